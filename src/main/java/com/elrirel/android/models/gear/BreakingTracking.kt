/*
 * Holds one item's breaking state: the lives it has left and the time text until which it stays
 * broken. lives is a var and can be changed in place, which also changes what this data class's
 * equals and hashCode return. The Parcel form is the two values in order, and the Factory reads
 * them from JSON, yielding null on a missing or unreadable key.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONException
import org.json.JSONObject

data class BreakingTracking(
    @field:SerializedName("lives") var lives: Int,
    @field:SerializedName("broken_until") val brokenUntil: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BreakingTracking> {
        /**
         * readString()!! relies on writeToParcel always writing the non-null brokenUntil.
         */
        override fun createFromParcel(out: Parcel): BreakingTracking =
            BreakingTracking(out.readInt(), out.readString()!!)

        override fun newArray(size: Int): Array<BreakingTracking?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(lives)
        out.writeString(brokenUntil)
    }

    class Factory : Creatable<BreakingTracking>() {

        override fun key(): String = "breaking_tracking"

        override fun createOptional(data: JSONObject?): BreakingTracking? {
            if (data == null) return null
            return try {
                BreakingTracking(
                    lives = data.requireInt("lives"),
                    brokenUntil = data.getString("broken_until")
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${BreakingTracking::class.java} with key ${e.key}")
                null
            } catch (e: JSONException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${BreakingTracking::class.java}: ${e.message}")
                null
            }
        }
    }
}
