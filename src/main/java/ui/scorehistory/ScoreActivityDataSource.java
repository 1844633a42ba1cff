/*
 * Feeds the paging library with score activities from ApiRepository, using 1-based page numbers as
 * keys. loadInitial asks for page 1 and loadAfter for the key it is given. Each passes a handler
 * that posts the outcome to the status LiveData and hands the rows to the paging callback together
 * with the next key. A page shorter than the requested size ends paging, because no next key is
 * given.
 */
package ui.scorehistory;

import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScoreActivity;

import app.scores.ApiRepository;

import kotlin.Unit;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads score activities page by page for one user and team. It reports LOADING, DONE and ERROR
 * through the shared state.
 */
public final class ScoreActivityDataSource extends PageKeyedDataSource<Integer, ScoreActivity> {
    private final ApiRepository repo;
    /**
     * Every update uses postValue, so it may come from any thread. Observers get it on the main
     * thread, and if several posts happen quickly, only the latest may be delivered.
     */
    private final MutableLiveData<Resource.Status> state;
    private final long userId;
    private final int teamId;

    public ScoreActivityDataSource(ApiRepository strafeScoreNetworkRepo, MutableLiveData<Resource.Status> state, long userId, int teamId) {
        Intrinsics.checkNotNullParameter(strafeScoreNetworkRepo, "strafeScoreNetworkRepo");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repo = strafeScoreNetworkRepo;
        this.state = state;
        this.userId = userId;
        this.teamId = teamId;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, ScoreActivity> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // LOADING is posted before the request. The handler posts ERROR for a response that
        // carries an error and DONE for every other response.
        this.state.postValue(Resource.Status.LOADING);
        final class InitialResultHandler extends Lambda implements Function2 {
            InitialResultHandler() {
                super(2);
            }

            public final void handle(List items, StrafeError error) {
                if (error != null) {
                    state.postValue(Resource.Status.ERROR);
                    // On error the paging callback is never called, so this load delivers no rows.
                    return;
                }
                state.postValue(Resource.Status.DONE);
                // A null list is treated as an empty page, which also yields no next key.
                if (items == null) {
                    items = new ArrayList();
                }

                Integer nextPage = 2;
                Integer next = null;
                List data = (List)items;
                // A page counts as full when it has at least requestedLoadSize rows. For example,
                // with 20 requested, 20 returned gives next key 2, while 13 returned gives null
                // and no further loadAfter calls.
                if (data.size() >= params.requestedLoadSize) {
                    next = nextPage;
                }

                // A null previous key tells the paging library there is nothing before page 1.
                callback.onResult(data, (Integer)null, next);
            }

            @Override
            public Object invoke(Object items, Object error) {
                handle((List)items, (StrafeError)error);
                return Unit.INSTANCE;
            }
        }
        // Page 1 is fixed here; the handler's hard-coded next key of 2 relies on it.
        this.repo.fetchScoreActivities(this.userId, this.teamId, params.requestedLoadSize, 1, new InitialResultHandler());
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, ScoreActivity> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.state.postValue(Resource.Status.LOADING);
        ApiRepository repo = this.repo;
        long userId = this.userId;
        int teamId = this.teamId;
        int loadSize = params.requestedLoadSize;
        Object key = params.key;
        // The key must be non-null. It is the page number handed out by the previous onResult.
        Intrinsics.checkNotNullExpressionValue(key, "params.key");
        final class AfterResultHandler extends Lambda implements Function2 {
            AfterResultHandler() {
                super(2);
            }

            public final void handle(List items, StrafeError error) {
                if (error != null) {
                    state.postValue(Resource.Status.ERROR);
                    return;
                }
                state.postValue(Resource.Status.DONE);
                if (items == null) {
                    items = new ArrayList();
                }

                // The next key is this page's number plus one. For example, loading key 3 with a
                // full page yields 4.
                Integer nextPage = ((Number)params.key).intValue() + 1;
                Integer next = null;
                List data = (List)items;
                if (data.size() >= params.requestedLoadSize) {
                    next = nextPage;
                }

                callback.onResult(data, next);
            }

            @Override
            public Object invoke(Object items, Object error) {
                handle((List)items, (StrafeError)error);
                return Unit.INSTANCE;
            }
        }
        // The unboxed key is sent as the page to fetch, matching the handler's key + 1 arithmetic.
        repo.fetchScoreActivities(userId, teamId, loadSize, ((Number)key).intValue(), new AfterResultHandler());
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, ScoreActivity> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }
}
