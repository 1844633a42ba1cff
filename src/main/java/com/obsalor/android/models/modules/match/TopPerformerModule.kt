/*
 * Parses the "players" array into ModularEntity entries and wraps the list in a module whose
 * TopPerformerFragment, given the module index, is created at construction.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.TopPerformerFragment
import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.models.modules.entity.ModularEntity
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class TopPerformerModule(index: Int, name: String, title: String, game: GameInfo, data: ArrayList<ModularEntity>) :
        RoundModule<ArrayList<ModularEntity>>(index, name, title, game, data) {

    init {
        fragment = TopPerformerFragment.newInstance(index, title, game, data)
    }

    companion object {
        /**
         * Returns null only for a null json. Without a "players" array the module still exists
         * with an empty list.
         */
        fun createWithData(index: Int, title: String, name: String, game: GameInfo,
                           json: JSONObject?): TopPerformerModule? {
            var topPerformerModule: TopPerformerModule? = null

            if (json != null) {
                val players = json.optJSONArray("players")
                val data = ArrayList<ModularEntity>()

                if (players != null) {
                    for (i in 0 until players.length()) {
                        // Elements that are not JSON objects reach ModularEntity.createWithData as
                        // null. Any entry it turns into null is dropped, so the list can be
                        // shorter than the array.
                        ModularEntity.createWithData(players.optJSONObject(i))?.let {
                            data.add(it)
                        }
                    }
                }

                topPerformerModule = TopPerformerModule(index, name, title, game, data)
            }

            return topPerformerModule
        }
    }
}
