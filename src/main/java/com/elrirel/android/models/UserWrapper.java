package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class UserWrapper implements Parcelable {

    public static final Parcelable.Creator<UserWrapper> CREATOR;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt('\u0001');
    }

    public static final class Creator implements Parcelable.Creator<UserWrapper> {
        @Override
        public final UserWrapper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new UserWrapper();
        }

        @Override
        public final UserWrapper[] newArray(int size) {
            return new UserWrapper[size];
        }
    }

    static {
        CREATOR = new Creator();
    }
}
