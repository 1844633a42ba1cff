/*
 * A schedule row with no fields of its own. Its parcel form is one int: writeToParcel writes it,
 * and its Creator reads and ignores it before returning a fresh instance.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdMobItem extends ScheduleItem {
    /**
     * Its own CREATOR means unparcelling yields a ScheduleAdMobItem rather than the base type.
     */
    public static final Parcelable.Creator<ScheduleAdMobItem> CREATOR = new Creator();

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The value itself is never used; createFromParcel reads this one int back, which keeps
        // reads and writes balanced.
        out.writeInt(1);
    }

    public ScheduleAdMobItem() {
    }

    public static final class Creator implements android.os.Parcelable.Creator<ScheduleAdMobItem> {
        @Override
        public ScheduleAdMobItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            in.readInt();
            return new ScheduleAdMobItem();
        }

        @Override
        public ScheduleAdMobItem[] newArray(int size) {
            return new ScheduleAdMobItem[size];
        }
    }
}
