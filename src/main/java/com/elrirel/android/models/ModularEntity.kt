/*
 * Builds one player row of a match scoreboard, either from JSON or from a game-specific scoreboard
 * entry for League of Legends, CS:GO, Dota 2, Rocket League or Valorant. Each converter wraps the
 * entry's player with MatchPlayer.createFrom and its numbers with ModularStats. A converter adds a
 * hero pick and a level label only where its game supplies them. Only the League of Legends path
 * sets role; every other path leaves it null. Each factory returns null for null input.
 */
package com.elrirel.android.models

import app.util.optJSONObject as optJSONObjectOrNull
import com.elrirel.android.models.match.modules.game.CSGO
import com.elrirel.android.models.match.modules.game.Dota2
import com.elrirel.android.models.match.modules.game.LoL
import com.elrirel.android.models.match.modules.game.RocketLeague
import com.elrirel.android.models.match.modules.game.Valorant
import org.json.JSONObject

data class ModularEntity(
        val isStandin: Boolean,
        val player: MatchPlayer,
        val pick: Pick?,
        val sub: String?,
        val team: MicroTeam?,
        val stats: ModularStats?,
        val role: LoL.Live.Role? = null
) {

    companion object {

        /**
         * Return a new ModularEntity using data from a JSONObject
         */
        fun createWithData(json: JSONObject?): ModularEntity? {
            if (json != null) {
                // Empty string, never null, when "sub" is absent.
                val sub = json.optString("sub")
                val isStandin = json.optBoolean("is_standin", false)
                val player = MatchPlayer.createWithData(json.optJSONObjectOrNull("player"))
                val stats = ModularStats.createWithData(json.optJSONObjectOrNull("stats"))
                val team = MicroTeam.createWithData(json.optJSONObjectOrNull("team"))
                val pick = Pick.createWithData(json.optJSONObjectOrNull("pick"))

                // Only the player is required. Pick, stats and team may be null, and role stays
                // null on this path.
                player?.let {
                    return ModularEntity(isStandin, it, pick, sub, team, stats)
                }
            }
            return null
        }

        // League of Legends
        fun toLoLEntity(isHome: Boolean, scoreboardRow: LoL.Live.ScoreboardRow?): ModularEntity? {
            scoreboardRow?.let { row ->
                val scoreboardPlayer = if (isHome) row.home else row.away
                val role = row.role

                val tempPlayer = scoreboardPlayer
                val tempRole = role

                // when scoreboardPlayer has data inside, convert
                if (scoreboardPlayer != null && role != null) {
                    // The sub label shows the level, so level 12 gives "LVL 12" and a missing
                    // level reads "LVL 0".
                    return ModularEntity(false,
                            MatchPlayer.createFrom(tempPlayer.player),
                            tempPlayer.hero?.toPick(),
                            "LVL ${tempPlayer.extra?.level ?: 0}",
                            null,
                            ModularStats.createFromLoL(tempPlayer),
                            tempRole)
                }

            }
            return null
        }

        // Counterstrike Global Offensive
        fun toCSGOEntity(entry: CSGO.ScoreboardEntry?): ModularEntity? {
            // CS:GO, Rocket League and Valorant entries fill only player and stats, with no pick,
            // label or team.
            entry?.let {
                return ModularEntity(false,
                        MatchPlayer.createFrom(it.player),
                        null,
                        null,
                        null,
                        ModularStats.createFrom(it))
            }
            return null
        }

        // DOTA 2
        fun toDotaEntity(entry: Dota2.Tabs.ScoreboardEntry?): ModularEntity? {
            entry?.let {
                // Dota entries, like League of Legends ones, carry a hero pick and a level label,
                // but no role.
                return ModularEntity(false,
                        MatchPlayer.createFrom(it.player),
                        entry.hero?.toPick(),
                        "LVL ${entry.level ?: 0}",
                        null,
                        ModularStats.createFrom(entry))
            }
            return null
        }

        // Rocket League
        fun toRLEntity(entry: RocketLeague.Details.ScoreboardEntry?): ModularEntity? {
            entry?.let {
                return ModularEntity(false,
                        MatchPlayer.createFrom(it.player),
                        null,
                        null,
                        null,
                        ModularStats.createFrom(it))
            }
            return null
        }

        // Valorant
        fun toValorantEntity(entry: Valorant.ScoreboardEntry?): ModularEntity? {
            entry?.let {
                return ModularEntity(false,
                        MatchPlayer.createFrom(it.player),
                        null,
                        null,
                        null,
                        ModularStats.createFrom(it))
            }
            return null
        }
    }
}
