/*
 * Holds a match's duration and result as a module payload, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Each nullable field
 * is parcelled as an int flag (0 absent, 1 present), followed by the value only when present.
 * CREATOR reads the fields back in this same order, so writeToParcel and CREATOR must be changed
 * together.
 */
package com.elrirel.android.models.match.modules.edges

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

data class MatchEndData(
    @SerializedName("duration") val time: Long?, // In Milliseconds
    @SerializedName("result") val result: MatchResult?
) : ModuleData(ModuleKey.MatchEnd) {

    /**
     * The result is written as its enum constant name, which createFromParcel turns back with
     * valueOf. A name that matches no MatchResult constant makes reading throw.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (time == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(time)
        }
        if (result == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(result.name)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MatchEndData> {
            override fun createFromParcel(parcel: Parcel) = MatchEndData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<MatchEndData>(size)
        }
    }
}
