/*
 * Holds one stream URL with its quality label, built either from JSON through createWithData or
 * from a Parcel through Creator, and written back by writeToParcel as two strings in that same
 * order. fromQuality maps the label onto the Quality enum, isNotTinyOrDefault filters out certain
 * labels, and same compares two instances field by field.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class TwitchURL(
    @SerializedName("quality")
    val quality: String?,
    @SerializedName("raw_url")
    val rawUrl: String?) : Parcelable

{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwitchURL> = Creator()

        fun createWithData(json: JSONObject?): TwitchURL? {
            if(json != null)
            {
                // optString does not return null for a missing key, so a URL is still built, and
                // fromQuality then falls through to Default.
                val qual: String = json.optString("quality")
                val raw: String = json.optString("raw_url")
                return TwitchURL(qual, raw)
            }
            return null
        }
    }

    class Creator : Parcelable.Creator<TwitchURL> {
        override fun createFromParcel(parcel: Parcel): TwitchURL {

            // Kotlin evaluates arguments left to right, so the first string read becomes quality
            // and the second rawUrl, matching writeToParcel.
            return TwitchURL(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TwitchURL?> {
            return arrayOfNulls(size)
        }
    }

    val fromQuality: Quality?
        get() {
            // A null label yields null, and any unlisted label such as "1080" yields Default;
            // Small is never returned.
            when(quality){
                "360" -> return Quality.Low
                "480" -> return Quality.Medium
                "medium" -> return Quality.Medium
                "720" -> return Quality.High
                "default" -> return Quality.Default
                "small" -> return Quality.Low
                "tiny" -> return Quality.Tiny
                null -> return null
                else -> return Quality.Default
            }
        }

    // Both columns are orderings of 0 to 5; for example, Default is 3 by index but 0 by
    // indexIfWifi.
    enum class Quality(var index: Int, var indexIfWifi: Int)
    {
        Default(3, 0), High(2, 1), Medium(0, 2), Low(1, 3), Small(4, 4), Tiny(5, 5);
    }

    // Returns false for null, "tiny", "default", "360" and "480", and true for other labels such
    // as "720" or "medium".
    fun isNotTinyOrDefault(): Boolean {
        return quality != null && !quality.equals("tiny") && !quality.equals("default") && !quality.equals(
            "360"
        ) && !quality.equals("480")
    }

    // Returns false if the other URL or either of its fields is null, even when this instance
    // holds the same nulls.
    fun same(url: TwitchURL?): Boolean {
        return (url != null && url.quality != null && url.rawUrl != null
                && url.quality == quality && url.rawUrl == rawUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quality)
        dest.writeString(rawUrl)
    }
}
