/*
 * Minimal player record holding an id, a name and an optional image. It is filled either by Gson,
 * which also accepts "picture" for the image, or from an org.json object through create. The
 * record is parcelled as long, string, string.
 */
package com.elrirel.android.models.match.match

import android.os.Parcel
import android.os.Parcelable
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

data class SmallPlayer(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image", alternate = ["picture"])
    val image: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // A null image is written as a null string and read back as null. The name has no such
        // case, and is read with !!.
        dest.writeString(image)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallPlayer> {
            override fun createFromParcel(source: Parcel): SmallPlayer = SmallPlayer(
                id = source.readLong(),
                name = source.readString()!!,
                image = source.readString()
            )

            override fun newArray(size: Int): Array<SmallPlayer?> = arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun create(json: JSONObject?): SmallPlayer? {
            // Returns null for a null object or a missing id, because a missing id falls back to
            // -1. A real id of -1 is also rejected, so {"id": -1} gives null.
            if (json == null || json.optLong("id", -1L) == -1L) return null
            // Returns null as well when "name" is absent. Only the "image" key is read here, not
            // "picture".
            return SmallPlayer(
                id = json.getLong("id"),
                name = json.optStringOrNull("name") ?: return null,
                image = json.optStringOrNull("image")
            )
        }
    }
}
