/*
 * Describes why a search result was suggested: a text value plus an optional type tag. Factory
 * builds a Reason from JSON, and Creator rebuilds one from a Parcel. getText turns the type into a
 * localized subtitle, and the is* predicates each compare the type with one fixed string.
 */
package com.elrirel.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optStringWithDefault
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import org.json.JSONObject

data class Reason(
    @SerializedName("data")
    val data: String,

    @SerializedName("type")
    val type: String?

) : Parcelable {

    class Factory : Creatable<Reason>() {
        override fun createOptional(json: JSONObject?): Reason? {
            if (json == null) {
                return null
            }

            try {
                // org.json's optString does not throw on a missing key, so data is never null
                // here, which the non-null constructor parameter needs.
                val data = json.optString("data")
                val type = optStringWithDefault(json, "type")
                return Reason(
                    data,
                    type
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${Reason::class.java} with key ${e.key}"
                )
            }

            return null
        }

        override fun key(): String = "reason"
    }

    /**
     * Only four types produce text, and the matches-* types return null. The branches test
     * distinct strings, so their order does not change the result. For example, type "plays-for"
     * with data "X" formats the plays-for string with "X". isTeam only picks between the two
     * plays-tomorrow strings.
     */
    fun getText(context: Context, isTeam: Boolean): String? = when {
        isPlaysForTeam() -> context.getString(
            R.string.search_sub_title_plays_for,
            data
        )
        isPopularGlobal() -> context.getString(R.string.search_sub_title_global)
        isPopularLocal() -> context.getString(R.string.search_sub_title_local)
        isPlayingTomorrow() -> context.getString(
            if (isTeam) R.string.search_sub_title_playing_tomorrow_team else R.string.search_sub_title_playing_tomorrow_player
        )
        else -> null
    }

    /**
     * Returns false when type is null. The sibling predicates follow the same pattern, each with
     * its own literal.
     */
    fun isMatchingPlayerNick(): Boolean = type != null && type == "matches-player-nick"

    fun ismatchingPlayerRealName(): Boolean = type != null && type == "matches-player-real-name"

    fun isMatchingTeamName(): Boolean = type != null && type == "matches-team-name"

    fun isMatchingTeamShortName(): Boolean = type != null && type == "matches-team-short-name"

    fun isPopularGlobal(): Boolean = type != null && type == "popular-global"

    fun isPopularLocal(): Boolean = type != null && type == "popular-local"

    fun isPlaysForTeam(): Boolean = type != null && type == "plays-for"

    fun isPlayingTomorrow(): Boolean = type != null && type == "plays-tomorrow"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // data is written before type, and Creator reads them in that order.
        out.writeString(data)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<Reason> {
        override fun createFromParcel(`in`: Parcel): Reason {
            return Reason(
                `in`.readString()!!,
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Reason> = Creator()
    }
}
