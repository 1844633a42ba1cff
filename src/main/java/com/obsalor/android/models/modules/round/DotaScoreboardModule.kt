/*
 * Builds a Dota scoreboard round module from a JSON object with "home" and "away" arrays of
 * per-player stat objects. It also attaches a DotaScoreboardFragment that receives the parsed map
 * and the homeIsDire flag. The factory parses each array entry through Stats.createWithData, which
 * parses the nested player with Player.createWithData and the hero with Hero.createWithData. The
 * init block then hands the finished data to the fragment.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.fragments.modules.round.DotaScoreboardFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Hero
import com.elrirel.android.models.Side
import com.elrirel.android.utilities.Log
import org.json.JSONObject

class DotaScoreboardModule(index: Int, name: String, title: String, data: HashMap<Side, ArrayList<Stats>>, game: GameInfo, val homeIsDire: Boolean) : RoundModule<HashMap<Side, ArrayList<DotaScoreboardModule.Stats>>>(index, name, title, game, data) {
    companion object {
        /**
         * Returns null only when json is null; any non-null object yields a module, and when
         * neither array is present the map is empty.
         */
        fun createWithData(json: JSONObject?, index: Int, name: String, title: String, game: GameInfo, homeIsDire: Boolean): DotaScoreboardModule? {
            json?.let { Log.logJsonObject("DotaScoreboardModule", it) }

            json?.let {
                val stats = HashMap<Side, ArrayList<Stats>>()

                // The home array is stored under Side.Left and the away array under Side.Right; a
                // missing array leaves that side out of the map rather than mapping it to an empty
                // list.
                it.optJSONArray("home")?.let {
                    stats.put(Side.Left, ArrayList<Stats>().apply {
                        for (i in 0 until it.length()) {
                            // Entries that are not JSON objects give null here and are skipped, so
                            // list positions can differ from the source array indexes.
                            Stats.createWithData(it.optJSONObject(i))?.let {
                                add(it)
                            }
                        }
                    })
                }

                it.optJSONArray("away")?.let {
                    stats.put(Side.Right, ArrayList<Stats>().apply {
                        for (i in 0 until it.length()) {
                            Stats.createWithData(it.optJSONObject(i))?.let {
                                add(it)
                            }
                        }
                    })
                }

                return DotaScoreboardModule(index, name, title, stats, game, homeIsDire)
            }

            return null
        }
    }

    init {
        fragment = DotaScoreboardFragment.newInstance(title, index, data, homeIsDire)
    }

    data class Stats(val assists: Int, val deaths: Int, val kills: Int, val gpm: Int, val level: Int, val player: Player?, val hero: Hero?) {
        companion object {
            fun createWithData(json: JSONObject?): Stats? {
                json?.let {
                    Log.logJsonObject("DotaStats", it)
                    // Missing counts become 0, but a missing gpm or level becomes -1, which keeps
                    // it distinct from a reported 0; e.g. {"kills":3} gives kills 3, deaths 0,
                    // assists 0, gpm -1, level -1, and a null player and hero.
                    return Stats(
                            it.optInt("assists"),
                            it.optInt("deaths"),
                            it.optInt("kills"),
                            (if (it.opt("gpm") != null) it.optInt("gpm", -1) else -1),
                            (if (it.opt("level") != null) it.optInt("level", -1) else -1),
                            Player.createWithData(it.optJSONObject("player")),
                            Hero.createWithData(it.optJSONObject("hero"))
                    )
                }

                return null
            }
        }
    }

    data class Player(val id: Long, val nick: String?) {
        companion object {
            fun createWithData(json: JSONObject?): Player? {
                json?.let {
                    // A missing id becomes 0 and a missing nick stays null.
                    return Player(
                            it.optLong("id"),
                            it.optString("nick", null)
                    )
                }

                return null
            }
        }
    }
}
