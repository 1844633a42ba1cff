/*
 * Turns a Retrofit callback for an entity-info request into a single two-argument result function,
 * so callers get either the wrapped entity or an error, never both. A response is a success only
 * when it has a body, the body has data, and the data has a header. Every other outcome, network
 * failure included, becomes StrafeError.UnknownError.
 */
package app.entity3;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.entity.EntityInfo;
import com.elrirel.android.models.entity.EntityInfoHeader;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EntityInfoCallback implements Callback<JsonWrapper<EntityInfo>> {
    final Function2<JsonWrapper<EntityInfo>, StrafeError, Unit> resultCallback;

    EntityInfoCallback(Function2<? super JsonWrapper<EntityInfo>, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = (Function2) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<EntityInfo>> call, Response<JsonWrapper<EntityInfo>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        
        // Only a body whose entity carries a header counts as a success
        JsonWrapper<EntityInfo> wrapper = response.body();
        // An HTTP error status leaves body() null, so such responses also take the error branch.
        EntityInfoHeader payload = wrapper != null && wrapper.getData() != null ? wrapper.getData().header : null;
        if (payload != null) {
            this.resultCallback.invoke(wrapper, null);
        } else {
            this.resultCallback.invoke(null, StrafeError.UnknownError);
        }
    }

    @Override
    public void onFailure(Call<JsonWrapper<EntityInfo>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is not passed on, so callers see the same error as for an empty response.
        this.resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
