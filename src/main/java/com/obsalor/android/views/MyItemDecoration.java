package com.obsalor.android.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an 8 dp gap below every row and above the first one, so the cards of a list never touch.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACING_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density);
        int top = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.set(0, top, 0, spacing);
    }
}
