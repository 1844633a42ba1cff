/*
 * Models one leaderboard row (rank, user, score and optional statistics, league, period and vote
 * count) and a Wrapper that pairs an optional pinned row with the full list. Each object is
 * written to a Parcel by writeToParcel and rebuilt by its CREATOR, which must read fields in
 * exactly the write order. Each nullable object field except period is preceded by an int flag, 0
 * for absent and 1 for present. Factory builds a row from JSON and returns null when a required
 * key is missing.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.createRequired
import app.util.optCreated
import app.util.optIntOrNull
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.leaderboard.League
import org.json.JSONObject

/**
 * Information about an entry in a leaderboard
 *
 * @property rank The rank of this user in the leaderboard
 * @property user The user who has this score
 * @property score The score in strafescore
 * @property league The league this user is in (can be null)
 * @property period The period the user top score belongs to (can be null)
 */
data class StrafeScoreLeaderboardEntry(
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("user")
    val user: User,
    @SerializedName("score")
    val score: Int,
    @SerializedName("statistics")
    val statistics: StrafeScoreLeaderboardStatistics?,
    @SerializedName("league")
    val league: League?,
    @SerializedName("period")
    val period: Period?,
    @SerializedName("votes")
    val votesCount: Int? = null
) : Parcelable {

    /**
     *  List of leaderboard entries, with an optional pinned entry.
     */
    data class Wrapper(
        @SerializedName("pinned_entry")
        val entry: StrafeScoreLeaderboardEntry?,
        @SerializedName("entries")
        val entries: List<StrafeScoreLeaderboardEntry>
    ) : Parcelable {

        /**
         * Writes the pinned entry as a presence flag followed by the entry, then the list as a
         * count followed by each entry, so the reader knows how many entries to expect.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            entry?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            parcel.writeInt(entries.size)
            for (e in entries) {
                e.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Wrapper> {
            /**
             * Mirrors writeToParcel: a zero flag means no pinned entry was written, then the count
             * sizes the list before that many entries are read back.
             */
            override fun createFromParcel(parcel: Parcel): Wrapper {
                return Wrapper(
                    if (parcel.readInt() == 0) null else StrafeScoreLeaderboardEntry.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt().let { size ->
                        ArrayList<StrafeScoreLeaderboardEntry>(size).run {
                            // With a stored count of 2, this loop reads exactly two entries,
                            // leaving the parcel positioned after the Wrapper's data.
                            for (i in 0 until size) {
                                add(StrafeScoreLeaderboardEntry.CREATOR.createFromParcel(parcel))
                            }
                            this
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Wrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StrafeScoreLeaderboardEntry> {
        /**
         * Arguments are evaluated in constructor order, which matches the write order: rank, user,
         * score, flagged statistics, flagged league, period through readParcelable, and a flagged
         * vote count.
         */
        override fun createFromParcel(parcel: Parcel): StrafeScoreLeaderboardEntry {
            return StrafeScoreLeaderboardEntry(
                parcel.readInt(),
                User.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else StrafeScoreLeaderboardStatistics.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else League.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(StrafeScoreLeaderboardEntry::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StrafeScoreLeaderboardEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel layout, so any added or reordered field must change
     * createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        user.writeToParcel(parcel, flags)
        parcel.writeInt(score)
        if (statistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistics.writeToParcel(parcel, flags)
        }
        if (league == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            league.writeToParcel(parcel, flags)
        }
        // Period is written with writeParcelable, which stores its own null marker, so it needs no
        // separate flag.
        parcel.writeParcelable(period, flags)
        // A flag of 1 followed by the count keeps a vote count of 0 distinct from an absent one on
        // the reading side.
        if (votesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(votesCount)
        }
    }

    /**
     * Supplies the key "entry" and builds rows from JSON for callers that use Creatable factories.
     */
    internal class Factory : Creatable<StrafeScoreLeaderboardEntry>() {
        override fun key(): String {
            return "entry"
        }

        override fun createOptional(jsonObject: JSONObject?): StrafeScoreLeaderboardEntry? {
            if (jsonObject == null) {
                return null
            }
            // Rank, score and user are required. The optCreated and optIntOrNull calls fill the
            // optional fields, so only a MissingKeyException from a required key is caught here.
            try {
                return StrafeScoreLeaderboardEntry(
                    jsonObject.requireInt("rank"),
                    jsonObject.createRequired(User.Factory()),
                    jsonObject.requireInt("score"),
                    jsonObject.optCreated(StrafeScoreLeaderboardStatistics.Factory()),
                    jsonObject.optCreated(League.Factory()),
                    jsonObject.optCreated(Period.Factory()),
                    jsonObject.optIntOrNull("votes")
                )
            } catch (e: MissingKeyException) {
                // Logs which key was missing so the parse failure can be traced, then falls
                // through to return null.
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse " + StrafeScoreLeaderboardEntry::class.java + " with key " + e.key
                )
            }
            return null
        }
    }

}
