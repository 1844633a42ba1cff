package app.util2;

import android.view.animation.Interpolator;

/**
 * Shared interpolator instances.
 */
public class Interpolators {

    /**
     * Each interpolator is created once at class load and the same instance is shared by every
     * caller.
     */
    public static final Interpolator FAST_OUT_SLOW_IN = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final Interpolator LINEAR_OUT_SLOW_IN = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final Interpolator FAST_OUT_LINEAR_IN = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    /** The default for animations that bring something in: fast start, gentle stop. */
    public static final Interpolator ANIMATION_INTERPOLATOR_IN = LINEAR_OUT_SLOW_IN;
}
