package com.elrirel.android;

import android.view.animation.Interpolator;

import app.util2.Interpolators;

/**
 * The app's animation curves: standard is Material's standard easing (fast out, slow in).
 */
public class AppInterpolators {

    public static final Interpolator standard = Interpolators.FAST_OUT_SLOW_IN;
}
