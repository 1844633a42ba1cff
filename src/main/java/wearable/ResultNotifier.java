/*
 * Holds one ChannelOpenedParcel; a casts its argument and lets the parcel dispatch itself to that
 * listener, while b does nothing.
 */
package wearable;

final class ResultNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {
  final ChannelOpenedParcel result;


  ResultNotifier(ChannelOpenedParcel result) {
    this.result = result;
  }

  @Override
  public final void a(Object ref) {
    z8.d_2.a_2 listener = (z8.d_2.a_2) ref;
    result.dispatchTo(listener);
  }

  @Override
  public final void b() {
  }
}
