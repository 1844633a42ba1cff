/*
 * Holds one ConnectedNodesParcel; a casts its argument and hands the parcel to that object's c,
 * while b does nothing.
 */
package wearable;

final class ChannelNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {
  final ConnectedNodesParcel channel;

  ChannelNotifier(ConnectedNodesParcel channel) {
    this.channel = channel;
  }


  @Override
  public final void a(Object obj) {
    ((z8.a_2.a_3) obj).c(channel);
  }

  @Override
  public final void b() {
  }
}
