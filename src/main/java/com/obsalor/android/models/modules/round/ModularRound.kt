/*
 * Builds one round of a match from a JSON object and answers lookups over it. The companion
 * factory reads status, game, teams, score, map and header, then turns each entry of the
 * "overview", "players" and "modules" arrays into a RoundModule through RoundModule.getModule,
 * passing the round itself and the Dire flag of the home team. Each module is stored in a TreeMap
 * under its own index, so iteration follows that index. The named getters search only the modules
 * map, while getDotaKills reads the overview map.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.models.modules.entity.ModularNameUrlEntity
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.models.Score
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.Utils
import org.json.JSONException
import org.json.JSONObject
import java.util.TreeMap

/**
 * Only id and status are fixed at construction; every other field stays at its default until
 * createWithData fills it.
 */
class ModularRound(val id: Long, val status: Status) {

    var matchId: Int = 0
    var away: MatchTeam? = null
    var home: MatchTeam? = null
    var game: GameInfo? = null
    var map: ModularNameUrlEntity? = null
    var headerr: String? = null
    /**
     * Keyed by the module's own index, not its array position, so two modules reporting the same
     * index leave only the later one; stays null when the JSON has no "modules" array.
     */
    var modules: TreeMap<Int, RoundModule<*>>? = null
    var overview: TreeMap<Int, RoundModule<*>>? = null
    var players: TreeMap<Int, RoundModule<*>>? = null

    /**
     * Comes from optInt, so a missing "index" gives 0.
     */
    var index: Int = 0
    var score: Score? = null

    val scoreboardModule: ModularScoreboard?
        get() = getModule("scoreboard") as? ModularScoreboard

    val rosterChangeModule: RosterChangeModule?
        get() = getModule("roster-change") as? RosterChangeModule

    val picksBansModule: PicksBansModule?
        get() = getModule("picks-bans") as? PicksBansModule

    val logEventModule: ActivityModule?
        get() = getModule("csgo-activity-log") as? ActivityModule

    /**
     * Scans values in ascending key order and returns the first whose name matches, so with
     * duplicate names the lowest index wins; a null map or name, or no match, yields null.
     */
    fun getModule(name: String?): RoundModule<*>? {
        if (modules == null || name == null) {
            return null
        }

        for (i in modules!!.keys) {
            val m = modules!![i]
            if (m != null && name == m.name) {
                return m
            }
        }

        return null
    }

    /**
     * Returns the first player of the chosen team, or null when the team or its player list is
     * missing or empty.
     */
    fun getSinglePlayer(homeSide: Boolean): MatchPlayer? {
        var playerData: MatchPlayer? = null
        val team: MatchTeam? = if (homeSide) {
            if (home != null) home else null
        } else {
            if (away != null) away else null
        }

        if (team != null && team.players != null) {
            if (team.players!!.size > 0) {
                playerData = team.players!![0]
            }
        }
        return playerData
    }

    /**
     * True only when the chosen team has exactly one player; a missing team or list gives false.
     */
    fun isPlayerVsPlayer(homeSide: Boolean): Boolean {
        val team: MatchTeam? = if (homeSide) {
            if (home != null) home else null
        } else {
            if (away != null) away else null
        }
        val teamIsPlayer = team != null && team.players != null && team.players!!.size == 1

        return teamIsPlayer
    }

    val isDota2: Boolean
        get() = game == GameInfo.Dota2

    // The map image URL takes precedence over the plain header
    val header: String?
        get() = if (map != null && !Utils.isNull(map!!.url)) {
            map!!.url
        } else headerr


    /**
     * Walks overview modules in key order and returns the first Kills stat found in any
     * DotaStatsModule, so a stats module without Kills falls through to the next; returns 0 when
     * none is found.
     */
    fun getDotaKills(home: Boolean): Int {
        if (overview != null && overview!!.size > 0) {
            for (m in overview!!.values) {
                if (m is DotaStatsModule) {
                    // The cast requires the module's data to be an ArrayList; entries that are not
                    // Stats are skipped.
                    for (s in m.data as ArrayList<*>) {
                        if (s is DotaStatsModule.Stats) {
                            if (s.key == DotaStatsModule.Key.Kills) {
                                return if (home) s.home else s.away
                            }
                        }
                    }
                }
            }
        }
        return 0
    }

    val isLive: Boolean
        get() = status == Status.Live

    companion object {
        @Throws(JSONException::class)
        fun createWithData(json: JSONObject?): ModularRound? {
            if (json != null) {
                Log.logJsonObject("ModularRound", json)
                // The null default lets a missing "status" reach getFromString as null instead of
                // an empty string.
                val status = Status.getFromString(json.optString("status", null))
                if (status != null) {
                    val round = ModularRound(json.optLong("id"), status)
                    round.game = GameInfo.getGameByName(json.optString("game", null))
                    round.index = json.optInt("index")
                    round.home = MatchTeam.createWithData(json.optJSONObject("home"))
                    round.away = MatchTeam.createWithData(json.optJSONObject("away"))
                    round.score = Score.createWithData(json.optJSONObject("score"))
                    round.map = ModularNameUrlEntity.createWithData(json.optJSONObject("map"))
                    round.headerr = json.optString("header", null)

                    // Checked after teams, score and map are parsed, so those parses still run for
                    // a round that is then dropped.
                    if (round.game == null) {
                        return null
                    }

                    // True only when a home team was parsed and its dotaSide is Dire; every module
                    // of all three arrays receives this flag.
                    val homeIsDire = if (round.home != null && round.home!!.dotaSide == MatchTeam.DotaSide.Dire) true else false

                    if (json.optJSONArray("overview") != null) {
                        round.overview = TreeMap()
                        val overview = json.optJSONArray("overview")
                        // Position i is passed to getModule, but the map key is the returned
                        // module's index, so order follows that value.
                        for (i in 0 until overview.length()) {
                            val obj = overview.optJSONObject(i)
                            if (obj != null) {
                                // optString without a default gives an empty string for a missing
                                // name, so such entries still reach getModule here.
                                val name = obj.optString("name")
                                val title = obj.optString("title")
                                val m = RoundModule.getModule(obj, round, null, name, title, i, homeIsDire)
                                if (m != null) {
                                    round.overview!![m.index] = m
                                    Log.e("ModularRound", "Module: overview: $name")
                                } else {
                                    Log.e("ModularRound", "Module: overview: $name: NULL")
                                }
                            }
                        }
                    }

                    if (json.optJSONArray("players") != null) {
                        round.players = TreeMap()
                        val players = json.optJSONArray("players")
                        for (i in 0 until players.length()) {
                            val obj = players.optJSONObject(i)
                            if (obj != null) {
                                val name = obj.optString("name")
                                val title = obj.optString("title")
                                val m = RoundModule.getModule(obj, round, null, name, title, i, homeIsDire)
                                if (m != null) {
                                    round.players!![m.index] = m
                                    Log.e("ModularRound", "Module: players: $name")
                                } else {
                                    Log.e("ModularRound", "Module: players: $name: NULL")
                                }
                            }
                        }
                    }

                    // Without a "modules" array the round is returned with modules left null, so
                    // getModule and the typed getters return null while overview and players stay
                    // set.
                    val modules = json.optJSONArray("modules") ?: return round
                    round.modules = TreeMap()
                    for (i in 0 until modules.length()) {
                        val obj = modules.optJSONObject(i) ?: continue
                        // Unlike the overview and players loops, a missing name stays null here
                        // and the entry is skipped.
                        val name = obj.optString("name", null)
                        val title = obj.optString("title", null)
                        if (name != null) {
                            Log.e(round.javaClass.canonicalName, "Module: $name")
                            val m = RoundModule.getModule(obj, round, null, name, title, i, homeIsDire)
                            if (m != null) {
                                round.modules!![m.index] = m
                                Log.e("ModularRound", "Module: modules: $name")
                            } else {
                                Log.e("ModularRound", "Module: modules: $name: NULL")
                            }
                        }
                    }
                    return round
                }
            }
            return null
        }
    }


}
