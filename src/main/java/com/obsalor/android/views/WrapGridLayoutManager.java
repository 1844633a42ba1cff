package com.obsalor.android.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

/**
 * GridLayoutManager for grids nested in scrolling pages: it does not let the grid scroll on its
 * own, and a layout pass that finds the adapter changed under it is logged instead of crashing.
 */
public class WrapGridLayoutManager extends GridLayoutManager {

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.e(e);
        }
    }
}
