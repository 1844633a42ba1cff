/*
 * Helpers for numeric conversion, rounding, clamping and formatting, plus a counted loop that
 * ListUtils.mapRange uses to build lists.
 */
package app.util2;

import android.content.Context;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import app.util.Logger;

public final class NumberUtils {
	
	public static final Long parseLongOrNull(String str) {
		Intrinsics.checkNotNullParameter(str, "<this>");
		// Returns null for text that AppUtils.isNumeric rejects. Text it accepts still goes
		// through Long.parseLong, which throws NumberFormatException for a value beyond the long
		// range.
		if (!AppUtils.isNumeric(str)) {
			return null;
		}
		return Long.valueOf(Long.parseLong(str));
	}

	public static final double toDouble(int i) {
		return i;
	}

	public static final int toDp(Number number, Context context) {
		Intrinsics.checkNotNullParameter(number, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		return AppUtils.getCachedDpPixels(context, number.floatValue());
	}

	/**
	 * The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
	 */
	public static final int toInt(float f) {
		return (int) f;
	}

	public static final float roundToDecimals(float f, int i) {
		try {
			// Going through String.valueOf rounds the float's printed decimal text, not its binary
			// value; mode 4 is ROUND_HALF_UP. Example: 1.235f with 2 places gives 1.24. On any
			// exception the input is returned unchanged.
			BigDecimal scale = new BigDecimal(String.valueOf(f)).setScale(i, 4);
			Intrinsics.checkNotNullExpressionValue(scale, "bd.setScale(decimalPlace\u2026BigDecimal.ROUND_HALF_UP)");
			return scale.floatValue();
		} catch (Exception ex) {
			Logger.logException(ex);
			return f;
		}
	}

	/**
	 * Example: value = 3, range = 5 gives (3 + 5) / 10 = 0.8.
	 */
	public static final double centerOfPlusMinus(double value, double range) {
		// Maps a value in [-range, range] onto [0, 1]: with range 5, -5 gives 0 and 5 gives 1. A
		// range of 0 divides by zero and yields NaN or an infinity.
		double center = (value + range) / (range * 2);
		Logger.logDebug("Double", "Double.centerOfPlusMinus: " + center);
		return center;
	}

	public static final long toLong(int i) {
		return i;
	}

	public static final void repeat(int times, Function1<? super Integer, Unit> action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// A times value of 0 or less runs the action zero times.
		for (int index = 0; index < times; index++) {
			action.invoke(Integer.valueOf(index));
		}
	}

	public static final <T extends Number> T coerceAtMostLimit(T t, T limit) {
		Intrinsics.checkNotNullParameter(t, "<this>");
		Intrinsics.checkNotNullParameter(limit, "limit");
		// A limit of -1 means no limit, and the comparison is done in float. Example: 12 with
		// limit 10 gives 10, and 12 with limit -1 gives 12.
		return (t.floatValue() > limit.floatValue() && limit.floatValue() != -1.0f) ? limit : t;
	}

	public static final float toFloat(double d) {
		return (float) d;
	}

	public static final float clamp(float value, Float min, Float max) {
		// A null bound is ignored, and min is tested first. Example: clamp(5, 0f, 3f) gives 3, and
		// clamp(-1, 0f, null) gives 0.
		return (min != null && value < min.floatValue()) ? min.floatValue() : (max == null || !(value > max.floatValue())) ? value : max.floatValue();
	}

	public static final int toInt(double d) {
		return (int) d;
	}

	public static final int max(int i, int maxValue) {
		return i < maxValue ? maxValue : i;
	}

	public static final float toFloat(long j) {
		return (float) j;
	}
	
	public static final float toFloat(int i) {
		return i;
	}
	
	public static final String toStringValue(int i) {
		return String.valueOf(i);
	}

	public static final String formatFitLocale(Number number) {
		Intrinsics.checkNotNullParameter(number, "<this>");
		// The number is truncated to int before formatting, so 2.7 is shown as 2.
		return AppUtils.formatNumber(number.intValue());
	}
}
