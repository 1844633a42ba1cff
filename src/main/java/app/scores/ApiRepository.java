package app.scores;

import android.content.Context;

import api.DailyPointsApi;
import api.SportsApi;
import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.Sport;

import hj.y_2;

import java.util.List;

import sj.p_2;

import collectionsutil.k_2;

import wk.b0_2;
import wk.b_2;
import wk.c0_2;
import wk.d_2;

/**
 * Each request builds its own Gson and HTTP client from the stored context. Nothing is shared
 * between calls.
 */
public final class ApiRepository {
    private final Context context;

    public ApiRepository(Context context) {
        k_2.f(context, "context");
        this.context = context;
    }

    public final void fetchSports(long teamId, p_2<? super List<Sport>, ? super StrafeError, y_2> resultCallback) {
        k_2.f(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.BuilderFactory.createBuilderWithDefaults(CustomGsonBuilder.builderFactory, null, 1, null).create();
        new c0_2.b_2().b("https://api.scores.example/").a(xk.a_2.f(gson)).f(HttpClientFactory.create(this.context)).d().b(SportsApi.class).b(teamId).G0(new d_2() {
            @Override
            public void b(b_2 call, Throwable t) {
                k_2.f(call, "call");
                k_2.f(t, "t");
                resultCallback.invoke(null, StrafeError.UnknownError);
            }

            @Override
            public void a(b_2 call, b0_2 response) {
                k_2.f(call, "call");
                k_2.f(response, "response");
                JsonWrapper wrapper = (JsonWrapper) response.a();
                List<Sport> sports;
                // A null wrapper or null data gives a null list with a null error. SportsViewModel
                // turns that into ERROR.
                if (wrapper != null && wrapper.getData() != null) {
                    List<Sport> data = (List<Sport>) wrapper.getData();
                    sports = kotlin.collections.p_2.m0(data);
                } else {
                    sports = null;
                }

                resultCallback.invoke(sports, null);
            }
        });
    }

    /**
     * matchId, page, type and pageSize go to the API unchanged. Unlike fetchSports, the data list
     * is passed on as returned.
     */
    public final void fetchScoreActivities(long matchId, int page, int type, int pageSize,
            p_2<? super List<ScoreActivity>, ? super StrafeError, y_2> resultCallback) {
        k_2.f(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.BuilderFactory.createBuilderWithDefaults(CustomGsonBuilder.builderFactory, null, 1, null).create();
        new c0_2.b_2().b("https://api.scores.example/").a(xk.a_2.f(gson)).f(HttpClientFactory.create(this.context)).d().b(DailyPointsApi.class).getVoteActivities(matchId, page, type, pageSize).G0(new d_2() {
            @Override
            public void b(b_2 call, Throwable t) {
                k_2.f(call, "call");
                k_2.f(t, "t");
                resultCallback.invoke(null, StrafeError.UnknownError);
            }

            @Override
            public void a(b_2 call, b0_2 response) {
                k_2.f(call, "call");
                k_2.f(response, "response");
                JsonWrapper wrapper = (JsonWrapper) response.a();
                // A null body gives a null list. Nothing here checks whether the wrapper's data is
                // null.
                List<ScoreActivity> activities = wrapper != null ? (List<ScoreActivity>) wrapper.getData() : null;
                resultCallback.invoke(activities, null);
            }
        });
    }
}
