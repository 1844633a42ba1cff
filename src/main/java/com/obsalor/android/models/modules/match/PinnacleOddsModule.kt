/*
 * Wraps parsed betting odds for one match in a RoundModule and creates the PinnacleOddsFragment
 * that shows them as soon as the module is constructed. The companion factory first parses the
 * JSON into ModularBettingOdds.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.PinnacleOddsFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam
import org.json.JSONObject

class PinnacleOddsModule(
        index: Int, name: String, title: String, game: GameInfo, data: ModularBettingOdds, id: Long) :
        RoundModule<ModularBettingOdds>(index, name, title, game, data) {

    init {
        // The fragment also gets the match id, which the RoundModule base constructor does not
        // take.
        fragment = PinnacleOddsFragment.create(data, title, name, id, game)
    }

    companion object {
        fun createWithData(
            index: Int, title: String, name: String, matchId: Long, pvp: Boolean, home: MatchTeam?,
            away: MatchTeam?, game: GameInfo, json: JSONObject
        ): PinnacleOddsModule? {
            // The factory takes title before name but passes them to the constructor as name,
            // title.
            return PinnacleOddsModule(
                index, name, title, game,
                ModularBettingOdds.createWithData(pvp, home, away, json), matchId
            )
        }
    }
}
