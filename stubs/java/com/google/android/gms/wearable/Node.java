// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): a node of the
// link, the phone or the watch. Only what the app calls.
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
