/*
 * Receives a response of type T through a single event method.
 */
package com.elrirel.android.interfaces;

public interface OnFaultyHeaderListener<T> {
    void onEvent(T response);
}
