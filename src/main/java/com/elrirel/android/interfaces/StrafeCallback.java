/*
 * Completion callback with no arguments and no failure path.
 */
package com.elrirel.android.interfaces;

public interface StrafeCallback {
    void onDone();
}
