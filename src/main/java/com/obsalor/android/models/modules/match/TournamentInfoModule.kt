/*
 * Wraps a ModularTournament parsed from JSON in a module and creates its TournamentInfoFragment at
 * construction.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.TournamentInfoFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class TournamentInfoModule(
        index: Int, name: String, title: String, game: GameInfo, data: ModularTournament) :
        RoundModule<ModularTournament>(index, name, title, game, data) {

    init {
        // The fragment gets only the tournament and the game; title is not passed to it.
        fragment = TournamentInfoFragment.newInstance(data, game)
    }

    companion object {
        fun createWithData(index: Int, title: String, name: String, game: GameInfo,
                           json: JSONObject): TournamentInfoModule {
            // Parameters arrive as title, name and are passed on as name, title.
            return TournamentInfoModule(index, name, title, game, ModularTournament.createWithData(json))
        }
    }
}
