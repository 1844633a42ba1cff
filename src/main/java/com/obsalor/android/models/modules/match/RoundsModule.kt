/*
 * Parses the "rounds" array into ModularMiniRound entries and wraps them, together with the
 * ModularMatch they belong to, in a module whose RoundsFragment is created at construction.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.RoundsFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import org.json.JSONObject

class RoundsModule(
    index: Int, name: String, title: String, game: GameInfo, match: ModularMatch, data: ArrayList<ModularMiniRound>) :
        RoundModule<ArrayList<ModularMiniRound>>(index, name, title, game, data) {

    init {
        fragment = RoundsFragment.newInstance(title, match, data)
    }

    companion object {
        /**
         * Always returns a module, and an absent "rounds" array yields an empty list. matchType is
         * passed to every round parse, and rounds that parse to null are skipped.
         */
        fun createWithData(
            index: Int, title: String, name: String, game: GameInfo, matchType: Int, match: ModularMatch,
            json: JSONObject
        ): RoundsModule {
            val data = ArrayList<ModularMiniRound>()
            val jsonArray = json.optJSONArray("rounds")

            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    ModularMiniRound.createWithData(jsonArray.optJSONObject(i), game, matchType)?.let {
                        // Debug log of each accepted round's id and status.
                        Log.d("MatchModule", "Test: adding round: ${it.id} ${it.status}")
                        data.add(it)
                    }
                }
            }

            return RoundsModule(index, name, title, game, match, data)
        }
    }
}
