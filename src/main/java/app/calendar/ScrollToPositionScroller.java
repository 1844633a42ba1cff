/*
 * Smooth scroller whose vertical snap preference of -1 (SNAP_TO_START) stops with the target row
 * aligned to the top of the list.
 */
package app.calendar;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScrollToPositionScroller extends LinearSmoothScroller {
    ScrollToPositionScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
}
