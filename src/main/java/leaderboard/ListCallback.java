/*
 * Adapts a Retrofit response carrying leaderboard entries to a result function taking (list,
 * error). The wrapped list is passed on as returned, without a copy, and a transport failure
 * becomes a null list with UnknownError.
 */
package leaderboard;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ListCallback implements Callback<JsonWrapper<List<? extends StrafeScoreLeaderboardEntry>>> {
    final Function2<List<StrafeScoreLeaderboardEntry>, StrafeError, Unit> resultCallback;

    ListCallback(Function2<? super List<StrafeScoreLeaderboardEntry>, ? super StrafeError, Unit> resultCallback) {
        // The cast drops the wildcard bounds so the stored function can be invoked with the
        // response list.
        this.resultCallback = (Function2<List<StrafeScoreLeaderboardEntry>, StrafeError, Unit>) (Function2) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<List<? extends StrafeScoreLeaderboardEntry>>> call, Response<JsonWrapper<List<? extends StrafeScoreLeaderboardEntry>>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Function2<List<StrafeScoreLeaderboardEntry>, StrafeError, Unit> callback = this.resultCallback;
        JsonWrapper<List<? extends StrafeScoreLeaderboardEntry>> body = response.body();
        // A null body, which Retrofit gives for an unsuccessful status, is passed on as a null
        // list with a null error.
        callback.invoke(body != null ? (List) body.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<List<? extends StrafeScoreLeaderboardEntry>>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is dropped; callers see only UnknownError.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
