/*
 * Holds a match's id, start date, side ids, score, tournament and game, and converts it to and
 * from org.json objects. createWithData reads the same keys that toJSON writes and delegates score
 * and tournament to their own factories. The game is supplied by the caller rather than read from
 * the JSON.
 */
package com.elrirel.android.models

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import org.json.JSONObject

/**
 * Contains the basic information for a match.
 */
data class MicroMatch(
    val id: Long,
    val startDate: String,
    val homeId: Long?,
    val awayId: Long?,
    val score: Score?,
    val tournament: MicroTournament?,
    val game: GameInfo
) {
    /**
     * Returns null only if building the object throws. Score and tournament are written only when
     * present.
     */
    fun toJSON(): JSONObject? {
        try {
            val obj = JSONObject()
            obj.put("id", id)
            obj.put("home_id", homeId)
            obj.put("away_id", awayId)
            obj.put("start_date", startDate)
            obj.put("game", game)
            if (score != null) {
                obj.put("score", score.toJSON())
            }
            if (tournament != null) {
                obj.put("tournament", tournament.toJSON())
            }
            return obj
        } catch (e: Exception) {
            Log.e(e)
        }
        return null
    }

    companion object {
        /**
         * A missing "id" defaults to -1, which rejects the object: {"start_date":"x"} returns
         * null, while {"id":7} yields a match. useLeftRightInsteadOfHomeAway is only passed
         * through to Score.createWithData.
         */
        fun createWithData(obj: JSONObject?, game: GameInfo, useLeftRightInsteadOfHomeAway: Boolean): MicroMatch? {
            if (obj != null) {
                val id = obj.optLong("id", -1)
                val startDate = obj.optString("start_date")
                // optLong gives 0, not null, when the key is absent.
                val homeId = obj.optLong("home_id")
                val awayId = obj.optLong("away_id")
                val tournament = MicroTournament.createWithData(obj.optJSONObject("tournament"))
                val score = Score.createWithData(obj.optJSONObject("score"), useLeftRightInsteadOfHomeAway)
                if (id > -1) {
                    return MicroMatch(id, startDate, homeId, awayId, score, tournament, game)
                }
            }
            return null
        }
    }
}
