package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Interpolators;

public final class ConstraintLayoutExtensionsKt {
    /**
     * The layout must already have a LayoutTransition; otherwise getLayoutTransition returns null
     * and the first call throws.
     */
    public static final void setupLayoutTransitions(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        Interpolator linearOutSlowIn = Interpolators.LINEAR_OUT_SLOW_IN;
        Interpolator fastOutLinearIn = Interpolators.FAST_OUT_LINEAR_IN;
        // LayoutTransition types: 4 CHANGING, 2 APPEARING, 3 DISAPPEARING, 0 CHANGE_APPEARING, 1
        // CHANGE_DISAPPEARING.
        constraintLayout.getLayoutTransition().enableTransitionType(4);
        constraintLayout.getLayoutTransition().enableTransitionType(2);
        constraintLayout.getLayoutTransition().enableTransitionType(3);
        constraintLayout.getLayoutTransition().enableTransitionType(0);
        constraintLayout.getLayoutTransition().enableTransitionType(1);
        // The overall duration is set first. The per-type calls after it override it, so types 3
        // and 1 run for 195 ms.
        constraintLayout.getLayoutTransition().setDuration(225);
        constraintLayout.getLayoutTransition().setDuration(4, 225);
        constraintLayout.getLayoutTransition().setDuration(2, 225);
        constraintLayout.getLayoutTransition().setDuration(3, 195);
        constraintLayout.getLayoutTransition().setDuration(0, 225);
        constraintLayout.getLayoutTransition().setDuration(1, 195);
        // Appearing and changing types use linearOutSlowIn. Disappearing types 3 and 1 use
        // fastOutLinearIn.
        constraintLayout.getLayoutTransition().setInterpolator(4, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(2, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(3, (TimeInterpolator) fastOutLinearIn);
        constraintLayout.getLayoutTransition().setInterpolator(0, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(1, (TimeInterpolator) fastOutLinearIn);
    }
}
