/*
 * Fetches a team's followed sports and a match's paged score activities over HTTP, each through
 * its own Retrofit API interface. Every call builds a new Retrofit instance from a fixed base URL,
 * a Gson converter from CustomGsonBuilder and an HTTP client made from the stored context, then
 * enqueues the request asynchronously. Results come back through a two-argument callback of (data,
 * error). A transport failure gives null data with StrafeError.UnknownError. Any response gives
 * the unwrapped data, or null, with a null error.
 */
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

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Callback;

public final class ApiRepository {
    /**
     * Used only to build the HTTP client for each request.
     */
    private final Context context;

    public ApiRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void fetchSports(long teamId, Function2<? super List<Sport>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // A new Gson is built on every call, so its configuration comes entirely from
        // CustomGsonBuilder.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        // The whole client stack is rebuilt per call and nothing is cached between requests;
        // enqueue returns at once and the result arrives later in one of the two callbacks below.
        new Retrofit.Builder().baseUrl("https://api.scores.example/").addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build().create(SportsApi.class).getFollowingSports(teamId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The Throwable is dropped, so every transport failure, whatever its cause,
                // reaches the caller as the same UnknownError.
                resultCallback.invoke(null, StrafeError.UnknownError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retrofit leaves body() null for a non-successful HTTP response, so that case
                // ends with null data and a null error, the same as an empty wrapper.
                JsonWrapper wrapper = (JsonWrapper) response.body();
                List<Sport> sports;
                if (wrapper != null && wrapper.getData() != null) {
                    List<Sport> data = (List<Sport>) wrapper.getData();
                    // The payload is copied into a new mutable list, so the caller gets its own
                    // list rather than the wrapper's.
                    sports = kotlin.collections.CollectionsKt.toMutableList(data);
                } else {
                    sports = null;
                }

                // The error is always null on this path, even when sports is null.
                resultCallback.invoke(sports, null);
            }
        });
    }

    public final void fetchScoreActivities(long matchId, int page, int type, int pageSize,
            Function2<? super List<ScoreActivity>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.createBuilder().create();
        new Retrofit.Builder().baseUrl("https://api.scores.example/").addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build().create(DailyPointsApi.class).getVoteActivities(matchId, page, type, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                resultCallback.invoke(null, StrafeError.UnknownError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonWrapper wrapper = (JsonWrapper) response.body();
                // Unlike fetchSports, the wrapper's list is passed on as-is without copying; a
                // null wrapper or null data both give null.
                List<ScoreActivity> activities = wrapper != null ? (List<ScoreActivity>) wrapper.getData() : null;
                resultCallback.invoke(activities, null);
            }
        });
    }
}
