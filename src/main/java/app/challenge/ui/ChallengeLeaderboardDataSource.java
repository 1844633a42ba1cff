/*
 * Loads a challenge leaderboard page by page from the repository and reshapes it into groups for
 * the grouped adapter. loadInitial and loadAfter each pass a load size, a key and a callback
 * object to the repository. That object's invoke unpacks the result and the error, builds the
 * groups, hands them to the paging callback with the next key, and posts DONE or ERROR to the
 * shared status LiveData. Only the first page gets a three-entry podium group, and every later
 * entry becomes a group of one.
 */
package app.challenge.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import com.obsalor.android.utils.viewmodels.Resource.Status;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;

import gametab.GameTabRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChallengeLeaderboardDataSource extends PageKeyedDataSource<Integer, ChallengeLeaderboardGroupedEntry> {
    private final GameTabRepository repo;
    private final int leaderboardId;
    private final ChallengeLeaderboardScope scope;
    /**
     * Status shared with the other sources the factory creates. postValue is used throughout, so
     * updates may come from a background thread.
     */
    private final MutableLiveData<Status> state;

    public ChallengeLeaderboardDataSource(GameTabRepository repo, MutableLiveData<Status> state, int leaderboardId, ChallengeLeaderboardScope scope) {
        super();
        this.repo = repo;
        this.state = state;
        this.leaderboardId = leaderboardId;
        this.scope = scope;
    }

    /**
     * Bridges the repository's two-argument callback to the paging library's initial-load callback
     * for one loadInitial call.
     */
    static final class InitialPageLoadCallback extends Lambda implements Function2 {
        final LoadInitialCallback callback;
        final LoadInitialParams params;
        final ChallengeLeaderboardDataSource dataSource;

        InitialPageLoadCallback(LoadInitialParams params, LoadInitialCallback callback, ChallengeLeaderboardDataSource dataSource) {
            super(2);
            this.callback = callback;
            this.params = params;
            this.dataSource = dataSource;
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object list, Object strafeError) {
            onResult((List) list, (StrafeError) strafeError);
            return Unit.INSTANCE;
        }

        /**
         * An error posts ERROR and delivers no page. Otherwise a null list is treated as empty, so
         * the page still completes and still carries a top-three group.
         */
        public final void onResult(List<ChallengeLeaderboardEntry> leaderboardEntries, StrafeError error) {
            if (error != null) {
                this.dataSource.state.postValue(Status.ERROR);
                return;
            }
            if (leaderboardEntries == null) {
                leaderboardEntries = new ArrayList<>();
            }
            // Paging ends when a page comes back short. With 30 requested and 12 returned, nextKey
            // is null and no later page is requested, while a full page hands out key 1.
            Integer nextKey = 1;
            if (leaderboardEntries.size() < this.params.requestedLoadSize) {
                nextKey = null;
            }
            List<ChallengeLeaderboardGroupedEntry> groupedEntries = new ArrayList<>();
            // first group holds the top three as second, first, third
            List<ChallengeLeaderboardEntry> topThree = CollectionsKt.listOf(new ChallengeLeaderboardEntry[]{CollectionsKt.getOrNull(leaderboardEntries, 1), CollectionsKt.getOrNull(leaderboardEntries, 0), CollectionsKt.getOrNull(leaderboardEntries, 2)});
            groupedEntries.add(new ChallengeLeaderboardGroupedEntry(topThree));
            // Grouping shrinks the page: 30 entries become one group of three plus 27 singles, 28
            // groups in all.
            if (leaderboardEntries.size() > 3) {
                Iterable<ChallengeLeaderboardEntry> remaining = leaderboardEntries.subList(3, leaderboardEntries.size());
                Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                for (ChallengeLeaderboardEntry entry : remaining) {
                    results.add(groupedEntries.add(new ChallengeLeaderboardGroupedEntry(CollectionsKt.listOf(new ChallengeLeaderboardEntry[]{entry}))));
                }
            }
            // The previous key is null, so no page is ever requested before this one.
            this.callback.onResult(groupedEntries, null, nextKey);
            // Status.DONE is passed to state whether or not entries arrived, once no error came.
            this.dataSource.state.postValue(Status.DONE);
        }
    }

    /**
     * Bridges the repository callback to the paging callback for one loadAfter call, keeping the
     * params so the next key can be derived from the current one.
     */
    static final class PageLoadCallback extends Lambda implements Function2 {
        final LoadCallback callback;
        final LoadParams params;
        final ChallengeLeaderboardDataSource dataSource;

        PageLoadCallback(LoadParams params, LoadCallback callback, ChallengeLeaderboardDataSource dataSource) {
            super(2);
            this.callback = callback;
            this.params = params;
            this.dataSource = dataSource;
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object list, Object strafeError) {
            onResult((List) list, (StrafeError) strafeError);
            return Unit.INSTANCE;
        }

        public final void onResult(List<ChallengeLeaderboardEntry> leaderboardEntries, StrafeError error) {
            // As on the first page, an error posts ERROR and delivers no page.
            if (error != null) {
                this.dataSource.state.postValue(Status.ERROR);
                return;
            }
            if (leaderboardEntries == null) {
                leaderboardEntries = new ArrayList<>();
            }
            // Keys count up by one per page, so loading key 2 hands out key 3. A short page ends
            // paging instead.
            Integer nextKey = ((Number) this.params.key).intValue() + 1;
            if (leaderboardEntries.size() < this.params.requestedLoadSize) {
                nextKey = null;
            }
            List<ChallengeLeaderboardGroupedEntry> groupedEntries = new ArrayList<>();
            Iterable<ChallengeLeaderboardEntry> entries = leaderboardEntries;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            // Later pages add no podium. Each entry is wrapped in its own one-element group, which
            // the grouped adapter shows as a plain row.
            for (ChallengeLeaderboardEntry entry : entries) {
                results.add(groupedEntries.add(new ChallengeLeaderboardGroupedEntry(CollectionsKt.listOf(new ChallengeLeaderboardEntry[]{entry}))));
            }
            this.callback.onResult(groupedEntries, nextKey);
            this.dataSource.state.postValue(Status.DONE);
        }
    }

    /**
     * Pages only extend forward, so this has nothing to load.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, ChallengeLeaderboardGroupedEntry> callback) {
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, ChallengeLeaderboardGroupedEntry> callback) {
        // The first request always uses key 0 and, unlike later pages, posts no LOADING.
        this.repo.getLeaderboard(this.leaderboardId, this.scope, params.requestedLoadSize, 0, new InitialPageLoadCallback(params, callback, this));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, ChallengeLeaderboardGroupedEntry> callback) {
        // LOADING is posted before the request, and the callback later replaces it with DONE or
        // ERROR.
        this.state.postValue(Status.LOADING);
        this.repo.getLeaderboard(this.leaderboardId, this.scope, params.requestedLoadSize, ((Number) params.key).intValue(), new PageLoadCallback(params, callback, this));
    }
}
