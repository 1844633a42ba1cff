/*
 * Parcelable item with no fields. writeToParcel writes a single int, and the nested Creator reads
 * and discards that int before returning a fresh instance, so both sides consume the same amount
 * of parcel data.
 */
package com.elrirel.android.models.gear.box;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BoxItem implements Parcelable {

    public BoxItem() {}

    public static final Parcelable.Creator<BoxItem> CREATOR = new BoxItem.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<BoxItem> {
        @Override
        public final BoxItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discarding this int keeps the parcel position aligned for whatever is read next.
            parcel.readInt();
            return new BoxItem();
        }
        @Override
        public final BoxItem[] newArray(int size) {
            return new BoxItem[size];
        }
    }
}
