/*
 * Reports a result of type T together with a success flag.
 */
package com.elrirel.android.interfaces;

public interface OnStrafeReturnListener<T> {
    void onDone(T result, boolean success);
}
