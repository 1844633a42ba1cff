/*
 * Builds a round module showing betting odds: the factory parses odds data using the pvp flag and
 * the two teams, and the constructor attaches an odds fragment for that data.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.BetsafeOddsFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam
import org.json.JSONObject

class BetsafeOddsModule(
    index: Int, name: String, title: String, game: GameInfo,
    data: ModularBettingOdds, id: Long) : RoundModule<ModularBettingOdds>(index, name, title, game, data) {

    init {
        fragment = BetsafeOddsFragment.create(data, title, name, id, game)
    }

    companion object {

        fun createWithData(
            index: Int, title: String, name: String, id: Long, pvp: Boolean,
            home: MatchTeam?, away: MatchTeam?, game: GameInfo, json: JSONObject
        ): BetsafeOddsModule? {

            // pvp, home and away go only to the odds parser; neither the module nor its fragment
            // receives them directly.
            val data = ModularBettingOdds.createWithData(pvp, home, away, json)
            return BetsafeOddsModule(index, name, title, game, data, id)
        }
    }
}
