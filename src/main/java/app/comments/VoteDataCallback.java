/*
 * Converts Retrofit callbacks for vote data into one call of the stored Function2, as used by
 * MatchRepository.fetchVoteData.
 */
package app.comments;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.modules.VoteData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoteDataCallback implements Callback<JsonWrapper<VoteData>> {
    final Function2<VoteData, StrafeError, Unit> resultCallback;

    VoteDataCallback(Function2<? super VoteData, ? super StrafeError, Unit> function2) {
        this.resultCallback = (Function2<VoteData, StrafeError, Unit>) function2;
    }

    @Override
    public void onResponse(Call<JsonWrapper<VoteData>> call, Response<JsonWrapper<VoteData>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        JsonWrapper<VoteData> jsonWrapperBody = response.body();
        // The vote data inside the JsonWrapper goes to the caller with a null error; without a
        // body, as on an unsuccessful status, both arguments are null.
        this.resultCallback.invoke(jsonWrapperBody != null ? jsonWrapperBody.getData() : null, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<VoteData>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Failures carry no data and the fixed UnknownError, so the cause is not passed on.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
