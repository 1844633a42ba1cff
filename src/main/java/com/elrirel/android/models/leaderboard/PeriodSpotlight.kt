/*
 * Groups four spotlight entries for friends, global, division and league scopes and sends them
 * through a Parcel as one object. Each entry writes itself into the shared parcel one after
 * another, with no counts or markers. Reading relies only on the order being the same.
 */
package com.elrirel.android.models.leaderboard

import android.os.Parcel
import android.os.Parcelable

data class PeriodSpotlight(
    val friends: PeriodSpotlightEntry,
    val global: PeriodSpotlightEntry,
    val division: PeriodSpotlightEntry,
    val league: PeriodSpotlightEntry
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order friends, global, division, league must match the argument order in
     * createFromParcel, or the scopes would be swapped on reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        friends.writeToParcel(out, flags)
        global.writeToParcel(out, flags)
        division.writeToParcel(out, flags)
        league.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodSpotlight> =
            object : Parcelable.Creator<PeriodSpotlight> {
                // Each CREATOR call reads exactly one entry's worth of data from the current
                // parcel position.
                override fun createFromParcel(parcel: Parcel): PeriodSpotlight {
                    return PeriodSpotlight(
                        PeriodSpotlightEntry.CREATOR.createFromParcel(parcel),
                        PeriodSpotlightEntry.CREATOR.createFromParcel(parcel),
                        PeriodSpotlightEntry.CREATOR.createFromParcel(parcel),
                        PeriodSpotlightEntry.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<PeriodSpotlight?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
