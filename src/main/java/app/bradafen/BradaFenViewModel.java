/*
 * Builds one feed list for a uuid from two repository sources: live matches, fetched only with the
 * first page, and videos, fetched ten at a time. A call to loadNextPage or refresh goes through
 * fetchPage, which blocks overlapping loads, then optionally fetchMatches, then fetchVideos, whose
 * callback advances page and calls publishItems. The matches and videos sets hold everything
 * loaded so far. publishItems sorts both sets on every page and posts the whole list, matches
 * first, then videos. The LOADING value in loadStatus acts as the lock that keeps a second fetch
 * from starting until a result is posted.
 */
package app.bradafen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.strafe.data.StrafeRepository;
import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;
import app.tournament.DraneRenItem;

import kotlin.jvm.internal.Lambda;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.draneren.Video;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.comparisons.ComparisonsKt;

public final class BradaFenViewModel {
    private final MutableLiveData<List<TournamentRow>> items;
    private final MutableLiveData<Resource.Status> loadStatus;
    /**
     * Matches kept across pages and refreshes; publishItems sorts them anyway, so insertion order
     * never reaches the list.
     */
    private final Set<Match> matches;
    private Integer page;
    private final StrafeRepository repository;
    /**
     * Every video loaded so far; refresh does not clear this set, so earlier pages stay in the
     * list after a refresh.
     */
    private final Set<Video> videos;
    private final String uuid;

    public BradaFenViewModel(String uuid, StrafeRepository repo) {
        this.uuid = uuid;
        this.repository = repo;
        this.loadStatus = new MutableLiveData<>();
        // Counts loaded video pages from zero. Once it is null it stays null until refresh resets
        // it, because the increment below also yields null when the page is null.
        this.page = 0;
        this.items = new MutableLiveData<>();
        this.matches = new LinkedHashSet();
        this.videos = new LinkedHashSet();
    }

    public final Integer getPage() {
        return this.page;
    }

    // A null page means there is nothing more to load
    public final boolean hasPage() {
        return this.page != null;
    }

    public final LiveData<List<TournamentRow>> getItems() {
        return this.items;
    }

    public final LiveData<Resource.Status> getLoadStatus() {
        return this.loadStatus;
    }

    /**
     * Orders matches by status, highest first; compareValues treats null as smallest, so reversing
     * it puts null statuses last.
     */
    public static final class MatchStatusComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t, Object t2) {
            // The arguments are passed in reverse, so matches sort opposite to
            // ComparisonsKt.compare on status.
            return ComparisonsKt.compareValues(((Match) t2).getStatus(), ((Match) t).getStatus());
        }
    }

    /**
     * Wraps another comparator and, only when that one reports a tie, orders by start time, latest
     * first. Example: two matches with equal status starting at 100 and 200 give
     * compareValues(200, 100) > 0, so the one at 200 comes first.
     */
    public static final class MatchStartTimeComparator<T> implements Comparator {
        final Comparator comparator;

        public MatchStartTimeComparator(Comparator comparator) {
            this.comparator = comparator;
        }

        @Override // java.util.Comparator
        public final int compare(Object t, Object t2) {
            int compare = this.comparator.compare(t, t2);
            return compare == 0 ? ComparisonsKt.compareValues(((Match) t2).getStartTime(), ((Match) t).getStartTime()) : compare;
        }
    }

    public static final class VideoDateComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t, Object t2) {
            // Reversed like the match comparators, so videos sort opposite to
            // ComparisonsKt.compare on publish date.
            return ComparisonsKt.compareValues(((Video) t2).getPublishedDate(), ((Video) t).getPublishedDate());
        }
    }

    /**
     * Adapts the repository's two-argument result to a one-argument callback: the StrafeError is
     * dropped, so an error is handled the same as whatever list, possibly null, came with it.
     */
    static final class FetchMatchesCallback extends Lambda<Unit> implements Function2<List<Match>, StrafeError, Unit> {
        final Function1<? super List<Match>, Unit> callback;

        FetchMatchesCallback(Function1<? super List<Match>, Unit> callback) {
            super(2);
            this.callback = callback;
        }

        public final void onResult(List<Match> list, StrafeError strafeError) {
            this.callback.invoke(list);
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(List<Match> list, StrafeError strafeError) {
            onResult(list, strafeError);
            return Unit.INSTANCE;
        }
    }

    /**
     * Does nothing while a load is running or after paging has ended. setValue is synchronous, so
     * LiveData requires this call on the main thread, and the LOADING value is visible at once to
     * the next caller.
     */
    private final void fetchPage(final int offset) {
        if (this.loadStatus.getValue() != Resource.Status.LOADING && hasPage()) {
            this.loadStatus.setValue(Resource.Status.LOADING);
            // Matches are only fetched along with the first page
            if (offset == 0) {
                fetchMatches(new Function1<List<Match>, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(List<Match> list) {
                        if (list != null) {
                            Set<Match> set = matches;
                            Collection<Match> destination = new ArrayList<>();
                            Iterator<Match> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Match element = iterator.next();
                                // Matches with any null competitor are left out of the feed.
                                if (!element.getCompetitors().isAnyNull()) {
                                    destination.add(element);
                                }
                            }
                            set.addAll(destination);
                        }
                        // Videos are requested only after matches have been handled, so the first
                        // page publishes matches and videos together.
                        fetchVideos(offset);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                fetchVideos(offset);
            }
        }
    }

    private final void fetchMatches(Function1<? super List<Match>, Unit> callback) {
        this.repository.fetchLiveMatches(this.uuid, new FetchMatchesCallback(callback));
    }

    private final void fetchVideos(int offset) {
        // Asks for ten videos at this offset; this ten and the ten in the page rule below must
        // stay equal, or a full page would look like the last one.
        this.repository.fetchVodsByUuid(this.uuid, 10, offset, new Function2<List<Video>, StrafeError, Unit>() {
            @Override // kotlin.jvm.functions.Function2
            public Unit invoke(List<Video> list, StrafeError error) {
                // A null list adds nothing here and, below, also ends paging unless an error came.
                if (list != null) {
                    videos.addAll(list);
                }
                // A page shorter than ten videos is the last one
                page = error != null ? getPage() : (list == null || list.size() < 10 || getPage() == null) ? null : Integer.valueOf(getPage().intValue() + 1);
                publishItems();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Rebuilds the whole list from both sets on each call rather than appending, so rows always
     * come out in sorted order. postValue hands both values to the main thread later, so
     * loadStatus reads LOADING until then and fetchPage calls in that gap are ignored; DONE is
     * posted even when the video fetch reported an error.
     */
    private final void publishItems() {
        List<TournamentRow> list = new ArrayList<>();
        Set set = this.matches;
        Comparator comparator = new MatchStatusComparator<>();
        Iterable iterable = CollectionsKt.sortedWith(set, new MatchStartTimeComparator<>(comparator));
        // collectionSizeOrDefault returns the size of the sorted list here and serves only as a
        // capacity hint.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            destination.add(new TournamentRowMatch((Match) item, null, 2, null));
        }
        list.addAll(destination);
        Iterable iterable2 = CollectionsKt.sortedWith(this.videos, new VideoDateComparator());
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object item : iterable2) {
            destination2.add(new DraneRenItem((Video) item));
        }
        list.addAll(destination2);
        this.loadStatus.postValue(Resource.Status.DONE);
        this.items.postValue(list);
    }

    /**
     * Runs whenever no load is in progress. Resetting page to 0 restarts paging, and fetchPage(0)
     * fetches matches again; the sets are not cleared, so new results merge with what is already
     * there, and duplicates drop out only as far as Match and Video equality allows.
     */
    public final void refresh() {
        List<TournamentRow> value = this.items.getValue();
        if ((value != null ? value.size() : 0) >= 0 && this.loadStatus.getValue() != Resource.Status.LOADING) {
            this.page = 0;
            this.loadStatus.setValue(Resource.Status.DONE);
            fetchPage(0);
        }
    }

    /**
     * With page null this passes 0, but fetchPage then sees hasPage false and does nothing, so a
     * finished feed stays finished until refresh.
     */
    public final void loadNextPage() {
        Integer num = this.page;
        fetchPage(num != null ? num.intValue() : 0);
    }
}
