/*
 * Holds one leveling rule as two ints, level and amount. It is parceled as level then amount, and
 * Creator reads them back in that same order. Factory builds it from a JSONObject whose "level"
 * and "amount" keys both go through requireInt.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class LevelingRule(val level: Int, val amount: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelingRule> = Creator()
    }

    override fun describeContents() = 0

    /**
     * This write order is the format createFromParcel depends on, so swapping these two lines
     * would swap the values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeInt(amount)
    }

    /**
     * Creator to create object from parcel
     */
    class Creator : Parcelable.Creator<LevelingRule> {

        /**
         * The arguments are evaluated left to right, so the first readInt fills level and the
         * second fills amount.
         */
        override fun createFromParcel(parcel: Parcel): LevelingRule {
            return LevelingRule(
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<LevelingRule?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<LevelingRule>() {

        override fun key(): String = "leveling_rule"

        /**
         * Returns null for null input, or after logging when requireInt throws MissingKeyException
         * for either key.
         */
        override fun createOptional(json: JSONObject?): LevelingRule? {
            json ?: return null
            var level: LevelingRule? = null

            try {
                val lvl = requireInt(json, "level")
                val amount = requireInt(json, "amount")

                level = LevelingRule(lvl, amount)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${LevelingRule::class.java} with key ${e.key}")
            }

            return level
        }
    }
}
