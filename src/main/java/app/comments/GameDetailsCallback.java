/*
 * Adapts a Retrofit callback for game details to the Function2 style used by MatchRepository, so
 * the caller receives either the unwrapped data or an error.
 */
package app.comments;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.match.GameDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameDetailsCallback implements Callback<JsonWrapper<GameDetails>> {
    final Function2<GameDetails, StrafeError, Unit> resultCallback;

    GameDetailsCallback(Function2<? super GameDetails, ? super StrafeError, Unit> function2) {
        this.resultCallback = (Function2<GameDetails, StrafeError, Unit>) function2;
    }

    @Override
    public void onResponse(Call<JsonWrapper<GameDetails>> call, Response<JsonWrapper<GameDetails>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        JsonWrapper<GameDetails> jsonWrapperBody = response.body();
        // Any HTTP response lands here; when Retrofit has no body, as for an unsuccessful status,
        // the caller gets null data with a null error.
        this.resultCallback.invoke(jsonWrapperBody != null ? jsonWrapperBody.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<GameDetails>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Every failure reports UnknownError, whatever the throwable was.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
