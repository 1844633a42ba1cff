/*
 * Holds one millisecond time value for a match start. The two factories fill it with different
 * meanings: an epoch time parsed from an ISO date-time string, or a duration read from JSON in
 * seconds. It is parcelled as a presence flag followed by the long.
 */
package com.elrirel.android.models.match.modules.edges

import android.os.Parcel
import android.os.Parcelable

import app.util.TimeUtils
import app.util.optLongOrNull
import app.util2.LocaleUtils

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import org.json.JSONObject

data class MatchStartData (
    @SerializedName("duration") val time : Long? // In Milliseconds
) : ModuleData(ModuleKey.MatchStart) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (time == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(time)
        }
    }

    companion object {
        fun create(matchStartApi : String?) : MatchStartData {
            // Parses with the ISO pattern in the UTC zone, giving epoch milliseconds. If the
            // parser returns a null calendar, the time stays null.
            val calendar = TimeUtils.parseCalendarWithPattern(
                    matchStartApi,
                    TimeUtils.isoDateTimeZPattern,
                    LocaleUtils.getCurrentLocale(),
                    TimeUtils.utcZone
            )
            return MatchStartData(
                calendar?.timeInMillis
            )
        }

        /**
         * Scales the JSON value from seconds to milliseconds, so 90 becomes 90000. A null json, or
         * a null result from optLongOrNull, leaves time null.
         */
        fun create(json: JSONObject?) : MatchStartData {
            return MatchStartData(
                json?.optLongOrNull("duration")?.let { it * 1000L }
            )
        }

        @JvmField val CREATOR = object : Parcelable.Creator<MatchStartData> {
            override fun createFromParcel(parcel: Parcel) = MatchStartData(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<MatchStartData>(size)
        }
    }
}
