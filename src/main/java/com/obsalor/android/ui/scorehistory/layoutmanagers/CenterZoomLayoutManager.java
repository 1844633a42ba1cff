package com.obsalor.android.ui.scorehistory.layoutmanagers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Linear layout manager that rescales every child on each scroll step by how far its centre lies
 * from half of getWidth() (horizontal) or getHeight() (vertical). While zoomEnabled is false no scroll is
 * consumed at all.
 */
public final class CenterZoomLayoutManager extends LinearLayoutManager {
    private float minScale = 0.15f;
    private float zoomDistanceRatio = 0.9f;
    private boolean zoomEnabled = true;
    private boolean scrollable = true;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Reports the flag set by setScrollable, true by default.
     */
    @Override
    public boolean canScrollHorizontally() {
        return this.scrollable;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!this.zoomEnabled) {
            return 0;
        }
        // Scales only when getOrientation() is 0. Otherwise no scroll is consumed.
        if (this.getOrientation() == 0) {
            int scroll = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = this.getWidth() / 2.0f;
            float maxDistance = this.zoomDistanceRatio * midpoint;
            float dScale = 1.0f - this.minScale;
            int count = this.getChildCount();
            int i = 0;
            while (i < count) {
                View child = this.getChildAt(i);
                Intrinsics.checkNotNull(child);
                float start = this.getDecoratedLeft(child);
                float end = this.getDecoratedRight(child);
                float childDistance = Math.abs(midpoint - (start + end) / 2.0f);
                // Distance is capped at maxDistance, so cZoom runs from 1 at the centre down to 1
                // - minScale. With getWidth() 1000, minScale 0.33 and zoomDistanceRatio 0.5, maxDistance
                // is 250: a child 125 away gets 0.835, one 400 away gets 0.67.
                float distance = Math.min(maxDistance, childDistance);
                // children shrink in proportion to their distance from the center
                float cZoom = (dScale - 1.0f) * (distance - 0.0f) / (maxDistance - 0.0f) + 1.0f;
                // A maxDistance of 0 gives 0/0. The pass stops here and leaves the remaining
                // children at their previous scale.
                if (Float.isNaN(cZoom)) {
                    return scroll;
                }
                child.setScaleX(cZoom);
                child.setScaleY(cZoom);
                // Every child must contain a view with this id, or getWidth throws.
                View percentage = child.findViewById(2131364030);
                float pivotX = (float)percentage.getWidth() / 2.0f;
                // the inner view is scaled inversely, pivoting on its top center
                float reverseCZoom = 1.0f - cZoom + 1.0f;
                // A card scaled to 0.67 gives its inner view 1.33.
                percentage.setPivotX(pivotX);
                percentage.setPivotY(0.0f);
                percentage.setScaleX(reverseCZoom);
                percentage.setScaleY(reverseCZoom);
                ++i;
            }
            return scroll;
        }
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!this.zoomEnabled) {
            return 0;
        }
        // Vertical counterpart; it runs only when getOrientation() is 1.
        if (this.getOrientation() == 1) {
            int scroll = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = this.getHeight() / 2.0f;
            float maxDistance = this.zoomDistanceRatio * midpoint;
            float dScale = 1.0f - this.minScale;
            int count = this.getChildCount();
            int i = 0;
            while (i < count) {
                View child = this.getChildAt(i);
                Intrinsics.checkNotNull(child);
                float start = this.getDecoratedTop(child);
                float end = this.getDecoratedBottom(child);
                float childDistance = Math.abs(midpoint - (start + end) / 2.0f);
                float distance = Math.min(maxDistance, childDistance);
                float cZoom = (dScale - 1.0f) * (distance - 0.0f) / (maxDistance - 0.0f) + 1.0f;
                child.setScaleX(cZoom);
                child.setScaleY(cZoom);
                ++i;
            }
            return scroll;
        }
        return 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // apply the initial zoom without scrolling
        this.scrollVerticallyBy(0, null, null);
        // Only the call whose axis matches getOrientation() does any work. The other returns 0.
        this.scrollHorizontallyBy(0, null, null);
    }

    /**
     * There is no range check. A minScale above 1 gives negative scales at the edges, and a
     * zoomDistanceRatio of 0 triggers the NaN stop on horizontal passes.
     */
    public final void setScaleParams(float minScale, float zoomDistanceRatio) {
        this.minScale = minScale;
        this.zoomDistanceRatio = zoomDistanceRatio;
    }

    public final void setScrollable(boolean v) {
        this.scrollable = v;
    }
}
