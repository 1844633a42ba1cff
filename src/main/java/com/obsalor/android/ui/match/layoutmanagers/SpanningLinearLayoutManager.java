/*
 * Lays out RecyclerView items in a single line and sizes them so the items together fill the
 * padded width or height of the RecyclerView. Each layout-params factory runs the base result
 * through applySpan, which divides the available space by the current item count. Scrolling is
 * reported only when scrollEnabled is set and the base manager allows that axis.
 */
package com.obsalor.android.ui.match.layoutmanagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {

    private boolean stretchCrossAxis = false;
    private boolean scrollEnabled = false;

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public SpanningLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getAvailableWidth() {
        // Space inside the padding, e.g. a 1080-wide view with 16 padding on each side leaves
        // 1048.
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    // Gives every item an equal share of the available space along the layout axis.
    private RecyclerView.LayoutParams applySpan(RecyclerView.LayoutParams params) {
        // Horizontal layouts, and vertical ones when stretchCrossAxis is set, get a width share;
        // any other vertical layout falls to the height branch, so only one dimension is changed
        // per call.
        if (getOrientation() == HORIZONTAL || stretchCrossAxis && getOrientation()==VERTICAL) {
            // The division is done in double and rounded, so 1048 over 3 items gives 349.33 and
            // becomes 349, and the shares can sum a pixel or two off the total.
            params.width = (int) Math.round((getAvailableWidth() / (double) getItemCount()));
        } else if (getOrientation() == VERTICAL || stretchCrossAxis && getOrientation()==HORIZONTAL) {
            params.height = (int) Math.round((getAvailableHeight() / (double) getItemCount()));
        }
        return params;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Every params factory goes through applySpan, so sizes reflect the item count at the
        // moment params are created.
        return applySpan(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return applySpan(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applySpan(super.generateLayoutParams(lp));
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both scroll checks need scrollEnabled as well as the base answer, so scrolling stays off
        // while that flag is false.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

}
