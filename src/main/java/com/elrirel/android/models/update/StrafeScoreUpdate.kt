/*
 * Describes a sport's leaderboard result at the end of a period, with optional from and to
 * divisions, an isNew flag and an optional entry. It is built either from a JSON object through
 * the nested Factory or from a Parcel. Parcel reading mirrors writeToParcel field by field, and
 * each nullable part is guarded by a presence flag int. The Factory returns null instead of
 * throwing when a required key is missing.
 */
package com.elrirel.android.models.update

import android.os.Parcel
import android.os.Parcelable

import app.util.createRequired
import app.util.logErrorMessage
import app.util.optCreated
import app.util.optCreatedDefaultKey
import app.util.requireBoolean
import app.util2.MissingKeyException

import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.Sport
import com.elrirel.android.models.StrafeScoreDivision
import com.elrirel.android.models.StrafeScoreLeaderboardEntry

import org.json.JSONObject

data class StrafeScoreUpdate(
        @SerializedName("sport")
        val sport: Sport,
        @SerializedName("from_division")
        val fromDivision: StrafeScoreDivision?,
        @SerializedName("to_division")
        val toDivision: StrafeScoreDivision?,
        @SerializedName("is_new")
        val isNew: Boolean,
        @SerializedName("entry")
        val entry: StrafeScoreLeaderboardEntry?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads consume the stream in the same
     * order writeToParcel fills it: sport, from flag and division, to flag and division, isNew,
     * then entry flag and entry.
     */
    constructor(parcel: Parcel) : this(
            Sport.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StrafeScoreDivision.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StrafeScoreDivision.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else StrafeScoreLeaderboardEntry.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sport.writeToParcel(parcel, flags)
        if (fromDivision == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fromDivision.writeToParcel(parcel, flags)
        }
        if (toDivision == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            toDivision.writeToParcel(parcel, flags)
        }
        // isNew is stored as an int, 1 for true and 0 for false, and is read back as true for any
        // nonzero value.
        parcel.writeInt(if (isNew) 1 else 0)
        // When entry is null, let is skipped and the elvis writes the 0 flag. When entry is
        // present, let returns the Unit from writeToParcel, which is not null, so no extra 0 is
        // written after the entry.
        entry?.let {
            parcel.writeInt(1)
            entry.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrafeScoreUpdate> {
        override fun createFromParcel(parcel: Parcel): StrafeScoreUpdate {
            return StrafeScoreUpdate(parcel)
        }

        override fun newArray(size: Int): Array<StrafeScoreUpdate?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<StrafeScoreUpdate>() {
        override fun key(): String {
            return "end_of_period"
        }

        /**
         * A null source gives null at once. Otherwise only MissingKeyException from the key
         * helpers is caught, logged with the missing key and turned into null.
         */
        override fun createOptional(source: JSONObject?): StrafeScoreUpdate? {
            source ?: return null

            return try {
                StrafeScoreUpdate(
                        source.optCreatedDefaultKey(Sport.Factory()) as Sport,
                        source.optCreated(StrafeScoreDivision.Factory(), "from_division"),
                        source.createRequired(StrafeScoreDivision.Factory(), "to_division"),
                        source.requireBoolean("is_new"),
                        source.optCreated(StrafeScoreLeaderboardEntry.Factory(), "entry"))
            } catch (ex: MissingKeyException) {
                logErrorMessage("PARSING", "Could not parse " + StrafeScoreUpdate::class.java + " with key " + ex.key)
                null
            }
        }
    }
}
