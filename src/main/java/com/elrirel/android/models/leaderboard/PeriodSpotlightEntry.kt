/*
 * Pairs a User with a point total, and is parcelled by writing the user's fields inline and then
 * the points.
 */
package com.elrirel.android.models.leaderboard

import android.os.Parcel
import android.os.Parcelable
import com.elrirel.android.models.User

data class PeriodSpotlightEntry(val user: User, val points: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reading points correctly depends on User.CREATOR consuming exactly what
        // user.writeToParcel wrote.
        user.writeToParcel(out, flags)
        out.writeInt(points)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodSpotlightEntry> =
            object : Parcelable.Creator<PeriodSpotlightEntry> {
                override fun createFromParcel(parcel: Parcel): PeriodSpotlightEntry {
                    // User is read first, then points, matching the write order.
                    return PeriodSpotlightEntry(User.CREATOR.createFromParcel(parcel), parcel.readInt())
                }

                override fun newArray(size: Int): Array<PeriodSpotlightEntry?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
