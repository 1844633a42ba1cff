/*
 * Describes one side's result in a game: whether it won, its optional camp and its kill count.
 * These are parcelled as ints plus an optional camp name.
 */
package com.elrirel.android.models.match.match

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.Camp

data class SideData(
    @SerializedName("winner")
    val winner: Boolean,
    @SerializedName("camp")
    val camp: Camp?,
    @SerializedName("kills")
    val kills: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (winner) 1 else 0)
        // A flag of 0 means no camp. A flag of 1 is followed by the enum name, which the reader
        // turns back with Camp.valueOf.
        if (camp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(camp.name)
        }
        dest.writeInt(kills)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SideData> {
            override fun createFromParcel(source: Parcel): SideData = SideData(
                winner = source.readInt() != 0,
                camp = if (source.readInt() == 0) null else Camp.valueOf(source.readString()!!),
                kills = source.readInt()
            )

            override fun newArray(size: Int): Array<SideData?> = arrayOfNulls(size)
        }
    }
}
