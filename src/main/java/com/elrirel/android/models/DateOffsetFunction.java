/*
 * Maps a day offset to a date string. Offset n gives the yyyyMMdd date n days before today,
 * because the value is negated before TimeUtils.getDate. The generic invoke unboxes any Number and
 * forwards to the int version.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.TimeUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class DateOffsetFunction extends Lambda implements Function1 {
    /**
     * One stateless shared instance, so callers can pass it around without allocating.
     */
    public static final DateOffsetFunction INSTANCE = new DateOffsetFunction();

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final String invoke(int it) {
        String d = TimeUtils.getDate(-it, TimeUtils.FORMAT_yyyyMMdd);
        // Throws if getDate returns null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(d, "getDate(-it, TimeUtils.FORMAT_yyyyMMdd)");
        return d;
    }

    DateOffsetFunction() {
        super(1);
    }
}
