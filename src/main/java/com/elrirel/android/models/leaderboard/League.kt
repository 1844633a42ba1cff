/*
 * Models a league with id, index, name and image, which can be carried in a Parcel or built from
 * JSON. The Parcel path writes the fields in declaration order, and CREATOR reads them back in
 * that same order. Factory builds a League from a JSONObject for the Creatable base and turns a
 * missing required key into a logged null result.
 */
package com.elrirel.android.models.leaderboard

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optString
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class League(
    @SerializedName("id")
    val id: Int,

    @SerializedName("index")
    val index: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("image")
    val image: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(index)
        out.writeString(name)
        out.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            override fun createFromParcel(parcel: Parcel): League {
                // Two ints (id, then index) are followed by two strings; both strings are forced
                // non-null with !!.
                return League(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<League?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Factory : Creatable<League>() {
        /**
         * A null JSON object gives null without logging.
         */
        override fun createOptional(json: JSONObject?): League? {
            if (json == null) {
                return null
            }
            try {
                // If either requireInt call throws MissingKeyException, the catch below logs the
                // missing key and the method returns null.
                val id = requireInt(json, "id")
                val name = optString(json, "name")
                val image = optString(json, "image")
                val index = requireInt(json, "index")
                // The constructor takes index before name, unlike the order of the JSON reads
                // above.
                return League(id, index, name, image)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${League::class.java} with key ${e.key}");
            }
            return null
        }

        /**
         * This key string is returned to the Creatable base as "league".
         */
        override fun key(): String {
            return "league"
        }
    }
}
