/*
 * Delivers a response of type T, or a failure with an error string.
 */
package com.elrirel.android.interfaces;

public interface OnGetResponseWithErrorListener<T> {
    void onDone(T response);
    void onError(String error);
}
