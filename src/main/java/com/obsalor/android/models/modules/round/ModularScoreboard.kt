/*
 * Holds a round's scoreboard as lists of ModularEntity per side. The factory reads the "home"
 * array into Side.Left and the "away" array into Side.Right, and the constructor then builds a
 * ScoreboardFragment from that same map.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.fragments.modules.round.ScoreboardFragment
import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.models.modules.entity.ModularEntity
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Side
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class ModularScoreboard constructor(index: Int, name: String, title: String,
                                    game: GameInfo, data: HashMap<Side, ArrayList<ModularEntity>>) :
        RoundModule<HashMap<Side, ArrayList<ModularEntity>>>(index, name, title, game, data) {

    /**
     * Runs after the RoundModule constructor, so the fragment gets the same title, index, game and
     * data as the module.
     */
    init {
        fragment = ScoreboardFragment.newInstance(title, index, game, data)
    }


    companion object {
        /**
         * Always returns a scoreboard; missing arrays only leave the map smaller, possibly empty.
         */
        fun createWithData(index: Int, name: String, title: String, game: GameInfo, json: JSONObject): ModularScoreboard? {
            val data = HashMap<Side, ArrayList<ModularEntity>>()
            val home = json.optJSONArray("home")
            if (home != null) {
                // A side's key exists only when its array does: a "home" of three objects where
                // one fails to parse gives a Left list of two, and no "away" leaves Right absent,
                // not empty.
                data[Side.Left] = ArrayList()
                for (i in 0 until home.length()) {
                    val e = ModularEntity.createWithData(home.optJSONObject(i))
                    if (e != null) {
                        data[Side.Left]!!.add(e)
                    }
                }
            }

            val away = json.optJSONArray("away")
            if (away != null) {
                data[Side.Right] = ArrayList()
                for (i in 0 until away.length()) {
                    val e = ModularEntity.createWithData(away.optJSONObject(i))
                    if (e != null) {
                        data[Side.Right]!!.add(e)
                    }
                }
            }
            return ModularScoreboard(index, name, title, game, data)
        }
    }

}
