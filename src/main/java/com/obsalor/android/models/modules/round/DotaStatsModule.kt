/*
 * Builds a Dota stats round module from a JSON object whose "properties" array lists
 * home-versus-away values, and attaches a DotaStatsFragment given the parsed list. Each entry goes
 * through Stats.createWithData, which keeps it only when its "key" matches one of the Key
 * constants.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.R
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.fragments.modules.round.DotaStatsFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import org.json.JSONObject

class DotaStatsModule constructor(index: Int, name: String, title: String, game: GameInfo, data: ArrayList<Stats>) : RoundModule<ArrayList<DotaStatsModule.Stats>>(index, name, title, game, data) {
    companion object {
        /**
         * Returns null only for a null json; a missing "properties" array gives a module with an
         * empty list.
         */
        fun createWithData(json: JSONObject?, index: Int, name: String, title: String, game: GameInfo): DotaStatsModule? {
            json?.let { Log.logJsonObject("DotaStatsModule", it) }

            json?.let {
                val list = ArrayList<Stats>()
                val arr = it.optJSONArray("properties")
                arr?.let {
                    for (i in 0 until arr.length()) {
                        Stats.createWithData(arr.optJSONObject(i))?.let {
                            list.add(it)
                        }
                    }
                }

                return DotaStatsModule(index, name, title, game, list)
            }

            return null
        }
    }

    init {
        fragment = DotaStatsFragment.newInstance(title, index, game, data)
    }

    enum class Key(var key: String, var res: Int) {
        NetWorth("net_worth", R.string.module_dota_stats_net_worth),
        Gold("gold", R.string.module_dota_stats_gold),
        Kills("kills", R.string.module_dota_stats_kills);

        companion object {
            /**
             * Matching is an exact, case-sensitive comparison against each constant's key string,
             * so "Gold" or "net-worth" yield null.
             */
            fun getFromText(text: String?): Key? {
                if (text == null) {
                    return null
                }

                for (key in Key.values()) {
                    if (text == key.key) {
                        return key
                    }
                }

                return null
            }
        }
    }

    data class Stats(val home: Int, val away: Int, val key: Key) {
        companion object {
            fun createWithData(json: JSONObject?): Stats? {
                json?.let {
                    Log.logJsonObject("DotaStats", it)
                    // An entry whose key is missing or not one of net_worth, gold or kills is
                    // dropped; for a known key, absent home or away values become 0, e.g.
                    // {"key":"gold","home":1200} gives Stats(1200, 0, Gold).
                    Key.getFromText(it.optString("key"))?.let { key ->
                        return Stats(it.optInt("home"), it.optInt("away"), key)
                    }
                }

                return null
            }
        }
    }
}
