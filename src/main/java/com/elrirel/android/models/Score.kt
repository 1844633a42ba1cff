package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONObject

data class Score(

    @SerializedName(value = "home", alternate = ["left"])
    val home: Int,

    @SerializedName(value = "away", alternate = ["right"])
    val away: Int

) : Parcelable, Serializable {

    val isBothZero: Boolean
        get() = home == 0 && away == 0

    fun isHomeWinner(): Boolean = home > away

    fun isAwayWinner(): Boolean = away > home

    /** The score as the round screens show it: "home : away". */
    fun getPrintable(): String = "$home : $away"

    /** One side's score: home when isHome, else away (the left and right cells of a half start). */
    fun getPrintable(isHome: Boolean): String = (if (isHome) home else away).toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match createFromParcel: home, then away.
        dest.writeInt(home)
        dest.writeInt(away)
    }

    /**
     * True means the scores differ. A null other always counts as a change.
     */
    /** The score as the API writes it: {"home": .., "away": ..}. */
    fun toJSON(): JSONObject = JSONObject().put("home", home).put("away", away)

    fun diff(other: Score?) =
        other == null || other.home != home || other.away != away

    companion object {

        fun createWithData(json: JSONObject?): Score? {
            return if (json != null) {
                // "home" wins over "left" and "away" over "right". With neither key present, or a
                // value optInt can't read as a number, that side is 0. A null json gives null, not
                // a zero score.
                Score(
                    home = json.optInt("home", json.optInt("left", 0)),
                    away = json.optInt("away", json.optInt("right", 0))
                )
            } else null
        }

        /**
         * With useLeftRightInsteadOfHomeAway the sides are read from "left" and "right" only;
         * otherwise as createWithData(json).
         */
        fun createWithData(json: JSONObject?, useLeftRightInsteadOfHomeAway: Boolean): Score? {
            if (json == null || !useLeftRightInsteadOfHomeAway) {
                return createWithData(json)
            }
            return Score(home = json.optInt("left", 0), away = json.optInt("right", 0))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Score> = object : Parcelable.Creator<Score> {
            override fun createFromParcel(`in`: Parcel): Score {
                return Score(
                    home = `in`.readInt(),
                    away = `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<Score?> = arrayOfNulls(size)
        }
    }
}
