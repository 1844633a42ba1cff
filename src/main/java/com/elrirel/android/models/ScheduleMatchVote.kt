/*
 * Holds the points and choice of a user's vote, read from JSON either by Gson through
 * SerializedName or by createWithData, with its Parcel code generated by Parcelize.
 */
package com.elrirel.android.models

import android.os.Parcelable

import app.util.Logger

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@Parcelize
data class ScheduleMatchVote(
    @SerializedName("points")
    val points: Int,
    @SerializedName("choice")
    var choice: UserVoteResultObject.Choice
) : Parcelable, Serializable {

    fun getPointsString(): String {
        // 5 gives "+5", while 0 and -3 print as "0" and "-3".
        return if (points > 0) "+$points" else "$points"
    }

    fun diff(vote: ScheduleMatchVote?): Boolean {
        // True when the other vote is null or its choice or points differ.
        return vote == null || vote.choice != choice || vote.points != points
    }

    companion object {
        fun createWithData(data: JSONObject?): ScheduleMatchVote? {
            data?.let {
                val choice = UserVoteResultObject.Choice.get(it.optString("choice", null))
                // When Choice.get yields null, returns Logger.fail's result instead of a vote.
                choice ?: return Logger.fail("Vote", "points")

                // Missing points read as 0.
                val points = it.optInt("points")
                return ScheduleMatchVote(points, choice)
            }

            return null
        }
    }
}
