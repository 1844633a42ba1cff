/*
 * Wraps the app's network calls for match badges: two GraphQL queries over the same
 * AllBadgesQuery, a badge fetch over a REST endpoint through Retrofit, and a GraphQL mutation that
 * selects a badge. Each method builds a fresh client from the stored Context, starts an
 * asynchronous call and reports back through a Kotlin Function2 callback as (result, error). The
 * two query methods forward the raw query data and error unchanged. fetchBadge and runMutation
 * unwrap their payload first, so callers receive the badge itself or null.
 */
package app.match.data;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;

import app.extensions.ApolloCallKt;
import app.extensions.JsonExtensionsKt;
import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.obsalor.android.graphql.type.BadgePriority;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Badge;

import com.apollographql.apollo.api.Input;

import api.BadgeApi;

import app.auth.AllBadgesQuery;
import app.auth.SelectBadgeMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class StrafeApiClient {
    /**
     * The only shared state; every request builds its client from it, and MatchModuleViewModel
     * reads it back through getContext to build sections.
     */
    private final Context context;

    public StrafeApiClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void loadMatchOverview(long matchId, final Function2<? super AllBadgesQuery.Data, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");

        // A new Apollo client is created for each call; both optional inputs are left absent, so
        // the query runs with no badge limit and no priority filter.
        ApolloQueryCall queryCall = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, context, null, 2, null).query(new AllBadgesQuery(
                (int)matchId,
                Input.Companion.absent(),
                Input.Companion.absent()
        ));
        // The wrapper relays data and error to the caller's callback as they arrive.
        ApolloCallKt.queryWithCallback(queryCall, new Function2<AllBadgesQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(AllBadgesQuery.Data data, StrafeError error) {
                resultCallback.invoke(data, error);
                return Unit.INSTANCE;
            }
        });
    }

    public final void loadMatchModules(long matchId, final Function2<? super AllBadgesQuery.Data, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");

        ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, context, null, 2, null);

        Input.Companion companion = Input.Companion;
        // Details are capped at 4 badges and narrowed to SELECTED priority; fromNullable wraps
        // these non-null values as present inputs.
        int badgeLimit = 4;
        Input limit = companion.fromNullable(Integer.valueOf(badgeLimit));
        Input priority = companion.fromNullable(BadgePriority.SELECTED);
        AllBadgesQuery query = new AllBadgesQuery((int)matchId, limit, priority);

        ApolloQueryCall queryCall = client.query(query);
        ApolloCallKt.queryWithCallback(queryCall, new Function2<AllBadgesQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(AllBadgesQuery.Data data, StrafeError error) {
                resultCallback.invoke(data, error);
                return Unit.INSTANCE;
            }
        });
    }

    public final Context getContext() {
        return this.context;
    }

    public final void fetchBadge(int badgeId, final Function2<? super Badge, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // The request body is an empty JSON object; the badge id travels as a separate argument to
        // openBadge.
        RequestBody createRequest = JsonExtensionsKt.toRequestBody(new JSONObject());

        // Retrofit and Gson are rebuilt on every call, using the app's custom Gson setup and the
        // HTTP client from HttpClientFactory.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit client = new Retrofit.Builder()
                .baseUrl("https://flask-api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();

        BadgeApi service = client.create(BadgeApi.class);
        Call<JsonWrapper<Badge>> caller = service.openBadge(badgeId, createRequest);
        caller.enqueue(new Callback<JsonWrapper<Badge>>() {
            @Override
            public void onResponse(Call<JsonWrapper<Badge>> call, Response<JsonWrapper<Badge>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retrofit returns a null body for non-2xx responses, so such a response, or a
                // body without data, reaches the caller as (null, null) rather than as an error.
                JsonWrapper<Badge> wrapper = response.body();
                Badge badge = (wrapper != null ? wrapper.getData() : null);
                resultCallback.invoke(badge, null);
            }

            @Override
            public void onFailure(Call<JsonWrapper<Badge>> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Any transport failure is reported as UnknownError with no badge; the Throwable
                // itself is not passed on.
                resultCallback.invoke(null, StrafeError.UnknownError);
            }
        });
    }

    public final void runMutation(int badgeId, final Function2<? super SelectBadgeMutation.Badge2, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        ApolloMutationCall mutationCall = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, context, null, 2, null).mutate(new SelectBadgeMutation(badgeId));
        Intrinsics.checkNotNullExpressionValue(mutationCall, "client.mutate(mutation)");
        ApolloCallKt.mutateWithCallback(mutationCall, new Function2<SelectBadgeMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(SelectBadgeMutation.Data data, StrafeError strafeError) {
                SelectBadgeMutation.SelectBadge selectBadge;
                Function2<? super SelectBadgeMutation.Badge2, ? super StrafeError, Unit> resultCallback2 = resultCallback;
                SelectBadgeMutation.Badge2 badge = null;
                // The badge is extracted only when both data and its selectBadge field are
                // present; otherwise null is sent, along with whatever error the mutation call
                // produced.
                if ((data != null ? data : null) != null) {
                    badge = (selectBadge = data.getSelectBadge()) != null ? selectBadge.getBadge() : null;
                }
                resultCallback2.invoke(badge, strafeError);
                return Unit.INSTANCE;
            }
        });
    }
}
