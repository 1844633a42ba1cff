/*
 * Holds the overall match score and an optional live score, each split into home and away. The
 * live score is parcelled behind a 0/1 presence flag.
 */
package com.elrirel.android.models.match.match

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.match.HomeAway

data class Scores(
    @SerializedName("match")
    val match: HomeAway<Int>,
    @SerializedName("live")
    val live: HomeAway<Int>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The match score goes first with no flag. Then 0 marks a missing live score, or 1 is
        // followed by its data.
        match.writeToParcel(dest, flags)
        if (live == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            live.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Scores> {
            // Reads in write order, and consumes the live value only when the flag is non-zero.
            override fun createFromParcel(source: Parcel): Scores = Scores(
                match = HomeAway.CREATOR.createFromParcel(source) as HomeAway<Int>,
                live = if (source.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(source) as HomeAway<Int>
            )

            override fun newArray(size: Int): Array<Scores?> = arrayOfNulls(size)
        }
    }
}
