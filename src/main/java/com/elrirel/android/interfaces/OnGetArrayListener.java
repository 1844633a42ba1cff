/*
 * Delivers loaded items as an array, or signals failure without details.
 */
package com.elrirel.android.interfaces;

public interface OnGetArrayListener<T> {
    void onDone(T[] items);
    void onError();
}
