/*
 * Holds a current level and an amount as two ints, parceled in that order and read back in the
 * same order by Creator. Factory reads them from the JSON keys "current_level" and "amount", both
 * through requireInt, so it uses a different level key than LevelingRule. A missing required key
 * is logged and yields null instead of an exception.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class LevelingTracking(
        @SerializedName("current_level")
        val currentLevel: Int,
        @SerializedName("amount")
        val amount: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelingTracking> = Creator()
    }

    override fun describeContents() = 0

    /**
     * currentLevel is written first, then amount, and createFromParcel relies on this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currentLevel)
        out.writeInt(amount)
    }

    /**
     * Creator to create object from parcel
     */
    class Creator : Parcelable.Creator<LevelingTracking> {

        /**
         * Kotlin evaluates arguments left to right, so the two reads match the write order:
         * current level, then amount.
         */
        override fun createFromParcel(parcel: Parcel): LevelingTracking {
            return LevelingTracking(
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<LevelingTracking?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<LevelingTracking>() {

        override fun key(): String = "leveling_tracking"

        /**
         * Returns null for null input, or when requireInt throws MissingKeyException for either
         * key. In that case the missing key is logged and level stays null.
         */
        override fun createOptional(json: JSONObject?): LevelingTracking? {
            json ?: return null
            var level: LevelingTracking? = null

            try {
                val lvl = requireInt(json, "current_level")
                val amount = requireInt(json, "amount")

                level = LevelingTracking(lvl, amount)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${LevelingTracking::class.java} with key ${e.key}")
            }

            return level
        }
    }
}
