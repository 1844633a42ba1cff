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
    public static final Interpolator FAST_OUT_SLOW_IN = new e0.b_2();
    public static final Interpolator LINEAR_OUT_SLOW_IN = new e0.c_2();
    public static final Interpolator FAST_OUT_LINEAR_IN = new e0.a_2();
}
