/*
 * Delivers a single item of type T, or signals failure without details.
 */
package com.elrirel.android.interfaces;

public interface OnGetSingleListener<T> {
    void onDone(T item);
    void onError();
}
