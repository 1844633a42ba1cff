/*
 * Client for the IWearableService binder: each method fills a Parcel from p() with the callbacks
 * first and its own arguments after, then passes it to m with a fixed code (17 for addListener, 12
 * for sendMessage, 16 for setConnectionInfo).
 */
package wearable;

import android.os.IBinder;
import android.os.Parcel;

public final class WearableServiceProxy extends r8.a_2 {

  WearableServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.wearable.internal.IWearableService");
  }


  public final void addListener(
          WearableCallbacks wearableCallbacks, ListenerParcel listenerParcel) {
    Parcel parcel = p();
    r8.r_2.e(parcel, wearableCallbacks);
    r8.r_2.d(parcel, listenerParcel);
    m(17, parcel);
  }

  public final void sendMessage(WearableCallbacks wearableCallbacks, String nodeId, String path, byte[] data) {
    Parcel parcel = p();
    r8.r_2.e(parcel, wearableCallbacks);
    // nodeId, path and data are written in this order, so the receiver must read them back in the
    // same order.
    parcel.writeString(nodeId);
    parcel.writeString(path);
    parcel.writeByteArray(data);
    m(12, parcel);
  }

  public final void setConnectionInfo(WearableCallbacks wearableCallbacks, ConnectionInfo connectionInfo) {
    Parcel parcel = p();
    r8.r_2.e(parcel, wearableCallbacks);
    r8.r_2.d(parcel, connectionInfo);
    m(16, parcel);
  }
}
