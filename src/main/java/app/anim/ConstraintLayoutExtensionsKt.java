/*
 * Configures a ConstraintLayout's existing LayoutTransition so that all five transition types
 * animate, each with its own duration and easing curve. Each line calls getLayoutTransition()
 * afresh and none creates a transition, so the layout must already carry one (for example from
 * animateLayoutChanges); with none, the first call fails.
 */
package app.anim;

import android.animation.LayoutTransition;
import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Interpolators;

public final class ConstraintLayoutExtensionsKt {
    public static final void setupLayoutTransitions(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        Interpolator linearOutSlowIn = Interpolators.LINEAR_OUT_SLOW_IN;
        Interpolator fastOutLinearIn = Interpolators.FAST_OUT_LINEAR_IN;
        // CHANGING is off by default in LayoutTransition, so without this line size changes not
        // caused by children appearing or disappearing would not animate. The other four types are
        // also enabled explicitly, which undoes any earlier disabling.
        constraintLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        constraintLayout.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
        constraintLayout.getLayoutTransition().enableTransitionType(LayoutTransition.DISAPPEARING);
        constraintLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        constraintLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        // The overall duration is set first. The per-type calls after it override it, so
        // DISAPPEARING and CHANGE_DISAPPEARING run for 195 ms.
        constraintLayout.getLayoutTransition().setDuration(225);
        // Appearing and changing types take 225 ms, so content entering the layout animates 30 ms
        // longer than content leaving it.
        constraintLayout.getLayoutTransition().setDuration(LayoutTransition.CHANGING, 225);
        constraintLayout.getLayoutTransition().setDuration(LayoutTransition.APPEARING, 225);
        constraintLayout.getLayoutTransition().setDuration(LayoutTransition.DISAPPEARING, 195);
        constraintLayout.getLayoutTransition().setDuration(LayoutTransition.CHANGE_APPEARING, 225);
        constraintLayout.getLayoutTransition().setDuration(LayoutTransition.CHANGE_DISAPPEARING, 195);
        // Appearing and changing types use linearOutSlowIn. Disappearing types use
        // fastOutLinearIn.
        constraintLayout.getLayoutTransition().setInterpolator(LayoutTransition.CHANGING, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(LayoutTransition.APPEARING, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(LayoutTransition.DISAPPEARING, (TimeInterpolator) fastOutLinearIn);
        constraintLayout.getLayoutTransition().setInterpolator(LayoutTransition.CHANGE_APPEARING, (TimeInterpolator) linearOutSlowIn);
        constraintLayout.getLayoutTransition().setInterpolator(LayoutTransition.CHANGE_DISAPPEARING, (TimeInterpolator) fastOutLinearIn);
    }
}
