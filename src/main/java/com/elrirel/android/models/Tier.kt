/*
 * Holds one bracket tier with its optional match list and round-trips it through a Parcel. A
 * presence flag separates a null list from an empty one. The size written before the matches tells
 * createFromParcel how many BracketMatch entries to read back.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tier(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("matches")
    val matches: ArrayList<BracketMatch>?
) : Parcelable {

    /**
     * A null match list counts as 0.
     */
    fun getMatchCount(): Int {
        return matches?.size ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Example: null writes a single 0, while an empty list writes 1 then 0 and is read back as
        // an empty list, not null.
        if (matches == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(matches.size)
            matches.forEach { match -> parcel.writeParcelable(match, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tier> = object: Parcelable.Creator<Tier> {
            override fun createFromParcel(parcel: Parcel): Tier {
                val id: String = parcel.readString()
                val name: String = parcel.readString()
                val hasMatches = parcel.readInt() != 0
                val matches: ArrayList<BracketMatch>? =
                    if (!hasMatches) null
                    else {
                        val size: Int = parcel.readInt()
                        ArrayList<BracketMatch>(size).apply {
                        // readParcelable needs a class loader to locate BracketMatch, and Tier's
                        // own loader is used for it.
                        repeat(size) { add(parcel.readParcelable<BracketMatch>(Tier::class.java.classLoader)) }
                    }
                }
                return Tier(
                    id = id, name = name, matches = matches
                )
            }
            override fun newArray(size: Int): Array<Tier?> = arrayOfNulls(size)
        }
    }
}
