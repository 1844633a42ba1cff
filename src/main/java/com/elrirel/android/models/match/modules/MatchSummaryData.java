package com.elrirel.android.models.match.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrirel.android.enums.ModuleKey;
import com.elrirel.android.models.match.ModuleData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module data for the match summary module. It carries no parameters.
 */
public final class MatchSummaryData extends ModuleData {

    public static final Parcelable.Creator<MatchSummaryData> CREATOR = new Creator();

    public static final Companion Companion = new Companion(null);

    public MatchSummaryData() {
        super(ModuleKey.MatchSummary);
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt('\u0001');
    }

    public static final class Companion {

        public final MatchSummaryData create() {
            return new MatchSummaryData();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<MatchSummaryData> {

        public final MatchSummaryData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new MatchSummaryData();
        }

        public final MatchSummaryData[] newArray(int size) {
            return new MatchSummaryData[size];
        }
    }
}
