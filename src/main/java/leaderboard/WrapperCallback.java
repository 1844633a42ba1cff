/*
 * Adapts a Retrofit response carrying a leaderboard entry Wrapper to a result function taking
 * (wrapper, error). The unwrapped data goes on with a null error, and a transport failure becomes
 * a null wrapper with UnknownError.
 */
package leaderboard;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class WrapperCallback implements Callback<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> {
    final Function2<StrafeScoreLeaderboardEntry.Wrapper, StrafeError, Unit> resultCallback;

    WrapperCallback(Function2<? super StrafeScoreLeaderboardEntry.Wrapper, ? super StrafeError, Unit> resultCallback) {
        // The cast lets the stored function be invoked with the Wrapper type directly.
        this.resultCallback = (Function2<StrafeScoreLeaderboardEntry.Wrapper, StrafeError, Unit>) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> call, Response<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Function2<StrafeScoreLeaderboardEntry.Wrapper, StrafeError, Unit> callback = this.resultCallback;
        JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper> body = response.body();
        // A null body gives a null wrapper with a null error, which PeriodLeaderboardViewModel
        // treats as a failure and posts null.
        callback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Every transport failure maps to UnknownError; the Throwable is not passed on.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
