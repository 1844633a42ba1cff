/*
 * Holds one description and value pair read from a JSON object, and can be passed through an
 * Android Parcel. `create` builds instances from JSON, while `writeToParcel` and `Creator` write
 * and read the two strings in the same fixed order.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optStringOrNull
import org.json.JSONObject

data class StrafeScoreInformation(
    val desc: String,
    val value: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrafeScoreInformation> = Creator()

        /**
         * Returns null only when the object itself is null. If "description" is missing, the
         * result comes from Logger.fail tagged with that key instead of a built instance.
         */
        fun create(o: JSONObject?): StrafeScoreInformation? {
            if (o != null) {
                val desc = o.optStringOrNull("description")
                if (desc != null) {
                    val v = o.optString("value")
                    if (v != null)
                        return StrafeScoreInformation(desc, v)
                    return Logger.fail("StrafeScoreInfo", "value")
                }
                return Logger.fail("StrafeScoreInfo", "description")
            } else {
                return null
            }
        }
    }

    class Creator : Parcelable.Creator<StrafeScoreInformation> {
        override fun createFromParcel(parcel: Parcel): StrafeScoreInformation {
            // Reads the two strings in the order writeToParcel writes them, description first and
            // then value. Both are force-unwrapped, so a parcel without two non-null strings
            // throws.
            return StrafeScoreInformation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StrafeScoreInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(value)
    }

}
