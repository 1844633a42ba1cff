/*
 * Holds one challenge's identity, timing, sport, leaderboard entries and match counts, and answers
 * the MatchesContainer queries from those fields. The underscore-prefixed constructor values are
 * forwarded to ChallengeBase, while the rest stay as public properties here. Parcelling is
 * symmetric: writeToParcel writes every field in a fixed order and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.elrirel.android.models.gametab

import android.os.Parcel
import android.os.Parcelable

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Sport
import com.elrirel.android.models.leaderboard.LeaderboardEntryMinimal

import java.util.Calendar

import app.extensions.getDisplayName

/**
 * The sixth ChallengeBase argument is true exactly when myEntry is non-null.
 */
data class Challenge(
    private val _id: Int,
    private val _title: String,
    private val _description: String?,
    private val _icon: String?,
    private val _background: String?,
    private val _rewards: List<Reward>,
    val status: Status,
    val startTime: Calendar,
    val endTime: Calendar,
    val sport: GameInfo,
    val eventName: String?,
    val eventId: String?,
    val friendEntries: List<LeaderboardEntryMinimal>,
    val leaderEntry: LeaderboardEntryMinimal?,
    val leaderboardTop: List<LeaderboardEntryMinimal>,
    val myEntry: LeaderboardEntryMinimal?,
    val numParticipants: Int,
    val correctVotesSeason: Int,
    val finishedMatches: Int,
    val totalMatches: Int,
): ChallengeBase(_id, _title, _icon, _background, _description, myEntry != null, _rewards), MatchesContainer {

    /**
     * Built once at construction from the GameInfo's id, name and display name, so
     * getSportIfAvailable returns the same instance on every call.
     */
    private val __sport: Sport = Sport(sport.id, sport.name, sport.getDisplayName())

    override fun isSeason(): Boolean =
         false
    override fun isChallenge(): Boolean =
         true
    override fun getContainerID(): Int =

     id
    override fun getIconURL(): String? =
         icon
    override fun getSportIfAvailable(): Sport =
         __sport
    /**
     * Rank 3 gives "#3"; a null myEntry or null rank gives "-".
     */
    override fun getContainerTitle(): String =
         myEntry.let { it?.rank?.let { "#$it"} ?: "-" }
    /**
     * Score 120 gives "120p"; a null myEntry or null score gives "-".
     */
    override fun getContainerSubtitle(): String =
         myEntry.let { it?.score?.let { "${it}p"} ?: "-" }
    /**
     * The end time in epoch milliseconds.
     */
    override fun getEndDate(): Long =
         endTime.timeInMillis
    override fun getCorrectVotes(): Int =
         correctVotesSeason

    companion object CREATOR : Parcelable.Creator<Challenge> {
        /**
         * Reads in writeToParcel's order. Title, status and sport use !!, so a null there throws.
         * Lists are a count followed by that many elements, and optional entries are a 0 or 1 flag
         * followed by the entry when the flag is 1.
         */
        override fun createFromParcel(parcel: Parcel): Challenge {
            return Challenge(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (0 until parcel.readInt()).map { parcel.readParcelable<Reward>(Challenge::class.java.classLoader)!! },
                Status.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Calendar,
                parcel.readSerializable() as Calendar,
                GameInfo.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                (0 until parcel.readInt()).map { LeaderboardEntryMinimal.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else LeaderboardEntryMinimal.CREATOR.createFromParcel(parcel),
                (0 until parcel.readInt()).map { LeaderboardEntryMinimal.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0 ) null else LeaderboardEntryMinimal.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Challenge?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_id)
        out.writeString(_title)
        out.writeString(_description)
        out.writeString(_icon)
        out.writeString(_background)
        // The size goes first so the reader knows how many elements follow.
        out.writeInt(_rewards.size)
        _rewards.forEach { out.writeParcelable(it, flags) }
        out.writeString(status.name)
        out.writeSerializable(startTime)
        out.writeSerializable(endTime)
        out.writeString(sport.name)
        out.writeString(eventName)
        out.writeString(eventId)
        out.writeInt(friendEntries.size)
        friendEntries.forEach { it.writeToParcel(out, flags) }
        // A 0 marks a missing entry. A 1 precedes the written entry, matching the flag check in
        // createFromParcel.
        if (leaderEntry == null) out.writeInt(0) else {
            out.writeInt(1)
            leaderEntry.writeToParcel(out, flags)
        }
        out.writeInt(leaderboardTop.size)
        leaderboardTop.forEach { it.writeToParcel(out, flags) }
        if (myEntry == null) out.writeInt(0) else {
            out.writeInt(1)
            myEntry.writeToParcel(out, flags)
        }
        out.writeInt(numParticipants)
        out.writeInt(correctVotesSeason)
        out.writeInt(finishedMatches)
        out.writeInt(totalMatches)
    }
}
