/*
 * Delivers a response of type T, or signals failure without details.
 */
package com.elrirel.android.interfaces;

public interface OnGetResponseListener<T> {
    void onDone(T response);
    void onError();
}
