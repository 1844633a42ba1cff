/*
 * Delivers the result of a match request to the stored Function2: wrapped data on a response,
 * UnknownError on failure.
 */
package app.comments;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchCallback implements Callback<JsonWrapper<Match>> {
    final Function2<Match, StrafeError, Unit> resultCallback;

    MatchCallback(Function2<? super Match, ? super StrafeError, Unit> function2) {
        this.resultCallback = (Function2<Match, StrafeError, Unit>) function2;
    }

    @Override
    public void onResponse(Call<JsonWrapper<Match>> call, Response<JsonWrapper<Match>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        JsonWrapper<Match> jsonWrapperBody = response.body();
        // Null data with a null error means no body came back, for example on a non-success
        // status.
        this.resultCallback.invoke(jsonWrapperBody != null ? jsonWrapperBody.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<Match>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable itself is not passed on.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
