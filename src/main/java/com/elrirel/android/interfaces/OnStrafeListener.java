/*
 * Reports only whether an operation succeeded, as a boolean.
 */
package com.elrirel.android.interfaces;

public interface OnStrafeListener {
    void onDone(boolean success);
}
