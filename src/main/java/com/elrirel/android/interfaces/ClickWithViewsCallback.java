/*
 * Click callback passing the item plus any number of related views.
 */
package com.elrirel.android.interfaces;

import android.view.View;

public interface ClickWithViewsCallback<T> {
    void onItemClicked(T item, View ...views);
}
