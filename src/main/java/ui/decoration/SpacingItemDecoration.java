/*
 * Sets fixed padding around each RecyclerView child and gives the first child its own leading
 * offset. The orientation comes from a LinearLayoutManager or GridLayoutManager and defaults to
 * vertical (1) for any other layout manager. In vertical lists topSpacing goes above the first
 * child; in horizontal lists it goes to the left of the first child.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int bottomSpacing;
    private final int sideSpacing;

    public SpacingItemDecoration(int topSpacing, int bottomSpacing, int sideSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with 0: bit 1 for top, bit 2 for bottom,
     * bit 4 for side. For example, defaultsMask = 5 gives (0, bottomSpacing, 0).
     */
    public SpacingItemDecoration(int topSpacing, int bottomSpacing, int sideSpacing, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? 0 : topSpacing, (defaultsMask & 2) != 0 ? 0 : bottomSpacing, (defaultsMask & 4) != 0 ? 0 : sideSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int orientation;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) lm).getOrientation();
        } else {
            orientation = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getOrientation() : 1;
        }
        int pos = parent.getChildAdapterPosition(view);
        // Example with top 16, bottom 4, side 8: the first child gets top 16, bottom 4, and left
        // and right 8. Every other child gets 4 above and below, so two neighbours sit 8 apart.
        if (orientation == 1) {
            if (pos == 0) {
                outRect.top = this.topSpacing;
                outRect.bottom = this.bottomSpacing;
                outRect.left = this.sideSpacing;
                outRect.right = this.sideSpacing;
                return;
            }
        } else if (pos == 0) {
            outRect.top = this.bottomSpacing;
            outRect.bottom = this.bottomSpacing;
            outRect.left = this.topSpacing;
            outRect.right = this.sideSpacing;
            return;
        }
        // Reached by every child except the first, and by a view with no adapter position (-1). In
        // a horizontal list the gap between two items is twice sideSpacing.
        outRect.top = this.bottomSpacing;
        outRect.bottom = this.bottomSpacing;
        outRect.left = this.sideSpacing;
        outRect.right = this.sideSpacing;
    }
}
