/*
 * Turns one JSON entry into an immutable record of player, pick, team, stats, sub and a standin
 * flag, handing each nested object to its own type's parser.
 */
package com.obsalor.android.models.modules.entity

import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.MicroTeam
import com.elrirel.android.models.Pick
import org.json.JSONObject

data class ModularEntity (
    val isStandin : Boolean,
    val player: MatchPlayer?,
    val pick: Pick?,
    val sub: String?,
    val team: MicroTeam?,
    val stats: ModularStats?
) {
    companion object {
        /**
         * Placeholder with every reference null and isStandin false.
         */
        fun createEmpty(): ModularEntity {
            return ModularEntity(false, null, null, null, null, null)
        }

        fun createWithData(j: JSONObject): ModularEntity? {
            val sub = j.optString("sub", null)
            val isStandin = j.optBoolean("is_standin", false)
            val player = MatchPlayer.createWithData(j.optJSONObject("player"))
            val stats = ModularStats.createWithData(j.optJSONObject("stats"))
            val team = MicroTeam.createWithData(j.optJSONObject("team"))
            val pick = Pick.createWithData(j.optJSONObject("pick"))

            // The player is the only required part: without it the whole entry becomes null, while
            // a missing pick, team, stats or sub just leaves that field null.
            return if (player != null) {
                ModularEntity(
                    isStandin = isStandin,
                    player = player,
                    pick = pick,
                    sub = sub,
                    team = team,
                    stats = stats,
                )
            } else {
                null
            }
        }
    }
}
