/*
 * Describes a player or team competitor and builds it three ways: by Gson through the annotated
 * keys, from a Parcel through writeToParcel and Creator, or from a JSONObject through
 * createWithData. The sport field lives outside the constructor, so Gson fills it by field and the
 * other two paths assign it after construction. Because of that, the data-class equals, hashCode,
 * copy and toString ignore it. Helpers read the type as a player check and turn the color triple
 * into an Android color int.
 */
package com.elrirel.android.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.extensions.mapArrayIndexed
import app.util.fail
import app.util.optLongOrNull
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.json.JSONObject

data class Competitor(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("short_name") val shortName: String?,
        @SerializedName("color") val color: List<Int>?,
        @SerializedName(value = "image", alternate = ["picture"]) val image: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("type") val type: Type
) : Parcelable {

    /** The competitor's sport (GameInfo id), JSON "sport"; 0 when the data has none. */
    @SerializedName("sport") @JvmField var sport: Int = 0

    @Keep
    enum class Type {
        /**
         * Besides "player", the JSON value "single-player" also maps to Player, both for Gson here
         * and in getFromString.
         */
        @SerializedName(value = "player", alternate = ["single-player"])
        Player,

        @SerializedName("team")
        Team;


        companion object {
            @JvmStatic
            fun getFromString(string: String?): Type? {
                // Matching lowercases the input, so "Team" or "TEAM" gives Team. Null or any other
                // text gives null, which createWithData treats as a missing type unless a type was
                // passed in.
                return when (string?.toLowerCase(Locale.getDefault())) {
                    "player", "single-player" -> Player
                    "team" -> Team
                    else -> {
                        null
                    }
                }
            }
        }
    }

    fun colorToInt(): Int? {
        // Only a list of exactly three items counts as red, green and blue. For example, [255,
        // 128, 0] becomes an opaque orange int, while null, an empty list or any other length
        // gives null.
        if (color == null || color.isEmpty() || color.size != 3) return null
        return Color.rgb(color[0], color[1], color[2])
    }


    fun isPlayerVsPlayer(): Boolean {
        return type == Competitor.Type.Player
    }

    /**
     * Short alias that returns the same result as isPlayerVsPlayer.
     */
    fun pvp(): Boolean = isPlayerVsPlayer()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(shortName)
        // A null color list is written as 0; otherwise the code writes 1, the size and each value.
        // The reader mirrors this, so an empty list comes back empty rather than null.
        if (color == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(color.size)
            color.forEachIndexed { index, i ->
                out.writeInt(i)
            }
        }
        out.writeString(image)
        out.writeString(country)
        out.writeString(type.name)
        // sport is written last because the reader sets it in apply only after the constructor
        // call has consumed every other field.
        out.writeInt(sport)
    }

    class Creator : Parcelable.Creator<Competitor> {
        override fun createFromParcel(`in`: Parcel): Competitor {
            val id = `in`.readLong()
            val name = `in`.readString()!!
            val shortName = `in`.readString()
            var color: ArrayList<Int>? = null
            if (`in`.readInt() == 0) color = null
            else {
                val s = `in`.readInt()
                color = ArrayList(s)
                for (i in 0 until s) {
                    color.add(`in`.readInt())
                }
            }
            val image = `in`.readString()
            val country = `in`.readString()
            val type = Type.valueOf(`in`.readString()!!)
            return Competitor(id, name, shortName, color, image, country, type).apply { sport = `in`.readInt() }
        }

        override fun newArray(size: Int): Array<Competitor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Competitor> = Creator()

        @JvmStatic
        fun createWithData(json: JSONObject?): Competitor? = createWithData(json, null)

        @JvmStatic
        fun createWithData(json: JSONObject?, type: Type?): Competitor? {
            if (json == null) return null
            val id = json.optLongOrNull("id")
                    ?: return fail("Competitor", "ID")
            val name = json.optStringOrNull("name")
                    ?: return fail("Competitor", "Name")
            // The image falls back from "image" to "picture" to "logo", one key more than the Gson
            // alternate names accept.
            val image = json.optStringOrNull("image")
                    ?: json.optStringOrNull("picture")
                    ?: json.optStringOrNull("logo")
            return Competitor(
                    id,
                    name,
                    json.optStringOrNull("short_name"),
                    json.mapArrayIndexed("color") { arr, i -> arr.getInt(i) },
                    image,
                    json.optStringOrNull("country"),
                    type ?: Type.getFromString(json.optStringOrNull("type"))
                    ?: return fail("Competitor", "Type")
            ).apply { sport = json.optInt("sport") }
        }
    }
}
