/*
 * Horizontal list layout that makes the child nearest the middle stand out. After each horizontal
 * scroll and each completed layout, it rescales every laid-out child by its distance from the
 * center and shifts neighbours into the gaps that shrinking leaves. It also activates near-center
 * children and fades an overlay on farther ones.
 */
package com.obsalor.android.ui.draneren.matches.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.NumberUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProminentLayoutManager
        extends LinearLayoutManager {
    private final float falloffFactor;
    private final float shrinkFactor;
    private final int activationDistance;

    public ProminentLayoutManager(Context context, float falloffFactor, float shrinkFactor) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.falloffFactor = falloffFactor;
        this.shrinkFactor = shrinkFactor;
        // Children whose center is nearer than this to the middle of the list are marked
        // activated.
        this.activationDistance = NumberUtils.toDp(72, context);
    }

    // Falls back to the default factors for the parameters flagged in the mask.
    public ProminentLayoutManager(Context context, float falloffFactor, float shrinkFactor, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? 1.5F : falloffFactor, (defaultsMask & 4) != 0 ? 0.15F : shrinkFactor);
    }

    // Scales, shifts and fades each child by its distance from the horizontal center.
    private final void updateChildScales() {
        float center = this.getWidth() / 2.0F;
        // Example: if getWidth() is 1000, center is 500 and the default falloff 1.5 gives 750.
        float falloffDistance = this.falloffFactor * center;
        int childCount = this.getChildCount();
        float pendingShift = 0.0F;

        for (int index = 0; index < childCount; index++) {
            View child = this.getChildAt(index);
            float childCenter = (child.getLeft() + child.getRight()) / 2.0F;
            float distance = Math.abs(childCenter - center);
            child.setActivated(distance < this.activationDistance);
            float fraction = kotlin.ranges.RangesKt.coerceAtMost(distance / falloffDistance, 1.0F);
            // Example: with falloff 750, a child 375 from the center gets fraction 0.5 and scale 1
            // - 0.15 × 0.5 = 0.925. Past the falloff the fraction caps at 1, so the scale never
            // falls below 1 - shrinkFactor.
            float scale = 1.0F - this.shrinkFactor * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Shrinking frees width × (1 - scale) / 2 on each side, so the child moves that far
            // toward the center. For example, width 200 at scale 0.925 moves 7.5 px.
            float shift = (childCenter > center ? -1 : 1) * child.getWidth() * (1 - scale) / 2.0F;
            child.setTranslationX(pendingShift + shift);
            // Twice the shift is passed on so the neighbour on the outer side follows. A left-side
            // child pulls the previous child right, and a right-side child moves the next one left
            // through pendingShift.
            if (shift > 0.0F && index >= 1) {
                View previous = this.getChildAt(index - 1);
                previous.setTranslationX(previous.getTranslationX() + 2 * shift);
                pendingShift = 0.0F;
            } else if (shift < 0.0F) {
                pendingShift = 2 * shift;
            } else {
                pendingShift = 0.0F;
            }

            View overlay = child.findViewById(2131364189);
            if (overlay != null) {
                // With shrinkFactor 0.15, alpha runs from 0 for a centered child to 0.7 at or
                // beyond the falloff.
                overlay.setAlpha((1.0F - this.shrinkFactor * 2.0F) * fraction);
            }
        }


    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if (this.getOrientation() == 0) {
            this.updateChildScales();
        }

        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        this.updateChildScales();
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // shrinkFactor must stay below 1 or this divides by zero. With 0.15 the value is about
        // 1.18 × getWidth(), so edge children are laid out before they scroll in.
        return kotlin.math.MathKt.roundToInt(this.getWidth() / (1 - this.shrinkFactor));
    }

}
