/*
 * Fetches a user's score data and basic profile and passes each result to a Kotlin two-argument
 * callback as a (result, error) pair. The two REST methods build a Gson-backed Retrofit client on
 * each call, enqueue the request and take the list from the JSON wrapper's data field. The profile
 * method sends a GraphQL query and maps the returned fragment to a User. The REST methods return
 * before their callbacks run.
 */
package scores;

import android.content.Context;

import app.auth.GetProfileBasicUserQuery;
import app.extensions.ApolloCallKt;
import app.fragments.UserBasicFragment;
import app.mapping.UserMapper;
import app.util.HttpClientFactory;

import api.UserScoreApi;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;
import com.elrirel.android.models.User;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

public final class ScoreRepository {
    /**
     * Used to build the HTTP client and the GraphQL request, and held for the repository's
     * lifetime.
     */
    private final Context context;

    public ScoreRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void fetchLeaderboard(long userId, Function2<? super List<StrafeScoreLeaderboardSummary>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // A new Gson and Retrofit instance is built on every fetch rather than stored on the
        // repository.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl("https://api.scores.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();

        UserScoreApi api = (UserScoreApi) retrofit.create(UserScoreApi.class);
        // On Android, Retrofit runs enqueue callbacks on the main thread by default, which lets
        // the view models call setValue from them.
        api.getRankings(userId).enqueue((new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Object response_body = response.body();
                JsonWrapper body = (JsonWrapper) response_body;
                List data;
                List<StrafeScoreLeaderboardSummary> items;
                // A response without a parsed body, including a non-2xx response where body() is
                // null, gives null items; the error slot stays null in every onResponse case.
                if (body != null && (data = (List) body.getData()) != null) {
                    // toList copies the data into a new read-only list before passing it on.
                    items = CollectionsKt.toList(data);
                } else {
                    items = null;
                }

                resultCallback.invoke(items, null);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Network and conversion failures lose their cause and report UnknownError with no
                // items.
                resultCallback.invoke(null, StrafeError.UnknownError);
            }
        }));
    }

    /**
     * Same flow as fetchLeaderboard, but against the activity endpoint, producing ScoreActivity
     * items.
     */
    public final void fetchScoreActivity(long userId, Function2<? super List<ScoreActivity>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl("https://api.scores.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();

        UserScoreApi api = retrofit.create(UserScoreApi.class);
        api.getActivity(userId).enqueue((new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonWrapper body = (JsonWrapper)response.body();
                List data;
                List<ScoreActivity> items;
                if (body != null && (data = (List) body.getData()) != null) {
                    items = CollectionsKt.toList(data);
                } else {
                    items = null;
                }

                resultCallback.invoke(items, null);
            }

            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                resultCallback.invoke(null, StrafeError.UnknownError);
            }
        }));
    }

    public final void fetchUser(long userId, Function2<? super User, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // (int) userId keeps only the low 32 bits, so an id of 2147483648 is sent as -2147483648.
        com.apollographql.apollo.ApolloQueryCall graphqlCall = GraphqlApi.companion.createRequest(context, "GET")
                .query(new GetProfileBasicUserQuery(com.apollographql.apollo.api.Input.optional(Integer.valueOf((int) userId))));
        Intrinsics.checkNotNullExpressionValue(graphqlCall, "client.query(query)");
        // The query result goes to UserCallback, which unwraps the user fragment.
        ApolloCallKt.mutateWithCallback(graphqlCall, new UserCallback(resultCallback));
    }

    /**
     * Adapts the GraphQL result to the (User, error) shape that the caller expects.
     */
    private static final class UserCallback extends Lambda implements Function2 {

        private final Function2<User, StrafeError, Unit> resultCallback;

        UserCallback(Function2<? super User, ? super StrafeError, Unit> resultCallback) {
            super(2);
            this.resultCallback = (Function2<User, StrafeError, Unit>) resultCallback;
        }

        public final void onResult(GetProfileBasicUserQuery.Data response, StrafeError error) {
            GetProfileBasicUserQuery.User2 user;
            GetProfileBasicUserQuery.User2.Fragments fragments;
            UserBasicFragment fragment;
            // A missing response, user or fragments object at any level leaves fragment null.
            if (response != null && (user = response.getUser()) != null
                    && (fragments = user.getFragments()) != null) {
                fragment = fragments.getUserBasicFragment();
            } else {
                fragment = null;
            }

            // The error is passed through unchanged in both branches. A caller can therefore get a
            // mapped user together with a non-null error, or null together with a null error.
            if (fragment != null) {
                resultCallback.invoke(UserMapper.toUser(fragment), error);
            } else {
                resultCallback.invoke(null, error);
            }
        }

        /**
         * Untyped bridge for the Kotlin Function2 interface: it casts both arguments, hands them
         * to onResult and returns Unit.
         */
        public Object invoke(Object response, Object error) {
            this.onResult((GetProfileBasicUserQuery.Data) response, (StrafeError) error);
            return Unit.INSTANCE;
        }
    }
}
