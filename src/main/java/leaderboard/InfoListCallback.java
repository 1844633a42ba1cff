/*
 * Adapts a Retrofit response carrying a list of leaderboard infos to a result function taking
 * (list, error). On success it passes a copy of the wrapped data with a null error. On a transport
 * failure it passes a null list with UnknownError.
 */
package leaderboard;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class InfoListCallback implements Callback<JsonWrapper<List<? extends StrafeScoreLeaderboardInfo>>> {
    final Function2<List<StrafeScoreLeaderboardInfo>, StrafeError, Unit> resultCallback;

    InfoListCallback(Function2<? super List<StrafeScoreLeaderboardInfo>, ? super StrafeError, Unit> resultCallback) {
        // The cast drops the wildcard bounds so the function can be invoked directly; it only ever
        // receives values of the declared types.
        this.resultCallback = (Function2<List<StrafeScoreLeaderboardInfo>, StrafeError, Unit>) (Function2) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<List<? extends StrafeScoreLeaderboardInfo>>> call, Response<JsonWrapper<List<? extends StrafeScoreLeaderboardInfo>>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Function2<List<StrafeScoreLeaderboardInfo>, StrafeError, Unit> callback = this.resultCallback;
        JsonWrapper<List<? extends StrafeScoreLeaderboardInfo>> body = response.body();
        // Retrofit leaves the body null for an unsuccessful HTTP status, so that case, or a body
        // without data, reaches the callback as a null list with a null error.
        List<? extends StrafeScoreLeaderboardInfo> data = body != null ? body.getData() : null;
        callback.invoke(data != null ? (List) CollectionsKt.toList(data) : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<List<? extends StrafeScoreLeaderboardInfo>>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is not passed on; every transport failure maps to the same UnknownError.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
