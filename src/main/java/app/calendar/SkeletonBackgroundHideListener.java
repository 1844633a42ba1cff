/*
 * Listener that hideSkeletonViews attaches to the fade of the skeleton background. When the fade
 * ends, it sets that view GONE through the package accessor on ScheduleFragment, so the faded view
 * stops taking layout space. Its start, repeat and cancel callbacks only check that their argument
 * is not null.
 */
package app.calendar;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SkeletonBackgroundHideListener implements Animator.AnimatorListener {
    final ScheduleFragment fragment;

    SkeletonBackgroundHideListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Goes through the static accessor, because the lazy getter on the fragment is private.
        ScheduleFragment.getCalendarDaySkeletonBackgroundOf(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
