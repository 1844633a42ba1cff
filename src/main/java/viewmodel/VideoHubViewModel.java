package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Tournament;
import com.elrirel.android.models.gametab.Match;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.strafe.data.StrafeRepository;
import app.tournament.DraneRenRow;
import app.tournament.LiveRowItem;
import app.tournament.SkeletonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rows of the video hub's matches page: one row of the live matches on top, then one row per
 * tournament (each row loads its own matches and videos), a page of tournaments at a time. Set
 * the way galvezo.FollowingViewModel sets the followed videos page.
 */
public final class VideoHubViewModel extends ViewModel {

    /** Tournaments per page. */
    private static final int PAGE_SIZE = 10;

    private final StrafeRepository repository;
    private final MutableLiveData<Resource.Status> status = new MutableLiveData<>();
    private final MutableLiveData<Resource<Set<DraneRenRow>>> rows = new MutableLiveData<>();
    private final List<Match> liveMatches = new ArrayList<>();
    /** Fetch order; a tournament met again on a later page is kept once. */
    private final Set<Tournament> tournaments = new LinkedHashSet<>();
    private int page = 0;
    /** False once a page comes back short or empty. */
    private boolean hasMore = true;

    public VideoHubViewModel(StrafeRepository repository) {
        this.repository = repository;
        refresh(null);
    }

    public final LiveData<Resource.Status> getStatus() {
        return status;
    }

    public final LiveData<Resource<Set<DraneRenRow>>> getRows() {
        return rows;
    }

    public final boolean hasMore() {
        return hasMore;
    }

    /**
     * Loads the live matches and the first page again; onDone (may be null) runs once both are in.
     */
    public final void refresh(final Function0<Unit> onDone) {
        page = 0;
        hasMore = true;
        status.setValue(Resource.Status.LOADING);
        repository.fetchMatches((matches, error) -> {
            liveMatches.clear();
            if (matches != null) {
                liveMatches.addAll(matches);
            }
            tournaments.clear();
            loadPage(0, onDone);
            return Unit.INSTANCE;
        });
    }

    /** The next page of tournaments; nothing while a page is loading or after the last one. */
    public final void loadMore() {
        if (status.getValue() != Resource.Status.LOADING && hasMore) {
            loadPage(page + 1, null);
        }
    }

    private void loadPage(final int pageToLoad, final Function0<Unit> onDone) {
        status.setValue(Resource.Status.LOADING);
        repository.fetchTournaments(PAGE_SIZE, pageToLoad, (list, error) -> {
            if (list != null) {
                page = pageToLoad;
                tournaments.addAll(list);
                hasMore = list.size() >= PAGE_SIZE;
            }
            publish(error);
            if (onDone != null) {
                onDone.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    private void publish(StrafeError error) {
        Set<DraneRenRow> items = new LinkedHashSet<>();
        if (!liveMatches.isEmpty()) {
            items.add(new LiveRowItem(new ArrayList<>(liveMatches)));
        }
        for (Tournament tournament : tournaments) {
            items.add(new SkeletonItem(tournament));
        }
        Resource.Status done = error != null && items.isEmpty() ? Resource.Status.ERROR : Resource.Status.DONE;
        rows.setValue(new Resource<>(done, items, error));
        status.setValue(done);
    }

    /** Builds the view model over the given repository, whatever class is asked for. */
    public static final class DraneRenViewModelFactory implements ViewModelProvider.Factory {
        private final StrafeRepository repository;

        public DraneRenViewModelFactory(StrafeRepository repository) {
            this.repository = repository;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new VideoHubViewModel(repository);
        }
    }
}
