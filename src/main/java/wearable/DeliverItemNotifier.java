/*
 * Holds one RpcRequest; a casts its argument and passes the request to that object's d, while b
 * does nothing.
 */
package wearable;

final class DeliverItemNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {
  final RpcRequest item;

  DeliverItemNotifier(RpcRequest item) {
    this.item = item;
  }

  @Override
  public final void a(Object ref) {
    z8.j_2.a_2 listener = (z8.j_2.a_2) ref;
    listener.d(item);
  }

  @Override
  public final void b() {
  }
}
