package wearable;

/**
 * Hands the connected-nodes parcel to each listener. The empty b() has nothing to release.
 */
final class ChannelNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
  final ConnectedNodesParcel channel;

  ChannelNotifier(ConnectedNodesParcel channel) {
    this.channel = channel;
  }


  @Override
  public final void a(Object obj) {
    ((com.google.android.gms.wearable.ChannelApi.ChannelListener) obj).c(channel);
  }

  @Override
  public final void b() {
  }
}
