/*
 * Callback that hands a clicked item of type T to its listener.
 */
package com.elrirel.android.interfaces;

public interface ClickCallback<T> {
    void onItemClicked(T item);
}
