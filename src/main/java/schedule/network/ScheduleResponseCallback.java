/*
 * Adapts a Retrofit callback to a Kotlin two-argument function that receives a list and an error.
 * A response whose body carries data is copied into a new mutable list and passed with a null
 * error. A missing body or missing data gives null for both arguments. A transport failure gives a
 * null list with StrafeError.UnknownError.
 */
package schedule.network;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScheduleResponseCallback implements Callback<JsonWrapper<List<ScheduleItem>>> {

    final Function2<List<ScheduleItem>, StrafeError, Unit> resultCallback;

    ScheduleResponseCallback(Function2<? super List<ScheduleItem>, ? super StrafeError, Unit> resultCallback) {
        // The unchecked cast drops the wildcards so invoke can be called with concrete arguments.
        this.resultCallback = (Function2<List<ScheduleItem>, StrafeError, Unit>) (Function2) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<List<ScheduleItem>>> call, Response<JsonWrapper<List<ScheduleItem>>> response) {
        final JsonWrapper<List<ScheduleItem>> body = response.body();
        // Retrofit also calls onResponse for HTTP error statuses; the body is then null, and the
        // callback gets null for both the list and the error.
        List<ScheduleItem> list = body != null ? body.getData() : null;
        resultCallback.invoke((list != null ? kotlin.collections.CollectionsKt.toMutableList(list) : null), null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<List<ScheduleItem>>> call, Throwable t) {
        // The Throwable is discarded, so every failure maps to the same error value.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
