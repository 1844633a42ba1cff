/*
 * Holds onboarding statistics, a total fan count plus per-sport counters, which Factory builds
 * from JSON and which travel between Android components as a Parcelable. writeToParcel and Creator
 * must stay in step: the total first, then the list size, then each SportCounters in order.
 * Lookups by sport return 0 when no counter matches.
 */
package com.elrirel.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import app.extensions.parseRequiredList
import app.util.AppUtils
import app.util.Logger
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.R
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

data class AppDataForOnboarding(val fans: Int, val sportCounters: List<SportCounters>) : Parcelable {

    fun fans(sportId: Int): Int {
        // Sport ids arrive as Int but counters store Long ids, so the id is widened before
        // comparing. If several counters share an id, the first one wins.
        return sportCounters.firstOrNull { sportId.toLong() == it.id }?.fans ?: 0
    }

    fun fans(info: GameInfo?, fallback: Int = 0): Int {
        // The fallback applies only when info or its id is null; a GameInfo whose id has no
        // counter still gives 0.
        return info?.id?.let { fans(it) } ?: fallback
    }

    fun getJoinString(context: Context): Spanned {
        // The total is number-formatted and wrapped in bold tags, then the whole resource string
        // is parsed as HTML into styled text.
        return AppUtils.fromHtmlCompat(context.getString(R.string.onboarding_welcome_join, "<b>${AppUtils.formatNumber(fans)}</b>"))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fans)
        parcel.writeInt(sportCounters.size)
        sportCounters.forEach { it.writeToParcel(parcel, flags) }
    }

    class Factory : Creatable<AppDataForOnboarding>() {
        override fun key(): String? {
            return "data"
        }

        override fun createOptional(dataJson: JSONObject?): AppDataForOnboarding? {
            if (dataJson == null) return null

            try {
                val fans = dataJson.requireInt("fans")
                val sports = dataJson.parseRequiredList("sports", SportCounters.Factory())
                return AppDataForOnboarding(fans, sports)
            } catch (e: MissingKeyException) {
                // Only a missing required key is caught; it is logged with that key and the method
                // returns null.
                Logger.logErrorMessage("PARSING", "Could not parse " + AppDataForOnboarding::class.java + " with key " + e.key)
            }

            return null
        }
    }

    class Creator : Parcelable.Creator<AppDataForOnboarding> {
        override fun createFromParcel(parcel: Parcel): AppDataForOnboarding {
            val fans = parcel.readInt()
            val size = parcel.readInt()
            val sportCounters = ArrayList<SportCounters>(size)
            for (i in 0 until size) {
                sportCounters.add(SportCounters.CREATOR.createFromParcel(parcel))
            }
            return AppDataForOnboarding(fans, sportCounters)
        }

        override fun newArray(size: Int): Array<AppDataForOnboarding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDataForOnboarding> = Creator()
    }
}
