/*
 * Turns a Retrofit callback for the current period into a call to a Kotlin function. A response
 * passes the unwrapped Period, or null when there is no body, with a null error; a failure passes
 * null with StrafeError.UnknownError.
 */
package app.update;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PeriodCallback implements Callback<JsonWrapper<Period>> {
  final Function2<Period, StrafeError, Unit> resultCallback;

  PeriodCallback(Function2<? super Period, ? super StrafeError, Unit> resultCallback) {
    // This has an Invariant: work around generic type hoopla
    this.resultCallback = (Function2<Period, StrafeError, Unit>) resultCallback;
  }

  @Override
  public void onResponse(@NotNull Call<JsonWrapper<Period>> call, @NotNull Response<JsonWrapper<Period>> response) {
    JsonWrapper<Period> body = response.body();
    // Because of this unwrapping, callers receive the Period itself, never the JsonWrapper.
    resultCallback.invoke(body == null ? null : body.getData(), null);
  }

  @Override
  public void onFailure(@NotNull Call<JsonWrapper<Period>> call, @NotNull Throwable t) {
    resultCallback.invoke(null, StrafeError.UnknownError);
  }
}
