/*
 * Reserves space below a row in getItemOffsets and paints the divider into that space in onDraw.
 * Both ask hasDivider, so the gap and the drawn line match row for row. The divider is as tall as
 * the drawable's intrinsic height and spans the list between its left and right padding.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below each row of a vertical list. The divider is the theme's list divider
 * unless a drawable is given. The row after the last one gets no divider unless showLastDivider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null when the theme or resource yields no drawable; then no row gets a gap or a line.
     */
    private final Drawable divider;
    private final boolean showLastDivider;

    public DividerItemDecoration(Context context) {
        this(context, false);
    }

    public DividerItemDecoration(Context context, boolean showLastDivider) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.showLastDivider = showLastDivider;
    }

    /**
     * A divider given as a resource never shows below the last row.
     */
    public DividerItemDecoration(Context context, int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        showLastDivider = false;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (divider == null) {
            return false;
        }
        // A row with no adapter position, such as one being removed, gets neither gap nor line.
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get a divider and position 4 only with showLastDivider;
        // with no adapter the count is 0 and only showLastDivider allows one.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The row's bottom margin and rounded translation are added so the divider follows the
            // row while it is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
