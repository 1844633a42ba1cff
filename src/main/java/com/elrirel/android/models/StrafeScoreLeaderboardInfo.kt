/*
 * Describes leaderboard settings for one sport: the period plus optional top and current
 * divisions. It is passed between Android components through a Parcel, with writeToParcel and
 * CREATOR.createFromParcel sharing one fixed field order.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @property sport The sport this information applies to.
 * @property period The period used for this leaderboard data, or null.
 * @property topDivision The top division of this leaderboard data, if any.
 * @property currentDivision The current division, if any.
 */
data class StrafeScoreLeaderboardInfo(
    @SerializedName("sport")
    val sport: Sport,
    @SerializedName("period")
    val period: Period?,
    @SerializedName("top_division")
    val topDivision: StrafeScoreDivision?,
    @SerializedName("current_division")
    val currentDivision: StrafeScoreDivision?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StrafeScoreLeaderboardInfo> {
        /**
         * Reads the sport first, then the period, which carries its own null marker. Next come the
         * top and current divisions, each after a presence flag where 0 means null.
         */
        override fun createFromParcel(parcel: Parcel): StrafeScoreLeaderboardInfo {
            return StrafeScoreLeaderboardInfo(
                Sport.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(StrafeScoreLeaderboardInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else StrafeScoreDivision.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else StrafeScoreDivision.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<StrafeScoreLeaderboardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sport is written directly because it is non-null. Each division is written as flag 1
     * followed by its data, or just flag 0 when absent, matching the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sport.writeToParcel(parcel, flags)
        // writeParcelable accepts a null period and records that, so readParcelable on the other
        // side returns null for it.
        parcel.writeParcelable(period, flags)
        if (topDivision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topDivision.writeToParcel(parcel, flags)
        }
        if (currentDivision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentDivision.writeToParcel(parcel, flags)
        }
    }

}
