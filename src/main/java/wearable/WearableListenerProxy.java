/*
 * A WearableListener for a binder from another process, under the same descriptor that
 * ListenerParcel queries for.
 */
package wearable;

import android.os.IBinder;

public final class WearableListenerProxy extends r8.a_2 implements WearableListener {
  WearableListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.wearable.internal.IWearableListener");
  }
}
