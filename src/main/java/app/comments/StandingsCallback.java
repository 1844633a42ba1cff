/*
 * Bridges a Retrofit request for standings to a Kotlin Function2, giving the caller either the
 * Standings from the JsonWrapper or an error value.
 */
package app.comments;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.standings.Standings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StandingsCallback implements Callback<JsonWrapper<Standings>> {
    final Function2<Standings, StrafeError, Unit> resultCallback;

    StandingsCallback(Function2<? super Standings, ? super StrafeError, Unit> function2) {
        this.resultCallback = (Function2<Standings, StrafeError, Unit>) function2;
    }

    @Override
    public void onResponse(Call<JsonWrapper<Standings>> call, Response<JsonWrapper<Standings>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        JsonWrapper<Standings> jsonWrapperBody = response.body();
        // A response without a body, which Retrofit returns for unsuccessful status codes, gives
        // null standings and no error.
        this.resultCallback.invoke(jsonWrapperBody != null ? jsonWrapperBody.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<Standings>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Any failure Retrofit reports, such as a network error, maps to UnknownError.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
