/*
 * Holds one bracket as Gson parses it through the SerializedName keys, and lets it travel in an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. That order is id, name and the sport's enum name, then a presence flag before the
 * optional type and another before the optional tier list. Each tier is written and read by Tier's
 * own parcel code.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo

data class Bracket(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("game") val sport: GameInfo,
        @SerializedName("type") val type: Type?,
        @SerializedName("tiers") val tiers: ArrayList<Tier>?
) : Parcelable {

    /**
     * Gson maps the JSON strings "upper", "lower" and "misc" to these constants, while a Parcel
     * carries only the constant name.
     */
    enum class Type {
        @SerializedName("upper")
        Upper,

        @SerializedName("lower")
        Lower,

        @SerializedName("misc")
        Generic
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(sport.name)
        // A 0 or 1 flag marks whether a value follows, and the reader checks the same flag. For
        // example, a null type with two tiers writes 0, then 1, 2 and the two tiers.
        if (type == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        if (tiers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tiers.size)
            tiers.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Bracket> {
        override fun createFromParcel(`in`: Parcel): Bracket {
            val id = `in`.readString()!!
            val name: String? = `in`.readString()
            // valueOf throws if the string is not a GameInfo constant, so writer and reader must
            // agree on that enum.
            val sport = GameInfo.valueOf(`in`.readString()!!)
            var type: Type? = null
            if (`in`.readInt() != 0) {
                type = Type.valueOf(`in`.readString()!!)
            }
            var tiers: ArrayList<Tier>? = null
            if (`in`.readInt() != 0) {
                val s = `in`.readInt()
                tiers = ArrayList(s)
                for (i in 0 until s) {
                    tiers.add(Tier.CREATOR.createFromParcel(`in`))
                }
            }
            return Bracket(id, name, sport, type, tiers)
        }

        override fun newArray(size: Int): Array<Bracket?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bracket> = Creator()
    }
}
