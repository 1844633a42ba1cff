/*
 * Holds one sport's season statistics and serves them to MatchesContainer consumers as display
 * strings, an end timestamp and flags. The Parcel layout is: sport, a 0/1 ranking-presence int,
 * the ranking if present, numMatches, the end Calendar as Serializable, and correctVotesSeason.
 * Creator reads these fields in exactly that order.
 */
package com.elrirel.android.models.gametab

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elrirel.android.models.Sport
import java.util.Calendar

data class SportExtras(
    val sport: Sport,
    val ranking: Ranking?,
    val numMatches: Int,
    val endDateCalendar: Calendar?,
    val correctVotesSeason: Int

) : Parcelable, MatchesContainer {

    // region MatchesContainer
    override fun getCorrectVotes() =
         correctVotesSeason
    /**
     * Shows the rank with a hash prefix, so rank 3 gives "#3". Without a ranking it shows "-".
     */
    override fun getContainerTitle() =
         if (ranking != null) {
            "#${ranking.rank}"
        } else "-"
    /**
     * Adds a "p" suffix to the score, so a score of 120 gives "120p".
     */
    override fun getContainerSubtitle() =
         if (ranking != null) {"${ranking.score}p"} else "-"
    /**
     * A missing end date is reported as 0L, not as null.
     */
    override fun getEndDate() =
         endDateCalendar?.timeInMillis ?: 0L
    override fun getContainerID() =
         sport.id
    override fun getSportIfAvailable() =
         sport
    /**
     * Every instance counts as a season container and never as a challenge.
     */
    override fun isSeason() =
         true
    override fun isChallenge() =
         false
    override fun getIconURL(): String? =
         null
    // endregion

    override fun toString() =
        "SportExtras(sport=$sport, ranking=$ranking, numMatches=$numMatches, endDate=$endDateCalendar, correctVotesSeason=$correctVotesSeason)"

    // region Parcelable
    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sport.writeToParcel(dest, flags)
        // The 0/1 flag lets Creator decide whether a Ranking follows, since a null ranking writes
        // nothing else.
        if (ranking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ranking.writeToParcel(dest, flags)
        }
        dest.writeInt(numMatches)
        // The Calendar is written as Serializable so that null survives the round trip. Creator
        // casts it back to Calendar?.
        dest.writeSerializable(endDateCalendar)
        dest.writeInt(correctVotesSeason)
    }

    class Creator : Parcelable.Creator<SportExtras> {
        /**
         * Named arguments are evaluated in the order written, so this order must match
         * writeToParcel field by field.
         */
        override fun createFromParcel(source: Parcel): SportExtras =
            SportExtras(
                sport = Sport.CREATOR.createFromParcel(source),
                ranking = if (source.readInt() == 0) { null } else parcelableCreator<Ranking>().createFromParcel(source),
                numMatches = source.readInt(),
                endDateCalendar = source.readSerializable() as Calendar?,
                correctVotesSeason = source.readInt()
            )
        override fun newArray(size: Int): Array<SportExtras?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
    // endregion
}
