/*
 * Carries an optional data-quality warning for a live match, built from Gson through the
 * SerializedName keys or from a JSONObject through create. It is parcelled as a presence flag
 * followed by the constant name. Each Warning constant bundles its wire key with the icon, title
 * and text resources a view can show for it.
 */
package com.elrirel.android.models.match.modules.edges

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import app.util.optStringOrNull

import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import org.json.JSONObject

data class MatchLiveData(
    @SerializedName("warning") val warning: Warning?
) : ModuleData(ModuleKey.MatchLive) {

    @Keep
    enum class Warning(val key: String?, @DrawableRes val iconRes: Int, @StringRes val titleRes: Int, @StringRes val textRes: Int) {
        @SerializedName("delayed_data") DelayedData("delayed_data", R.drawable.ic_warning_delayed, R.string.module_match_live_warning_delayed_title, R.string.module_match_live_warning_delayed_text),
        @SerializedName("minimal_data") MinimalData("minimal_data", R.drawable.ic_warning_minimal, R.string.module_match_live_warning_minimal_title, R.string.module_match_live_warning_minimal_text);

        companion object {
            /**
             * Scans the constants in order, comparing each key to the given one. A null key or one
             * that matches no constant, such as "delayed", returns null instead of throwing.
             */
            operator fun get(key: String?): Warning? {
                for (warning in values()) {
                    if (warning.key == key) {
                        return warning
                    }
                }
                return null
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (warning == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(warning.name)
        }
    }

    companion object {
        /**
         * A null json and a json whose warning string matches no Warning key both produce
         * MatchLiveData(null), so this never fails on unexpected input.
         */
        fun create(json: JSONObject?) : MatchLiveData {
            return json?.let {
                val extra = Warning[it.optStringOrNull("warning")]
                MatchLiveData(extra)
            } ?: run {
                MatchLiveData(null)
            }
        }

        @JvmField val CREATOR = object : Parcelable.Creator<MatchLiveData> {
            // Reads the flag and then the name that writeToParcel wrote. valueOf matches the
            // Kotlin constant name, such as "DelayedData", not the wire key "delayed_data", and
            // throws if no constant matches.
            override fun createFromParcel(parcel: Parcel) = MatchLiveData(
                if (parcel.readInt() == 0) null else Warning.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<MatchLiveData>(size)
        }
    }
}
