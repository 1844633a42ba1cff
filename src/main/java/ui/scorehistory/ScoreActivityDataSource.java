package ui.scorehistory;

import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScoreActivity;

import app.scores.ApiRepository;

import hj.y_2;

import i0.f_2;

import java.util.ArrayList;
import java.util.List;

import sj.p_2;

import collectionsutil.k_2;
import collectionsutil.l_2;

/**
 * Loads score activities page by page for one user and team. It reports LOADING and DONE through
 * the shared state.
 */
public final class ScoreActivityDataSource extends f_2<Integer, ScoreActivity> {
    private final ApiRepository repo;
    private final MutableLiveData<Resource.Status> state;
    private final long userId;
    private final int teamId;

    public ScoreActivityDataSource(ApiRepository strafeScoreNetworkRepo, MutableLiveData<Resource.Status> state, long userId, int teamId) {
        k_2.f(strafeScoreNetworkRepo, "strafeScoreNetworkRepo");
        k_2.f(state, "state");
        this.repo = strafeScoreNetworkRepo;
        this.state = state;
        this.userId = userId;
        this.teamId = teamId;
    }

    @Override
    public void r(f_2.e_2<Integer> params, final f_2.c_2<Integer, ScoreActivity> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
        // LOADING is posted before the request. DONE is posted by the handler for every response,
        // including one that carries an error.
        this.state.m(Resource.Status.LOADING);
        final class InitialResultHandler extends l_2 implements p_2 {
            InitialResultHandler() {
                super(2);
            }

            public final void handle(List items, StrafeError error) {
                state.m(Resource.Status.DONE);
                // A null list becomes an empty page, so the callback is always invoked with a
                // list.
                if (items == null) {
                    items = new ArrayList();
                }

                Integer nextPage = 2;
                Integer next = null;
                List data = (List)items;
                // A next key is offered only for a full page. With params.a of 20 and 20 items,
                // the next key is 2; with 19 items it is null and paging stops. The previous key
                // is always null.
                if (data.size() >= params.a) {
                    next = nextPage;
                }

                callback.a(data, (Integer)null, next);
            }

            @Override
            public Object invoke(Object items, Object error) {
                handle((List)items, (StrafeError)error);
                return y_2.a;
            }
        }
        // The initial load always requests page 1, which is why the next key above is fixed at 2.
        this.repo.fetchScoreActivities(this.userId, this.teamId, params.a, 1, (p_2)(new InitialResultHandler()));
    }

    @Override
    public void p(f_2.f_3<Integer> params, final f_2.a_2<Integer, ScoreActivity> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
        this.state.m(Resource.Status.LOADING);
        ApiRepository repo = this.repo;
        long userId = this.userId;
        int teamId = this.teamId;
        int loadSize = params.b;
        Object key = params.a;
        k_2.e(key, "params.key");
        final class AfterResultHandler extends l_2 implements p_2 {
            AfterResultHandler() {
                super(2);
            }

            public final void handle(List items, StrafeError error) {
                state.m(Resource.Status.DONE);
                if (items == null) {
                    items = new ArrayList();
                }

                // The next key is the current key plus one. With key 3 and at least params.b items
                // it becomes 4; a shorter page gives null.
                Integer nextPage = ((Number)params.a).intValue() + 1;
                Integer next = null;
                List data = (List)items;
                if (data.size() >= params.b) {
                    next = nextPage;
                }

                callback.a(data, next);
            }

            @Override
            public Object invoke(Object items, Object error) {
                handle((List)items, (StrafeError)error);
                return y_2.a;
            }
        }
        // The key is passed as the page number and params.b as the page size.
        repo.fetchScoreActivities(userId, teamId, loadSize, ((Number)key).intValue(), (p_2)(new AfterResultHandler()));
    }

    @Override
    public void q(f_2.f_3<Integer> params, f_2.a_2<Integer, ScoreActivity> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
    }
}
