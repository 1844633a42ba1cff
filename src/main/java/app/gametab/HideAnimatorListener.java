/*
 * Finishes the skeleton fade started by ChallengesFragment: when the alpha animation ends, the
 * skeleton is set GONE, so it takes no layout space and no longer receives touches. The other
 * callbacks only check their argument.
 */
package app.gametab;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    final ChallengesFragment fragment;

    HideAnimatorListener(ChallengesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Reads the skeleton through the fragment's view lookup, so the fragment must still have
        // its view when the animation ends.
        ChallengesFragment.getSkeletonRootOf(fragment).setVisibility(View.GONE);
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
