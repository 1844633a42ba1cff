/*
 * Builds a round module holding each side's past results as lists of booleans keyed by "home" and
 * "away". The factory copies the JSON arrays into the map. The constructor's init block then
 * passes that map, with the title and game, to a new PastGamesFragment stored in the inherited
 * fragment field.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.PastGamesFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class PastGamesModule(index: Int, name: String, title: String, game: GameInfo, data: HashMap<String, ArrayList<Boolean>>)
    : RoundModule<HashMap<String, ArrayList<Boolean>>>(index, name, title, game, data) {
    init {
        fragment = PastGamesFragment.newInstance(title, game, data)
    }

    companion object {
        /**
         * Takes title before name but passes them to the constructor in its name-then-title order.
         * A missing side array leaves its key out of the map, and a non-boolean entry is read as
         * false.
         */
        fun createWithData(index: Int, title: String, name: String, game: GameInfo, json: JSONObject?) : PastGamesModule? {
            json?.let {
                val home = it.optJSONArray("home")
                val away = it.optJSONArray("away")

                val history = HashMap<String, ArrayList<Boolean>>()

                home?.let {
                    val homeHistory = arrayListOf<Boolean>()
                    for (i in 0 until home.length()) {
                        homeHistory.add(home.optBoolean(i))
                    }

                    history["home"] = homeHistory
                }

                away?.let {
                    val awayHistory = arrayListOf<Boolean>()
                    for (i in 0 until away.length()) {
                        awayHistory.add(away.optBoolean(i))
                    }

                    history["away"] = awayHistory
                }

                return PastGamesModule(index, name, title, game, history)
            }

            return null
        }
    }
}
