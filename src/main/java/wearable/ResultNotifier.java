package wearable;

final class ResultNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
  final ChannelOpenedParcel result;


  ResultNotifier(ChannelOpenedParcel result) {
    this.result = result;
  }

  /**
   * The parcel picks the listener method itself through dispatchTo. The empty b() has nothing to
   * release.
   */
  @Override
  public final void a(Object ref) {
    com.google.android.gms.wearable.CapabilityApi.CapabilityListener listener = (com.google.android.gms.wearable.CapabilityApi.CapabilityListener) ref;
    result.dispatchTo(listener);
  }

  @Override
  public final void b() {
  }
}
