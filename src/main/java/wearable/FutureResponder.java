/*
 * Completes an RPC reply once a future settles: when o() is true it sends k(), cast to bytes,
 * through sendResponse with true; otherwise it logs j() and sends a null response, so the callback
 * still receives a reply.
 */
package wearable;

import android.util.Log;

public final class FutureResponder implements y8.d_2 {
  public final RpcResponseCallback callback;

  public FutureResponder(RpcResponseCallback callback, byte[] data) {
    this.callback = callback;
  }
  @Override
  public final void a(y8.i_2 future) {
    RpcResponseCallback callback = this.callback;

    if (future.o()) {
      WearableListenerHelper.sendResponse(callback, true, (byte[]) future.k());
    } else {
      Log.e("WearableListenerStub", "Failed to resolve future, sending null response",
          future.j());
      WearableListenerHelper.sendNullResponse(callback);
    }
  }
}
