/*
 * Factories for float ValueAnimators that run from start to end with linear-out-slow-in easing and
 * the given update listener; the two differ only in duration.
 */
package app.util;

import android.animation.ValueAnimator;

import app.util2.Interpolators;

@SuppressWarnings("unused")
public class AnimatorUtils {

    public static ValueAnimator createLongAnimator(float start, float end, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(start, end);
        anim.setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN);
        // This is 450 ms, against 225 ms in the short variant. The animator is returned unstarted,
        // so callers must call start().
        anim.setDuration(450);
        anim.addUpdateListener(listener);
        return anim;
    }

    public static ValueAnimator createShortAnimator(float start, float end, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(start, end);
        anim.setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN);
        anim.setDuration(225);
        anim.addUpdateListener(listener);
        return anim;
    }
}
