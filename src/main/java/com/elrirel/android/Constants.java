package com.elrirel.android;

import android.view.animation.Interpolator;

import app.util2.Interpolators;

/**
 * Values shared across the app: the animation interpolators, the fallback header color and the
 * last known Strafe score.
 */
public class Constants {

    public static final Interpolator ANIMATION_INTERPOLATOR_IN = Interpolators.ANIMATION_INTERPOLATOR_IN;
    public static final Interpolator ANIMATION_INTERPOLATOR_OUT = Interpolators.FAST_OUT_LINEAR_IN;
    public static final Interpolator ANIMATION_INTERPOLATOR = Interpolators.FAST_OUT_SLOW_IN;

    /** The color bright_700, as the text Color.parseColor reads. */
    public static final String COLOR_BRIGHT_700 = "#DD745F";

    /** The last score a vote result showed; -1 until one is known. */
    public static int PREVIOUS_STRAFE_SCORE = -1;
}
