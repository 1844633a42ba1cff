/*
 * Builds a Retrofit client for each request and enqueues one of three LeaderboardApi calls, with a
 * callback class that maps the response to a (result, error) function. Every method repeats the
 * same Gson converter, base URL and HTTP client setup; the context is used only to create that
 * client. The calls are asynchronous, so each method returns before its callback runs, and nothing
 * is cached here.
 */
package leaderboard;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import api.LeaderboardApi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LeaderboardRepository {
    /**
     * Used only by HttpClientFactory.create.
     */
    private final Context context;

    public LeaderboardRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The endpoint depends on the period: with a period its id is sent; without one the by-sport
     * call is used. The first argument goes to either call as given.
     */
    public final void fetchWrapper(int seasonId, Period period, int page, int filter, Function2<? super StrafeScoreLeaderboardEntry.Wrapper, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit ret = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build();
        // Kept as a boxed Integer so a null period can choose the branch: period null gives
        // periodId null and then getFriendLeaderboardBySport(seasonId, page, filter).
        Integer periodId = period != null ? period.getId() : null;
        LeaderboardApi posts = (LeaderboardApi) ret.create(LeaderboardApi.class);
        Call<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> call = periodId != null ? posts.getFriendLeaderboard(seasonId, periodId.intValue(), page, filter) : posts.getFriendLeaderboardBySport(seasonId, page, filter);
        call.enqueue(new WrapperCallback(resultCallback));
    }

    public final void fetchEntries(int sportId, Function2<? super List<StrafeScoreLeaderboardEntry>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit ret = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build();
        LeaderboardApi posts = (LeaderboardApi) ret.create(LeaderboardApi.class);
        // The parameter named sportId is what the entries endpoint receives.
        Call<JsonWrapper<List<StrafeScoreLeaderboardEntry>>> call = posts.getLeaderboardEntries(sportId);
        // The raw Callback cast is needed because ListCallback is typed with a wildcard element
        // type that the call's type does not match exactly.
        call.enqueue((Callback) new ListCallback(resultCallback));
    }

    public final void fetchInfo(Function2<? super List<StrafeScoreLeaderboardInfo>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit ret = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build();
        LeaderboardApi posts = (LeaderboardApi) ret.create(LeaderboardApi.class);
        Call<JsonWrapper<List<StrafeScoreLeaderboardInfo>>> call = posts.getLeaderboards();
        // Raw cast for the same wildcard mismatch as in fetchEntries.
        call.enqueue((Callback) new InfoListCallback(resultCallback));
    }
}
