/*
 * Reports an int result together with a success flag.
 */
package com.elrirel.android.interfaces;

public interface OnStrafeIdListener {
    void onDone(int result, boolean success);
}
