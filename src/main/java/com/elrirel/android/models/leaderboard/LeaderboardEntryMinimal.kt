/*
 * Flattens a compact leaderboard row into an Android Parcel and rebuilds it. writeToParcel and
 * createFromParcel must handle fields in the same order: id, displayName, image, then rank and
 * score each behind a presence flag, then numberOfVotes.
 */
package com.elrirel.android.models.leaderboard

import android.os.Parcel
import android.os.Parcelable

data class LeaderboardEntryMinimal(
    val id: Long,
    val displayName: String,
    val image: String?,
    val rank: Int?,
    val score: Int?,
    val numberOfVotes: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(displayName)
        // image may be null; displayName is read back with !!, so a null name cannot come back out
        // of the parcel.
        out.writeString(image)
        // Nullable ints are written as a presence flag followed by the value
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rank)
        }
        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(score)
        }
        out.writeInt(numberOfVotes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderboardEntryMinimal> =
            object : Parcelable.Creator<LeaderboardEntryMinimal> {
                override fun createFromParcel(parcel: Parcel): LeaderboardEntryMinimal {
                    // Kotlin evaluates the arguments left to right, so each flag read comes just
                    // before its value. rank=5 is written as 1,5 and rebuilds as 5; a null rank is
                    // written as 0, and the second readInt is skipped.
                    return LeaderboardEntryMinimal(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt()
                    )
                }

                // Creates an empty array sized for the framework to fill.
                override fun newArray(size: Int): Array<LeaderboardEntryMinimal?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
