/*
 * Runs the scores screen's network requests. Each fetch method builds its own Gson, Retrofit
 * instance and HTTP client from the stored Context, creates the API interface and enqueues one
 * call. A callback class then maps the response onto the (result, error) callback the caller
 * passed in. Nothing is cached between calls, and the stored Context is the only state.
 */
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

import kotlin.Unit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;

public final class RemoteDataSource {

    /**
     * Used only to build the HTTP client for each request.
     */
    private final Context context;

    public RemoteDataSource(final Context context) {
        this.context = context;
    }

    public final void fetchSports(final long id, final Function2<? super List<Sport>, ? super StrafeError, Unit> resultCallback) {
        // CustomGsonBuilder's settings decide how JsonWrapper and Sport are parsed from JSON.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();
        SportsApi api = retrofit.create(SportsApi.class);
        Call<JsonWrapper<List<Sport>>> call = api.getCompetingSports(id);
        // enqueue returns at once; the result arrives later through SportsCallback, on the main
        // thread under Retrofit's Android default.
        call.enqueue(new SportsCallback(resultCallback));
    }

    public final void fetchDailyPoints(final long userId, final CurrentUser strafeUser, final Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback) {
        // This may be null, which is why the branch below checks it before comparing.
        Long currentUserId = strafeUser.getUserIdLong();
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();
        DailyPointsApi api = retrofit.create(DailyPointsApi.class);
        Call<JsonWrapper<StrafeNorbeNexWrapper>> call;
        // Viewing another user's points: also send the signed-in user's id
        if (currentUserId != null && currentUserId != userId) {
            call = api.getDailyPointsWith(userId, currentUserId);
        } else {
            call = api.getDailyPoints(userId);
        }
        call.enqueue(new DailyPointsCallback(resultCallback));
    }

    public final void fetchPointsRange(long myId, int sportId, int from, int to, final Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback) {
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();
        DailyPointsApi api = retrofit.create(DailyPointsApi.class);
        // The request is built from myId and sportId.
        Call<JsonWrapper<StrafeNorbeNexWrapper>> call = api.getDailyPointsForSport(myId, sportId);
        call.enqueue(new DailyPointsRangeCallback(resultCallback));
    }
}
