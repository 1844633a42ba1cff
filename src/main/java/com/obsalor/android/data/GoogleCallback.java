/*
 * Listener with one hook for a completed connection and one for errors.
 */
package com.obsalor.android.data;

public interface GoogleCallback {
    public void onConnected();
    public void onError();
}
