/*
 * Reports how many items were inserted, as a single count.
 */
package com.obsalor.android.adapters;

public interface ItemsInsertedCallback {
    void onInserted(int itemCount);
}
