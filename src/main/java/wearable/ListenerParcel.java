/*
 * Lets a WearableListener cross a Parcel as a binder together with a version int: the
 * package-private constructor rebuilds the listener from a binder, and writeToParcel writes
 * version as field 1 and the binder as field 2.
 */
package wearable;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ListenerParcel extends z7.a_2 {
  public static final Parcelable.Creator<ListenerParcel> CREATOR = new ListenerParcelCreator();
  final int version;
  public final WearableListener listener;

  ListenerParcel(int version, IBinder binder) {
    this.version = version;
    // A null binder gives a null listener, and writeToParcel then writes null for field 2.
    if (binder == null) {
      this.listener = null;
    } else {
      // A binder from this process returns its own WearableListener and is used directly; a binder
      // from another process is wrapped in a WearableListenerProxy.
      IInterface iInterface =
              binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
      this.listener =
              iInterface instanceof WearableListener
                      ? (WearableListener) iInterface
                      : new WearableListenerProxy(binder);
    }
  }

  public ListenerParcel(WearableListener listener) {
    this.version = 1;
    this.listener = listener;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 1, version);
    IInterface iInterface = listener;
    z7.c_2.j(parcel, 2, iInterface == null ? null : iInterface.asBinder(), false);
    z7.c_2.b(parcel, identifier);
  }
}
