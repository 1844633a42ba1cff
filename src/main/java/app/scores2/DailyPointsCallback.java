/*
 * Turns a Retrofit response for the daily points endpoint into a call to the (data, error)
 * callback, unwrapping the JsonWrapper's data on success.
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

public final class DailyPointsCallback implements Callback<JsonWrapper<StrafeNorbeNexWrapper>> {

    final Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback;

    DailyPointsCallback(final Function2<? super StrafeNorbeNexWrapper, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<StrafeNorbeNexWrapper>> call,
                  Response<JsonWrapper<StrafeNorbeNexWrapper>> response) {
        // Any non-2xx status becomes UnknownError, and the body is not read.
        if (!response.isSuccessful()) {
            resultCallback.invoke(null, StrafeError.UnknownError);
            return;
        }
        JsonWrapper<StrafeNorbeNexWrapper> body = response.body();
        // A successful response with no body passes null for both arguments, so callers must
        // handle that case.
        resultCallback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<StrafeNorbeNexWrapper>> call, Throwable t) {
        // Network and conversion failures are also reported as UnknownError, and the Throwable is
        // discarded.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
