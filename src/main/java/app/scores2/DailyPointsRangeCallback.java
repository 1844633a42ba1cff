/*
 * Turns the Retrofit response for the per-sport points request made by fetchPointsRange into a
 * (data, error) callback call. Its handling matches DailyPointsCallback.
 */
package app.scores2;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeNorbeNexWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class DailyPointsRangeCallback implements Callback<JsonWrapper<StrafeNorbeNexWrapper>> {

    final Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback;

    DailyPointsRangeCallback(
            Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<StrafeNorbeNexWrapper>> call,
                  Response<JsonWrapper<StrafeNorbeNexWrapper>> response) {
        // An HTTP error status gives a null result and UnknownError.
        if (!response.isSuccessful()) {
            resultCallback.invoke(null, StrafeError.UnknownError);
            return;
        }
        JsonWrapper<StrafeNorbeNexWrapper> body = response.body();
        // A 2xx status with an empty body gives null data together with a null error.
        resultCallback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<StrafeNorbeNexWrapper>> call, Throwable t) {
        // The cause of the failure is not passed on; only UnknownError reaches the caller.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
