/*
 * Base schedule row that is Parcelable but holds no state. writeToParcel writes one int, and
 * Creator reads that int and returns a new plain ScheduleItem. A subclass that does not override
 * writeToParcel gets none of its own fields written.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class ScheduleItem implements Parcelable {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public ScheduleItem() {
    }

    public static final Parcelable.Creator<ScheduleItem> CREATOR = new ScheduleItem.Creator();

    public static final class Creator implements Parcelable.Creator<ScheduleItem> {
        @Override
        public final ScheduleItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The int is read only to take up what writeToParcel wrote; its value is ignored.
            in.readInt();
            return new ScheduleItem();
        }

        @Override
        public final ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    }
}
