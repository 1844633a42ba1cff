/*
 * Pairs a RuleTrigger with the number of lives it removes; these are the entries of
 * BreakingRule.triggers. It is parceled as the enum constant's name followed by the int. The
 * Factory builds it from JSON and logs and returns null if either key is missing.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireEnum
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class BreakingTrigger(
    @field:SerializedName("key") val key: RuleTrigger,

    @field:SerializedName("reduce_lives") val reduceLives: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BreakingTrigger> {
        override fun createFromParcel(out: Parcel): BreakingTrigger =
            BreakingTrigger(RuleTrigger.valueOf(out.readString()!!), out.readInt())

        override fun newArray(size: Int): Array<BreakingTrigger?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps the read independent of the order of the
        // constants.
        out.writeString(key.name)
        out.writeInt(reduceLives)
    }

    class Factory : Creatable<BreakingTrigger>() {

        override fun key(): String = "breaking_trigger"

        override fun createOptional(data: JSONObject?): BreakingTrigger? {
            if (data == null) return null
            return try {
                BreakingTrigger(
                    key = data.requireEnum(RuleTrigger.values(), "key"),
                    reduceLives = data.requireInt("reduce_lives")
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${BreakingTrigger::class.java} with key ${e.key}")
                null
            }
        }
    }
}
