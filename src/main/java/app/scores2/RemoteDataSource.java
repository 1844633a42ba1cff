package app.scores2;

import account.CurrentUser;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeNorbeNexWrapper;

import api.DailyPointsApi;
import api.SportsApi;

import hj.y_2;

import java.util.List;

import wk.b_2;
import wk.c0_2;

import xk.a_2;

import sj.p_2;

/**
 * Each method issues one request and builds its own Gson and client against the same base address,
 * so nothing is shared or cached between calls.
 */
public final class RemoteDataSource {

    private final Context context;

    public RemoteDataSource(final Context context) {
        this.context = context;
    }

    public final void fetchSports(final long id, final p_2<? super List<Sport>, ? super StrafeError, y_2> resultCallback) {
        Gson gson = CustomGsonBuilder.Companion.createBuilder().create();
        c0_2 retrofit = new c0_2.b_2()
                .b("https://api.example/")
                .a(a_2.f(gson))
                .f(HttpClientFactory.create(context))
                .d();
        SportsApi api = retrofit.b(SportsApi.class);
        b_2<JsonWrapper<List<Sport>>> call = api.getCompetingSports(id);
        // The reply reaches resultCallback through SportsCallback.
        call.G0(new SportsCallback(resultCallback));
    }

    public final void fetchDailyPoints(final long userId, final CurrentUser strafeUser, final p_2<? super StrafeNorbeNexWrapper, ? super StrafeError, y_2> resultCallback) {
        // May be null; then the single-id request is made.
        Long currentUserId = strafeUser.getUserIdLong();
        Gson gson = CustomGsonBuilder.Companion.createBuilder().create();
        c0_2 retrofit = new c0_2.b_2()
                .b("https://api.example/")
                .a(a_2.f(gson))
                .f(HttpClientFactory.create(context))
                .d();
        DailyPointsApi api = retrofit.b(DailyPointsApi.class);
        b_2<JsonWrapper<StrafeNorbeNexWrapper>> call;
        // Viewing another user's points: also send the signed-in user's id
        if (currentUserId != null && currentUserId != userId) {
            call = api.getDailyPointsWith(userId, currentUserId);
        } else {
            call = api.getDailyPoints(userId);
        }
        call.G0(new DailyPointsCallback(resultCallback));
    }

    /**
     * The request is built from myId and sportId; the reply goes to DailyPointsRangeCallback.
     */
    public final void fetchPointsRange(long myId, int sportId, int from, int to, final p_2<? super StrafeNorbeNexWrapper, ? super StrafeError, y_2> resultCallback) {
        Gson gson = CustomGsonBuilder.Companion.createBuilder().create();
        c0_2 retrofit = new c0_2.b_2()
                .b("https://api.example/")
                .a(a_2.f(gson))
                .f(HttpClientFactory.create(context))
                .d();
        DailyPointsApi api = retrofit.b(DailyPointsApi.class);
        b_2<JsonWrapper<StrafeNorbeNexWrapper>> call = api.getDailyPointsForSport(myId, sportId);
        call.G0(new DailyPointsRangeCallback(resultCallback));
    }
}
