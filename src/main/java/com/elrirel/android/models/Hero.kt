/*
 * Models a hero as an optional name and image URL that can be read from Gson, a JSONObject or a
 * Parcel, and turned into a Pick.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Hero(
        @SerializedName("name") val name: String?,
        @SerializedName(value = "image", alternate = ["url"]) val imgUrl: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun toPick(): Pick {
        return Pick.create(name, imgUrl)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(imgUrl)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Hero> = Creator()

        /** Reads "name" and "image" (or "url"); a null json gives null. */
        fun createWithData(json: org.json.JSONObject?): Hero? {
            json ?: return null
            // isNull is checked first because optString would turn an absent or JSON-null name
            // into a string rather than null.
            val name = if (json.isNull("name")) null else json.optString("name")
            // Takes the first of "image" or "url" that holds a value, matching the Gson alternate
            // name; with neither, the image is null.
            val image = listOf("image", "url").firstOrNull { !json.isNull(it) }?.let { json.optString(it) }
            return Hero(name, image)
        }
    }

    class Creator: Parcelable.Creator<Hero> {
        override fun createFromParcel(source: Parcel): Hero {
            // Reads in writeToParcel's order: name, then imgUrl.
            return Hero(
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<Hero?> {
            return arrayOfNulls(size)
        }
    }
}
