package com.elrirel.android;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversions between dp and pixels, and the rounding and clamping used by animated layouts.
 */
public class DimensionUtils {

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A dimension already in pixels (as Resources.getDimension gives it), as whole pixels. */
    public static int toPixels(float pixels, Context context) {
        return Math.round(pixels);
    }

    public static float asFloat(int value) {
        return value;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int round(float value) {
        return Math.round(value);
    }

    /** value rounded to the given number of decimals. */
    public static float round(float value, int decimals) {
        float factor = (float) Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }

    public static int toRoundedInt(float value) {
        return Math.round(value);
    }
}
