/*
 * Turns the head-to-head Retrofit response into one call of the stored Function2, so the caller
 * receives an H2HPage or an error instead of Retrofit types.
 */
package app.comments;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.h2h.H2HPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class H2HPageCallback implements Callback<JsonWrapper<H2HPage>> {
    final Function2<H2HPage, StrafeError, Unit> resultCallback;

    H2HPageCallback(Function2<? super H2HPage, ? super StrafeError, Unit> function2) {
        this.resultCallback = (Function2<H2HPage, StrafeError, Unit>) function2;
    }

    @Override
    public void onResponse(Call<JsonWrapper<H2HPage>> call, Response<JsonWrapper<H2HPage>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        JsonWrapper<H2HPage> jsonWrapperBody = response.body();
        // The JsonWrapper's data is passed on with no error; a missing body, as Retrofit gives for
        // non-success codes, passes null and null.
        this.resultCallback.invoke(jsonWrapperBody != null ? jsonWrapperBody.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<H2HPage>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed call reports null data and UnknownError.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
