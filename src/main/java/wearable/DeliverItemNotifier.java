package wearable;

/**
 * Passes the request straight to each listener. The empty b() has nothing to release.
 */
final class DeliverItemNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
  final RpcRequest item;

  DeliverItemNotifier(RpcRequest item) {
    this.item = item;
  }

  @Override
  public final void a(Object ref) {
    com.google.android.gms.wearable.MessageApi.MessageListener listener = (com.google.android.gms.wearable.MessageApi.MessageListener) ref;
    listener.d(item);
  }

  @Override
  public final void b() {
  }
}
