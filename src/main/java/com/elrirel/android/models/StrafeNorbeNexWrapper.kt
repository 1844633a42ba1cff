/*
 * Groups a list of StrafeNorbeNex rows with a Period, as Gson reads them from "daily_points" and
 * "period". When parceled, the row count and each row are written inline through the row's own
 * writeToParcel, and the period is written last; Creator reads them back in the same order.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StrafeNorbeNexWrapper(
    @SerializedName("daily_points") val dailyPoints: List<StrafeNorbeNex>,
    @SerializedName("period") val period: Period,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dailyPoints.size)
        for (point in dailyPoints) {
            point.writeToParcel(out, flags)
        }
        // writeParcelable records the class before the data, so the reader needs a class loader
        // that can resolve Period.
        out.writeParcelable(period, flags)
    }

    enum class Type {
        @SerializedName(value = "USER", alternate = ["user"])
        User,
    }

    class Creator : Parcelable.Creator<StrafeNorbeNexWrapper> {
        override fun createFromParcel(parcel: Parcel): StrafeNorbeNexWrapper {
            val numDailies = parcel.readInt()
            val dailies = MutableList(numDailies) {
                StrafeNorbeNex.CREATOR.createFromParcel(parcel)
            }
            // The period is resolved with this class's loader, and the !! throws if the parcel
            // holds null at this position.
            val period = parcel.readParcelable<Period>(
                StrafeNorbeNexWrapper::class.java.classLoader
            )!!
            return StrafeNorbeNexWrapper(
                dailies,
                period,
            )
        }

        override fun newArray(size: Int): Array<StrafeNorbeNexWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrafeNorbeNexWrapper> = Creator()
    }
}
