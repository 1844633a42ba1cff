/*
 * Turns a Retrofit callback for one feed item into a call to a two-argument Kotlin function. A
 * response passes its body with a null error, and a transport failure passes a null body with
 * StrafeError.UnknownError.
 */
package app.feed4;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed.FeedItemKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedItemCallback implements Callback<JsonWrapper<FeedItemKt>> {
  final Function2<JsonWrapper<FeedItemKt>, StrafeError, Unit> resultCallback;

  FeedItemCallback(Function2<? super JsonWrapper<FeedItemKt>, ? super StrafeError, Unit> resultCallback) {
    // The raw cast drops the wildcard bounds so the field can be invoked with exact types; it does
    // no check at run time.
    this.resultCallback = (Function2<JsonWrapper<FeedItemKt>, StrafeError, Unit>) (Function2) resultCallback;
  }

  @Override
  public void onResponse(@NotNull Call<JsonWrapper<FeedItemKt>> call, @NotNull Response<JsonWrapper<FeedItemKt>> response) {
    JsonWrapper<FeedItemKt> body = response.body();
    // The HTTP status is not checked here; Retrofit gives a null body for a non-success response,
    // so both arguments are then null.
    resultCallback.invoke(body, null);
  }

  @Override
  public void onFailure(@NotNull Call<JsonWrapper<FeedItemKt>> call, @NotNull Throwable t) {
    resultCallback.invoke(null, StrafeError.UnknownError);
  }
}
