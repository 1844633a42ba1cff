/*
 * Delivers one value of type T, or signals failure without details.
 */
package com.elrirel.android.interfaces;

public interface OnGetMatchListener<T> {
    void onDone(T match);
    void onError();
}
