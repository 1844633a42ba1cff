/*
 * RecyclerView that drops its adapter whenever it is detached from the window, so a reattached
 * instance shows no items until an adapter is set again.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDetachView extends RecyclerView {
    public RecyclerViewDetachView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewDetachView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        setAdapter(null); // Clear the adapter before detaching.
        super.onDetachedFromWindow();
    }
}
