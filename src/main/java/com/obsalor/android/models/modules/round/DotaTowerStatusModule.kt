/*
 * Builds a Dota tower-status round module from a JSON object with per-team "home" and "away"
 * objects, each holding "bot", "mid" and "top" arrays of booleans. It also attaches a
 * DotaTowerStatusFragment given the parsed data and homeIsDire. Data.createWithData passes each
 * team object to TeamStatus.createWithData, which turns each lane array into a list.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.fragments.modules.round.DotaTowerStatusFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import org.json.JSONObject

/**
 * This constructor takes title before name, while the superclass call receives name before title;
 * createWithData passes its arguments in this constructor's order.
 */
class DotaTowerStatusModule(index: Int, title: String, name: String, game: GameInfo, data: Data, homeIsDire: Boolean) : RoundModule<DotaTowerStatusModule.Data>(index, name, title, game, data) {
    companion object {
        /**
         * Unlike the other round factories here, json must be non-null and a module is always
         * returned.
         */
        fun createWithData(json: JSONObject, name: String, title: String, game: GameInfo, index: Int, homeIsDire: Boolean): DotaTowerStatusModule? {
            Log.logJsonObject("DotaTowerStatusModule", json)
            return DotaTowerStatusModule(index, title, name, game, Data.createWithData(json), homeIsDire)
        }
    }

    init {
        fragment = DotaTowerStatusFragment.newInstance(title, index, game, data, homeIsDire)
    }

    data class Data(val home: TeamStatus?, val away: TeamStatus?) {
        companion object {
            fun createWithData(json: JSONObject): Data {
                Log.logJsonObject("DotaTowerStatusModule", json)
                // A team whose entry is missing or not an object becomes null, so home or away can
                // be null inside an otherwise complete Data.
                return Data(
                        TeamStatus.createWithData(json.optJSONObject("home")),
                        TeamStatus.createWithData(json.optJSONObject("away"))
                )
            }
        }
    }

    data class TeamStatus(val bot: List<Boolean>?, val mid: List<Boolean>?, val top: List<Boolean>?) {
        companion object {
            fun createWithData(json: JSONObject?): TeamStatus? {
                json?.let {
                    val bot = it.optJSONArray("bot")
                    val mid = it.optJSONArray("mid")
                    val top = it.optJSONArray("top")

                    // The lists are created before the arrays are checked, so a lane whose array
                    // is absent becomes an empty list rather than null.
                    val botList = ArrayList<Boolean>()
                    val midList = ArrayList<Boolean>()
                    val topList = ArrayList<Boolean>()

                    bot?.let {
                        for (i in 0 until it.length()) {
                            // Entries that cannot be read as booleans become false, e.g. [true,
                            // "x", false] gives [true, false, false].
                            botList.add(it.optBoolean(i))
                        }
                    }

                    mid?.let {
                        for (i in 0 until it.length()) {
                            midList.add(it.optBoolean(i))
                        }
                    }

                    top?.let {
                        for (i in 0 until it.length()) {
                            topList.add(it.optBoolean(i))
                        }
                    }

                    return TeamStatus(
                            botList,
                            midList,
                            topList
                    )
                }

                return null
            }
        }
    }
}
