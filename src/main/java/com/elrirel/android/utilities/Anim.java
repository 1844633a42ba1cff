/*
 * Builds ValueAnimator instances that tween an int or float range with the shared
 * Constants.ANIMATION_INTERPOLATOR_IN, a fixed duration and the caller's update listener attached.
 * Nothing is started here, so callers must call start() and read getAnimatedValue() inside the
 * listener.
 */
package com.elrirel.android.utilities;

import android.animation.ValueAnimator;

import com.elrirel.android.Constants;

public class Anim {


    public static ValueAnimator shortAnimation(int from, int to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator anim = ValueAnimator.ofInt(from, to);

        anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
        anim.setDuration(225L);

        anim.addUpdateListener(listener);

        return anim;
    }

    public static ValueAnimator shortAnimation(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);

        anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
        anim.setDuration(225L);

        anim.addUpdateListener(listener);

        return anim;
    }

    /**
     * Same as the float shortAnimation but twice as long, 450 ms against 225 ms.
     */
    public static ValueAnimator longAnimation(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);

        anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
        anim.setDuration(450L);

        anim.addUpdateListener(listener);

        return anim;
    }
}
