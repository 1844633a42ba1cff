/*
 * Receives the Retrofit answer to the onboarding request and gives the callback either the data
 * unwrapped from JsonWrapper or UnknownError when the call fails.
 */
package app.ads;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.AppDataForOnboarding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OnboardingDataCallback implements Callback<JsonWrapper<AppDataForOnboarding>> {
    final Function2<AppDataForOnboarding, StrafeError, Unit> resultCallback;

    OnboardingDataCallback(Function2<? super AppDataForOnboarding, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = (Function2<AppDataForOnboarding, StrafeError, Unit>) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<AppDataForOnboarding>> call, Response<JsonWrapper<AppDataForOnboarding>> response) {
        // Retrofit calls onResponse for every HTTP status, and body() is null for non-2xx replies.
        // An error status therefore reaches the callback as null data with a null error.
        JsonWrapper<AppDataForOnboarding> wrapper = response.body();
        Function2<AppDataForOnboarding, StrafeError, Unit> callback = this.resultCallback;
        AppDataForOnboarding data = wrapper != null ? wrapper.getData() : null;
        callback.invoke(data, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<AppDataForOnboarding>> call, Throwable t) {
        // The throwable is not forwarded; every network or conversion failure becomes
        // UnknownError.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
