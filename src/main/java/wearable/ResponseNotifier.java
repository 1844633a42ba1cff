/*
 * Runs one RPC request against a listener: a passes the request's source node, path and data to
 * the listener's b, and replies to callback through a FutureResponder when the returned future
 * completes.
 */
package wearable;

import android.util.Log;

final class ResponseNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {
  final RpcRequest request;
  final RpcResponseCallback callback;

  ResponseNotifier(RpcRequest request, RpcResponseCallback callback, byte[] b) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void a(Object ref) {
    z8.k_2.b_2 service = (z8.k_2.b_2) ref;
    y8.i_2 future = service.b(request.getSourceNodeId(), request.getPath(), request.getData());
    // A null future is answered with a null response, the same answer b() gives after a failed
    // notify, so the caller is not left without a reply.
    if (future == null) {
      WearableListenerHelper.sendNullResponse(callback);
    } else {
      RpcResponseCallback response = callback;
      future.c(new FutureResponder(response, null));
    }
  }

  @Override
  public final void b() {
    Log.e("WearableListenerStub", "Failed to notify listener, sending null response");
    WearableListenerHelper.sendNullResponse(callback);
  }
}
