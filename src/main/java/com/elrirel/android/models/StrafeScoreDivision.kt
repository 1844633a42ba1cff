/*
 * Represents a division with an optional league and optional slot and movement settings. It can be
 * built from a JSONObject through Factory, filled by Gson, or rebuilt from a parcel. The parcel
 * layout is id, then name, then each nullable field as a 0/1 presence int followed by its value
 * when present. The companion builds a local friends division marked by the sentinel id, which
 * isFriends checks.
 */
package com.elrirel.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optBooleanOrNull
import app.util.optCreated
import app.util.optIntOrNull
import app.util.optStringOrDefault
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.models.leaderboard.League
import org.json.JSONObject

data class StrafeScoreDivision(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("league") val league: League?,
    @SerializedName("total_slots") val totalSlots: Int?,
    @SerializedName("movement_enabled") val movementEnabled: Boolean?,
    @SerializedName("promotion_slots") val promotionSlots: Int?,
    @SerializedName("relegation_slots") val relegationSlots: Int?,
) : Parcelable {

    class Factory : Creatable<StrafeScoreDivision>() {

        override fun key(): String {
            return "division"
        }

        /**
         * A null JSON object returns null without logging. A MissingKeyException thrown anywhere
         * in the block, such as from requireInt on "id", is caught, logged with the missing key,
         * and returned as null instead of propagating.
         */
        override fun createOptional(json: JSONObject?): StrafeScoreDivision? {
            if (json == null) {
                return null
            }
            try {
                val id = json.requireInt("id")
                val name = json.optStringOrDefault("name")
                val totalSlots = json.optIntOrNull("total_slots")
                val movementEnabled = json.optBooleanOrNull("movement_enabled")
                val promotionSlots = json.optIntOrNull("promotion_slots")
                val relegationSlots = json.optIntOrNull("relegation_slots")
                val league = json.optCreated<League>(League.Factory())
                return StrafeScoreDivision(
                    id,
                    name,
                    league,
                    totalSlots,
                    movementEnabled,
                    promotionSlots,
                    relegationSlots,
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${StrafeScoreDivision::class.java} with key ${e.key}"
                )
                return null
            }

        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel contract and must stay in step with Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        if (league == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            league.writeToParcel(out, flags)
        }
        // A value of 20 writes 1 and then 20, while null writes only 0, so each nullable number
        // takes one or two ints.
        if (totalSlots == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSlots)
        }
        if (movementEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as 1 or 0; the reader treats any nonzero value as true.
            out.writeInt(if (movementEnabled) 1 else 0)
        }
        if (promotionSlots == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promotionSlots)
        }
        if (relegationSlots == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(relegationSlots)
        }
    }

    class Creator : Parcelable.Creator<StrafeScoreDivision> {
        override fun createFromParcel(parcel: Parcel): StrafeScoreDivision {
            // Kotlin evaluates named arguments in the order they appear here, and that order is
            // what matches the write order. Reordering these lines would misread the parcel.
            return StrafeScoreDivision(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                league = if (parcel.readInt() == 0) null else League.CREATOR.createFromParcel(parcel),
                totalSlots = if (parcel.readInt() == 0) null else parcel.readInt(),
                movementEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                promotionSlots = if (parcel.readInt() == 0) null else parcel.readInt(),
                relegationSlots = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<StrafeScoreDivision?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the sentinel id counts, so any division carrying FRIENDS_ID, including one parsed from
     * JSON, reports true.
     */
    val isFriends: Boolean
        get() = id == FRIENDS_ID

    companion object {
        /**
         * The negative sentinel marks the division that createFriends builds.
         */
        const val FRIENDS_ID = -1337

        @JvmField
        val CREATOR: Parcelable.Creator<StrafeScoreDivision> = Creator()

        /**
         * The name comes from a string resource, so it follows the context's locale. All five
         * optional fields are null, so this division parcels as its id, its name and five 0 flags.
         */
        fun createFriends(ctx: Context): StrafeScoreDivision {
            return StrafeScoreDivision(
                id = FRIENDS_ID,
                name = ctx.getString(R.string.strafe_score_division_friends),
                league = null,
                totalSlots = null,
                movementEnabled = null,
                promotionSlots = null,
                relegationSlots = null,
            )
        }
    }
}
