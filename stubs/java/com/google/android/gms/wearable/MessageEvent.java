// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): a message as its
// receiver gets it. Only what the app calls.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    String getSourceNodeId();
}
