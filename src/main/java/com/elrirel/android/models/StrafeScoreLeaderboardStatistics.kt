/*
 * Models the statistics block of a leaderboard entry, with nested vote counts, and moves it
 * between JSON, Gson and Android Parcels. The Factory classes build instances from an org.json
 * object. writeToParcel flattens an instance into a fixed sequence of ints, and CREATOR rebuilds
 * it from that sequence, so both sides must use the same order. Every field of the outer class is
 * nullable, so the parcel carries a flag before each one. VotesCounters has only non-null ints and
 * is written bare, relying on the outer flag.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable

import app.util.Logger
import app.util.optCreated
import app.util.optInt
import app.util.requireInt
import app.util2.MissingKeyException

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class StrafeScoreLeaderboardStatistics(
        @SerializedName("score_per_vote")
        val scorePerVote: Int?,
        @SerializedName(value = "longest_correct_streaks", alternate = arrayOf("longest_correct_streak"))
        val longestCorrectStreak: Int?,
        @SerializedName("votes_counters")
        val votesCounters: VotesCounters?
) : Parcelable {

    /**
     * Vote tallies for one entry. All three counts are required, so the object exists only when
     * total, correct and incorrect votes are all present.
     */
    data class VotesCounters(
            @SerializedName("total_votes")
            val totalVotes: Int,
            @SerializedName("correct_votes")
            val correctVotes: Int,
            @SerializedName("incorrect_votes")
            val incorrectVotes: Int
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes exactly three ints with no presence flag, in constructor order. createFromParcel
         * reads them back by position, so reordering either side would silently swap the counts.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(totalVotes)
            out.writeInt(correctVotes)
            out.writeInt(incorrectVotes)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<VotesCounters> = object : Parcelable.Creator<VotesCounters> {
                override fun createFromParcel(source: Parcel) =
                        VotesCounters(source.readInt(), source.readInt(), source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<VotesCounters>(size)
            }
        }

        class Factory : Creatable<VotesCounters>() {
            override fun key() = "votes_counters"

            override fun createOptional(json: JSONObject?): VotesCounters? {
                // A null JSON object gives null without logging anything.
                if (json == null) return null
                return try {
                    VotesCounters(
                            totalVotes = requireInt(json, "total_votes"),
                            correctVotes = requireInt(json, "correct_votes"),
                            incorrectVotes = requireInt(json, "incorrect_votes")
                    )
                } catch (t: MissingKeyException) {
                    // Any single missing count discards the whole object, and the exception's key
                    // names the absent field.
                    Logger.logErrorMessage("PARSING", "Could not parse ${VotesCounters::class.java} with key ${t.key}")
                    null
                }
            }
        }
    }


    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: scorePerVote = 5, longestCorrectStreak = null and votesCounters = (10, 7, 3)
        // produce the ints 1, 5, 0, 1, 10, 7, 3.
        if (scorePerVote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(scorePerVote)
        }

        if (longestCorrectStreak == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(longestCorrectStreak)
        }

        if (votesCounters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // VotesCounters adds no flag of its own; its three ints follow the 1 written just
            // above.
            votesCounters.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StrafeScoreLeaderboardStatistics> = object : Parcelable.Creator<StrafeScoreLeaderboardStatistics> {
            // Kotlin evaluates the named arguments in the order written, so each flag is read just
            // before its value, matching the write order. A 0 flag consumes only one int.
            override fun createFromParcel(source: Parcel) =
                    StrafeScoreLeaderboardStatistics(
                            scorePerVote = if (source.readInt() == 0) null else source.readInt(),
                            longestCorrectStreak = if (source.readInt() == 0) null else source.readInt(),
                            votesCounters = if (source.readInt() == 0) null else VotesCounters.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int) = arrayOfNulls<StrafeScoreLeaderboardStatistics>(size)
        }
    }

    class Factory : Creatable<StrafeScoreLeaderboardStatistics>() {
        override fun key() = "statistics"

        override fun createOptional(json: JSONObject?): StrafeScoreLeaderboardStatistics? {
            if (json == null) return null
            return try {
                // The singular streak key is tried first, and the plural only when that gives
                // null, matching the Gson alternate on the field.
                StrafeScoreLeaderboardStatistics(
                        scorePerVote = optInt(json, "score_per_vote"),
                        longestCorrectStreak = optInt(json, "longest_correct_streak") ?: optInt(json, "longest_correct_streaks"),
                        votesCounters = optCreated(json, VotesCounters.Factory())
                )
            } catch (t: MissingKeyException) {
                // A MissingKeyException raised while building the fields is logged with its key,
                // and null is returned instead of a partial object.
                Logger.logErrorMessage("PARSING", "Could not parse ${StrafeScoreLeaderboardStatistics::class.java} with key ${t.key}")
                null
            }
        }
    }
}
