/*
 * Wraps a basic Period and copies its id, dates and counters into the Period superclass.
 * Parcelling writes a presence flag, then the spotlight's fields inline if it is present, and then
 * the basic Period as a nested parcelable. Creator reads these back in the same order.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.elrirel.android.models.leaderboard.PeriodSpotlight

/**
 * A [Period] that carries an optional leaderboard spotlight along with the basic period it wraps.
 */
data class PeriodExtended(
    val spotlight: PeriodSpotlight?,
    val basic: Period

) : Period(
    basic.id,
    basic.startDate,
    basic.endDate,
    basic.counters
) {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A flag of 0 means no spotlight. A flag of 1 means the spotlight's fields follow inline,
        // with no class header.
        if (spotlight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            spotlight.writeToParcel(out, flags)
        }

        // The basic Period goes after the spotlight bytes and carries its own class header, so the
        // reader must consume the spotlight first.
        out.writeParcelable(basic, flags)
    }

    class Creator : Parcelable.Creator<PeriodExtended> {
        override fun createFromParcel(`in`: Parcel): PeriodExtended {

            val spotlight =
                if (`in`.readInt() == 0) {
                    null
                } else {
                    // The spotlight was written by its own writeToParcel and not by
                    // writeParcelable, so it is read through its CREATOR directly.
                    PeriodSpotlight.CREATOR.createFromParcel(`in`)
                }

            // The class loader resolves the Period subclass named in the header; the assertion
            // holds because basic is non-null when written.
            val basic = `in`.readParcelable<Period>(PeriodExtended::class.java.classLoader)!!

            return PeriodExtended(
                spotlight,
                basic
            )
        }

        override fun newArray(size: Int): Array<PeriodExtended?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodExtended> = Creator()
    }
}
