/*
 * Parses one round of a match from a JSON object into an immutable value and exposes derived flags
 * about it. createWithData unwraps an optional "data" envelope and reads each field with defaults.
 * It reduces each side to a single MatchPlayer and returns a round only when a status could be
 * resolved. The computed properties isLive, isFinished, isPlayerVsPlayer and isClickable read only
 * the stored status, game and matchType, and diff compares two rounds by data-class equality.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.models.modules.entity.ModularNameUrlEntity
import com.obsalor.android.models.modules.round.LogEvent
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.Picks
import com.elrirel.android.utilities.Log
import org.json.JSONObject

data class ModularMiniRound(val id: Long, val status: Status, val game: GameInfo, val type: String?, val score: Value?, val winrate: Value?,
                            val picks: Picks?, val matchType: Int, val home: MatchPlayer?, val away: MatchPlayer?,
                            val map: ModularNameUrlEntity?, val coin: String?, val index: Int,
                            val latestEvent: LogEvent?) {

    companion object {
        /**
         * Returns null when the input is null, when a present "data" value is not a JSON object,
         * or when the status resolves to null; game and matchType come from the caller rather than
         * from the JSON.
         */
        fun createWithData(j: JSONObject?, game: GameInfo, matchType: Int): ModularMiniRound? {
            j?.let {
                val json = if (it.opt("data") != null)
                    it.optJSONObject("data")
                else
                    it

                json?.let {
                    Log.logJsonObject("ModularMiniRound", it)

                    // A missing id becomes 0 and a missing index becomes 1, while fields read with
                    // a null default stay null when absent.
                    val id = it.optLong("id")
                    val status = Status.getFromString(it.optString("status", null))
                    val index = it.optInt("index", 1)
                    val type = it.optString("type", null)
                    val event = LogEvent.createWithData(it.optJSONObject("latest_event"))
                    val coin = it.optString("coin", null)
                    val picks: Picks? = Picks.createWithData(it.optJSONObject("picks"))
                    val score = Value.createWithData(it.optJSONObject("score"))
                    val winrates = Value.createWithData(it.optJSONObject("winrates"))
                    val map = ModularNameUrlEntity.createWithData(it.optJSONObject("map"))

                    // A side may list its players; the first one stands for the side, otherwise the side object itself is used
                    val homePlayerList: JSONObject? = it.optJSONObject("home")
                    val awayPlayerList: JSONObject? = it.optJSONObject("away")
                    val homePlayer: MatchPlayer? = if (homePlayerList != null) {
                        val players = homePlayerList.optJSONArray("players")
                        if (players != null && players.length() > 0) {
                            MatchPlayer.createWithData(players.optJSONObject(0))
                        } else {
                            MatchPlayer.createWithData(homePlayerList)
                        }
                    } else null
                    val awayPlayer: MatchPlayer? = if (awayPlayerList != null) {
                        val players = awayPlayerList.optJSONArray("players")
                        if (players != null && players.length() > 0) {
                            MatchPlayer.createWithData(players.optJSONObject(0))
                        } else {
                            MatchPlayer.createWithData(awayPlayerList)
                        }
                    } else null

                    if (status != null) {
                        return ModularMiniRound(id, status, game, type, score, winrates,
                                    picks, matchType, homePlayer,
                                    awayPlayer, map, coin, index, event)
                    }
                }
            }

            return null
        }
    }

    val isLive: Boolean
        get() = status == Status.Live

    val isFinished: Boolean
        get() = status == Status.Finished

    val isPlayerVsPlayer : Boolean
        get() = matchType == 2

    val isClickable : Boolean
        get() {
            val isCounterStrike = (game == GameInfo.CSGO)
            val isLoL = (game == GameInfo.LeagueOfLegends)
            val isDota = (game == GameInfo.Dota2)

            // Because && binds tighter than ||, League of Legends needs a finished round while
            // CSGO and Dota2 accept live or finished; for example, a live LeagueOfLegends round
            // gives false and a live Dota2 round gives true.
            return ((isLive || isFinished)
                    && (isCounterStrike || isLoL && isFinished || isDota))
        }

    /**
     * Returns true when other is null or differs in any constructor field, since the check uses
     * the generated data-class equals.
     */
    fun diff(other: ModularMiniRound?) : Boolean {
        return !(this == other)
    }
}
