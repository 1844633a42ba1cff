/*
 * Does the same as the single-item bridge, but for a list of feed items and on a raw Callback. A
 * response passes its body with a null error, and a failure passes null with
 * StrafeError.UnknownError.
 */
package app.feed4;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed.FeedItemKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedListCallback implements Callback {
  final Function2<JsonWrapper<List<FeedItemKt>>, StrafeError, Unit> resultCallback;

  FeedListCallback(Function2<? super JsonWrapper<List<FeedItemKt>>, ? super StrafeError, Unit> resultCallback) {
    // This has an Invariant: work around generic type hoopla
    this.resultCallback = (Function2<JsonWrapper<List<FeedItemKt>>, StrafeError, Unit>) (Function2) resultCallback;
  }

  @Override
  public void onResponse(@NotNull Call call, @NotNull Response response) {
    // The callback is raw, so the body arrives as Object and is cast unchecked; a null body from a
    // non-success response is passed on as it is.
    JsonWrapper<List<FeedItemKt>> body = (JsonWrapper<List<FeedItemKt>>) response.body();
    resultCallback.invoke(body, null);
  }

  @Override
  public void onFailure(@NotNull Call call, @NotNull Throwable t) {
    resultCallback.invoke(null, StrafeError.UnknownError);
  }
}
