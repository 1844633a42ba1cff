/*
 * Sends new bio text to the server and reports the outcome through a callback. updateBio wraps the
 * text in a JSON object under the bio key. It then builds a Retrofit client with a Gson converter
 * and an HTTP client made from the stored Context, and enqueues the BioApi call. The callback
 * receives the saved bio on a response, or StrafeError.UnknownError on failure, with the other
 * argument null in each case.
 */
package bio;

import android.content.Context;

import api.BioApi;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.settings.BioWrapper;

import app.extensions.JsonExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.HttpClientFactory;

public final class BioUpdater {
    private final Context context;

    public BioUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void updateBio(String input, final Function2<? super String, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // Builds the JSON {"bio": input}; an empty input is sent as an empty string and is not
        // rejected.
        JSONObject body = new JSONObject(java.util.Collections.singletonMap("bio", input));
        // Builder with default arguments (mask 1: first argument left at its default)
        Gson gson = CustomGsonBuilder.createBuilder().create();
        // A new Retrofit instance and HTTP client are built on every call, so nothing is cached
        // between updates.
        BioApi bioApi = new Retrofit.Builder().baseUrl("https://api.sports.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.context)).build().create(BioApi.class);
        Intrinsics.checkNotNullExpressionValue(body, "body");
        // Reports the saved bio on response, or an unknown error on failure
        bioApi.updateBio(JsonExtensionsKt.toRequestBody(body)).enqueue(new Callback<JsonWrapper<BioWrapper>>() {
            @Override
            public void onFailure(Call<JsonWrapper<BioWrapper>> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Network errors and response conversion errors both end up here as UnknownError,
                // with a null bio.
                resultCallback.invoke(null, StrafeError.UnknownError);
            }

            @Override
            public void onResponse(Call<JsonWrapper<BioWrapper>> call, Response<JsonWrapper<BioWrapper>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonWrapper<BioWrapper> jsonWrapper = response.body();
                BioWrapper wrapper;
                // The error argument is always null on this path; if the body or its data is
                // missing, the bio passed on is null.
                resultCallback.invoke((jsonWrapper != null && (wrapper = jsonWrapper.getData()) != null) ? wrapper.getBio() : null, null);
            }
        });
    }
}
