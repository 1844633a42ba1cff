/*
 * Carries a tournament's details between Android components by flattening them into a Parcel and
 * rebuilding them. writeToParcel writes the fields in a fixed order, putting an int flag of 0 or 1
 * before each nullable object, list or enum, and the CREATOR companion reads that same sequence
 * back, so the two methods must change together. Strings use Parcel's own null handling, and the
 * required ones are asserted non-null when read.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.elrirel.android.enums.GameInfo

data class Tournament(
    val id: String,
    val name: String,
    val banner: String?,
    val startDate: String,
    val endDate: String?,
    val description: String?,
    val prizePool: Money?,
    val following: Boolean,
    val participants: ArrayList<TeamOrPlayerEntity>?,
    val stages: ArrayList<Stage>?,
    val logo: String?,
    val sport: GameInfo?,

) : Parcelable {
    companion object CREATOR: Parcelable.Creator<Tournament> {
        override fun createFromParcel(source: Parcel): Tournament {
            // If a null string was written for id, the !! throws NullPointerException; name and
            // startDate behave the same way.
            val id = source.readString()!!
            val name = source.readString()!!
            val banner: String? = source.readString()
            val startDate = source.readString()!!
            val endDate: String? = source.readString()
            val description: String? = source.readString()
            // A flag of 0 means no Money follows; otherwise Money reads its own fields from the
            // current position in the Parcel.
            val prizePool: Money? = if (source.readInt() == 0) null else Money.CREATOR.createFromParcel(source)
            val following = source.readInt() != 0
            // Lists are stored as a flag, then a count, then each element in order, so two
            // participants are read as 1, 2, element, element.
            val participants: ArrayList<TeamOrPlayerEntity>? = if (source.readInt() == 0) {
                null
            } else {
                val count = source.readInt()
                ArrayList<TeamOrPlayerEntity>(count).apply {
                    repeat(count) {
                        add(TeamOrPlayerEntity.CREATOR.createFromParcel(source))
                    }
                }
            }

            val stages: ArrayList<Stage>? = if (source.readInt() == 0) {
                null
            } else {
                val count = source.readInt()
                ArrayList<Stage>(count).apply {
                    repeat(count) {
                        add(Stage.CREATOR.createFromParcel(source))
                    }
                }
            }

            val logo: String? = source.readString()
            // The sport is stored by enum constant name, and valueOf throws
            // IllegalArgumentException if that name is not a GameInfo constant.
            val sport: GameInfo? = if (source.readInt() == 0) null else GameInfo.valueOf(source.readString()!!)
            return Tournament(id, name, banner, startDate, endDate, description, prizePool, following, participants, stages, logo, sport)
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(banner)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(description)
        if(prizePool == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            prizePool.writeToParcel(dest, flags)
        }
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if(following) 1 else 0)
        if(participants == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(participants.size)
            for(p in participants)
                p.writeToParcel(dest, flags)
        }

        if(stages == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(stages.size)
            for(p in stages)
                p.writeToParcel(dest, flags)
        }

        dest.writeString(logo)
        if(sport == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(sport.name)
        }


    }
}
