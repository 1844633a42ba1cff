/*
 * Immutable schedule row with a non-null time label and a flag telling whether that period is
 * past. It inherits the base parcel methods, which write neither value.
 */
package com.elrirel.android.models;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulePeriodDividerItem extends ScheduleItem {
    private final String time;
    private final boolean past;

    public final String getTime() {
        return this.time;
    }

    public final boolean getPast() {
        return this.past;
    }

    public SchedulePeriodDividerItem(String time, boolean past) {
        super();
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.past = past;
    }
}
