/*
 * A vertical LinearLayoutManager whose smooth scrolls bring the target item to the top of the
 * list. smoothScrollToPosition builds the inner scroller, and that scroller borrows the direction
 * calculation from the enclosing manager.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                   RecyclerView.State state,
                   int position) {
        RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing LinearLayoutManager, which works out the direction from
            // where the target lies relative to the laid-out children.
            return SmoothScrollerLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target's top with the list's top, rather than scrolling
            // only as far as needed to make it visible.
            return SNAP_TO_START;
        }

        @Override
        protected void onStop() {
            super.onStop();
        }
    }
}
