/*
 * Normalises per-player scoreboard numbers from several games into one assists/deaths/kills shape
 * plus a fourth numeric slot, kdr, whose meaning depends on the source. Each companion factory
 * maps one game's scoreboard entry, or a raw JSONObject, onto these fields, and same() compares
 * results by the three counts.
 */
package com.elrirel.android.models

import app.util.optDoubleOrNull
import app.util2.NumberUtils
import com.elrirel.android.models.match.modules.game.CSGO
import com.elrirel.android.models.match.modules.game.Dota2
import com.elrirel.android.models.match.modules.game.LoL
import com.elrirel.android.models.match.modules.game.RocketLeague
import com.elrirel.android.models.match.modules.game.Valorant
import org.json.JSONObject

data class ModularStats(val assists: Int,
                        val deaths: Int,
                        val kills: Int,
                        val kdr: Double?) {

    /**
     * Ignores kdr, so two snapshots differing only in the fourth metric count as equal; a null
     * argument gives false.
     */
    fun same(stats: ModularStats?): Boolean {
        return stats != null && (stats.deaths == deaths &&
                stats.assists == assists &&
                stats.kills == kills)
    }

    companion object {
        /**
         * For CSGO the kdr slot carries adr, defaulting to 0.0 when absent.
         */
        fun createFrom(entry: CSGO.ScoreboardEntry) = ModularStats(
                entry.assists,
                entry.deaths,
                entry.kills,
                entry.adr ?: 0.0
        )

        fun createFrom(entry: Dota2.Tabs.ScoreboardEntry) = ModularStats(
                entry.assists,
                entry.deaths,
                entry.kills,
                entry.gpm?.toDouble() ?: 0.0
        )

        /**
         * Saves fill deaths, goals fill kills and shots fill kdr; a null stats block yields null
         * rather than an object.
         */
        fun createFrom(entry: RocketLeague.Details.ScoreboardEntry) = entry.stats?.let { stats ->
            ModularStats(
                stats.assists,
                stats.saves,
                stats.goals,
                NumberUtils.toDouble(stats.shots)
            )
        }

        /**
         * Assists are fixed at 0, and kdr stays null when revives is missing, unlike the factories
         * that default to 0.0.
         */
        fun createFrom(entry: Valorant.ScoreboardEntry) = ModularStats(
                0,
                entry.deaths,
                entry.kills,
                entry.revives?.toDouble()
        )

        fun createFromLoL(row: LoL.Live.ScoreboardRow.ScoreboardPlayer) = ModularStats(
                row.assists,
                row.deaths,
                row.kills,
                row.extra?.creeps?.toDouble() ?: 0.0
        )

        fun createWithData(json: JSONObject?): ModularStats? {
            if (json != null) {
                // Missing count keys read as 0 through optInt; kdr falls back to gpm and is null
                // only when neither key yields a number.
                val assists = json.optInt("assists")
                val deaths = json.optInt("deaths")
                val kills = json.optInt("kills")
                // default KDR = gpm
                val kdr = json.optDoubleOrNull("kdr") ?: json.optDoubleOrNull("gpm")
                return ModularStats(
                    assists,
                    deaths,
                    kills,
                    kdr
                )
            }
            return null
        }
    }
}
