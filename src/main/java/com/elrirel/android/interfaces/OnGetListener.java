/*
 * Delivers loaded items as a List, or signals failure without details.
 */
package com.elrirel.android.interfaces;

import java.util.List;

public interface OnGetListener<T> {
    void onDone(List<T> items);
    void onError();
}
