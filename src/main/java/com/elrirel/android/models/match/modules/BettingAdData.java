package com.elrirel.android.models.match.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrirel.android.enums.ModuleKey;
import com.elrirel.android.models.match.ModuleData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module data for the betting ad module. It carries no parameters.
 */
public final class BettingAdData extends ModuleData {

    public static final Parcelable.Creator<BettingAdData> CREATOR = new Creator();

    public static final BettingAdData.Companion Companion = new BettingAdData.Companion(null);

    public BettingAdData() {
        super(ModuleKey.BettingAd);
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt('\u0001');
    }

    public static final class Companion {

        public final BettingAdData create() {
            return new BettingAdData();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<BettingAdData> {

        public final BettingAdData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new BettingAdData();
        }

        public final BettingAdData[] newArray(int size) {
            return new BettingAdData[size];
        }
    }
}
