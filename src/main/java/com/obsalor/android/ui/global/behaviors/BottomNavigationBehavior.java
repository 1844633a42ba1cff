/*
 * Hides a bottom view by sliding it down as the user scrolls content up inside a
 * CoordinatorLayout, and slides it back as they scroll down. Nested scrolls are accepted only for
 * the vertical axis. Each pre-scroll step then shifts the child's translationY by the scroll
 * delta, held between 0 and the child's height.
 */
package com.obsalor.android.ui.global.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                                 V child,
                                                 View directTargetChild,
                                                 View target,
                                                 int axes,
                                                 int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");

        // This is an equality check, not a bit test: if axes carries both the horizontal and
        // vertical flags, the scroll is declined and no pre-scroll callbacks arrive.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                            V child,
                                            View target,
                                            int dx,
                                            int dy,
                                            int[] consumed,
                                            int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");

        super.onNestedPreScroll(coordinatorLayout,
                child, target, dx, dy, consumed, type);

        // The value is clamped to [0, height]. With height 56, translation 50 and dy 10 the result
        // is min(56, 60) = 56, fully hidden; from 56 with dy -70 it is max(0, -14) = 0, fully
        // shown. Nothing is written to consumed here, so the scrolling view still gets the whole
        // delta.
        final float nextTranslationY = Math.min(child.getHeight(), child.getTranslationY() + dy);
        child.setTranslationY(Math.max(0.0F, nextTranslationY));
    }
}
