/*
 * Holds a period's finished and total match counts. Instances are built in two ways: from a JSON
 * object through the nested Factory, or from a Parcel through Creator. The Factory needs both
 * keys, and it returns null when the JSON is null or when either key is missing, logging the
 * missing key in that case. writeToParcel and createFromParcel must keep the same field order,
 * played first and then total.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class PeriodCounters(
    @SerializedName("finished_matches")
    val played: Int,

    @SerializedName("total_matches")
    val total: Int

) : Parcelable {

    class Factory : Creatable<PeriodCounters>() {
        override fun createOptional(json: JSONObject?): PeriodCounters? {
            if (json == null) {
                return null
            }

            try {

                val played = requireInt(json, "finished_matches")
                val total = requireInt(json, "total_matches")

                return PeriodCounters(
                    played,
                    total
                )
            } catch (e: MissingKeyException) {
                // After this log the catch block falls through to the null return, so a missing
                // key never throws to the caller.
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${PeriodCounters::class.java} with key ${e.key}"
                )
            }

            return null
        }

        override fun key(): String = "counters"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // The write order must match the read order in Creator.createFromParcel, because Parcel
        // fields have no names.
        out.writeInt(played)
        out.writeInt(total)
    }

    class Creator : Parcelable.Creator<PeriodCounters> {
        override fun createFromParcel(`in`: Parcel): PeriodCounters {

            // This is the value written as played, read first because it was written first.
            val completed = `in`.readInt()
            val total = `in`.readInt()

            return PeriodCounters(
                completed,
                total
            )
        }

        override fun newArray(size: Int): Array<PeriodCounters?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodCounters> = Creator()
    }
}
