/*
 * Models a leaderboard summary tied to a sport, holding an optional division, rank, score,
 * statistics and vote count, read from JSON or moved through a Parcel. The Factory builds it from
 * an org.json object and hands the nested objects to the Sport, StrafeScoreDivision and
 * StrafeScoreLeaderboardStatistics factories. Sport is the only non-null field: it is built with
 * createRequired and written to the parcel first, with no flag. Every later field is flagged, and
 * the write and read orders must match field for field, since the parcel carries no names.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable

import app.util.Logger
import app.util.createRequired
import app.util.optCreated
import app.util.optInt
import app.util2.MissingKeyException

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class StrafeScoreLeaderboardSummary(
        @SerializedName("sport")
        val sport: Sport,
        @SerializedName("division")
        val division: StrafeScoreDivision?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("score")
        val score: Int?,
        @SerializedName("statistics")
        val statistics: StrafeScoreLeaderboardStatistics?,
        @SerializedName("votes")
        val votesCount: Int?
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Sport must stay first and flag-free because createFromParcel reads it before any flag.
        // Putting a field ahead of it would shift every later read.
        sport.writeToParcel(out, flags)

        if (division == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The division's own data follows its flag. StrafeScoreDivision defines how many
            // values that is, and its CREATOR must consume exactly that many.
            division.writeToParcel(out, flags)
        }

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


        if (statistics == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested statistics bring their own three flags. Example: no division, rank 3, score
            // 120, statistics with all nulls and no votes give sport's data, then 0, 1, 3, 1, 120,
            // 1, 0, 0, 0, 0.
            statistics.writeToParcel(out, flags)
        }

        if (votesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(votesCount)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StrafeScoreLeaderboardSummary> = object : Parcelable.Creator<StrafeScoreLeaderboardSummary> {
            // Reads in the same order the fields were written: sport, then flag-and-value pairs
            // for division, rank, score, statistics and votes.
            override fun createFromParcel(source: Parcel) =
                    StrafeScoreLeaderboardSummary(
                            sport = Sport.CREATOR.createFromParcel(source),
                            division = if (source.readInt() == 0) null else StrafeScoreDivision.CREATOR.createFromParcel(source),
                            rank = if (source.readInt() == 0) null else source.readInt(),
                            score = if (source.readInt() == 0) null else source.readInt(),
                            statistics = if (source.readInt() == 0) null else StrafeScoreLeaderboardStatistics.CREATOR.createFromParcel(source),
                            votesCount = if (source.readInt() == 0) null else source.readInt()
                    )

            override fun newArray(size: Int) = arrayOfNulls<StrafeScoreLeaderboardSummary>(size)
        }
    }

    class Factory : Creatable<StrafeScoreLeaderboardSummary>() {
        override fun key() = "leaderboard"

        override fun createOptional(json: JSONObject?): StrafeScoreLeaderboardSummary? {
            if (json == null) return null
            return try {
                // The JSON key "votes" fills votesCount, the same name the Gson annotation uses.
                StrafeScoreLeaderboardSummary(
                        sport = createRequired(json, Sport.Factory()),
                        division = optCreated(json, StrafeScoreDivision.Factory()),
                        rank = optInt(json, "rank"),
                        score = optInt(json, "score"),
                        statistics = optCreated(json, StrafeScoreLeaderboardStatistics.Factory()),
                        votesCount = optInt(json, "votes")
                )
            } catch (t: MissingKeyException) {
                // A MissingKeyException from building any field is logged with its key, and the
                // whole summary becomes null, so callers must handle a missing leaderboard.
                Logger.logErrorMessage("PARSING", "Could not parse ${StrafeScoreLeaderboardSummary::class.java} with key ${t.key}")
                null
            }
        }
    }
}
