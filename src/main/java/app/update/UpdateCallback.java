/*
 * Turns a Retrofit callback for an update into a call to a Kotlin function. A response passes the
 * unwrapped Update, or null when there is no body, with a null error; a failure passes null with
 * StrafeError.UnknownError.
 */
package app.update;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.update.Update;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateCallback implements Callback<JsonWrapper<Update>> {
  final Function2<Update, StrafeError, Unit> resultCallback;

  UpdateCallback(Function2<? super Update, ? super StrafeError, Unit> resultCallback) {
    // This has an Invariant: work around generic type hoopla
    this.resultCallback = (Function2<Update, StrafeError, Unit>) resultCallback;
  }

  @Override
  public void onResponse(@NotNull Call<JsonWrapper<Update>> call, @NotNull Response<JsonWrapper<Update>> response) {
    JsonWrapper<Update> body = response.body();
    // Because of this unwrapping, callers receive the Update itself, never the JsonWrapper.
    resultCallback.invoke(body == null ? null : body.getData(), null);
  }

  @Override
  public void onFailure(@NotNull Call<JsonWrapper<Update>> call, @NotNull Throwable t) {
    resultCallback.invoke(null, StrafeError.UnknownError);
  }
}
