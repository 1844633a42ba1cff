/*
 * Adapts the response to the competing-sports request into the caller's (list, error) callback. It
 * implements the raw Callback type, so the body has to be cast.
 */
package app.scores2;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;

import kotlin.Unit;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import kotlin.jvm.functions.Function2;

public final class SportsCallback implements Callback {

    final Function2<? super List<Sport>, ? super StrafeError, Unit> resultCallback;

    SportsCallback(
            final Function2<? super List<Sport>, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A failed HTTP status is reported as UnknownError with a null list.
        if (!response.isSuccessful()) {
            resultCallback.invoke(null, StrafeError.UnknownError);
            return;
        }
        // With a raw Callback, body() is typed as Object; the cast restores the
        // JsonWrapper<List<Sport>> type that fetchSports' Call declares.
        JsonWrapper<List<Sport>> body = (JsonWrapper<List<Sport>>) response.body();
        resultCallback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures report only UnknownError, and the Throwable is dropped.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
