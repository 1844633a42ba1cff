/*
 * Builds a round module for map picks and bans: the factory parses that data from JSON, and the
 * constructor attaches a fragment for either a match or a single round.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.MapPicksBansFragment
import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.models.modules.round.ModularRound
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class MapPicksBansModule(index: Int, name: String, title: String, game: GameInfo, data: ModularMapPicksBans, match: ModularMatch?, round: ModularRound?) : RoundModule<ModularMapPicksBans>(index, name, title, game, data) {

    init {
        // A match takes priority over a round; when both are null, this block assigns no fragment.
        // The round variant passes an extra false flag.
        if (match != null) {
            fragment = MapPicksBansFragment.newInstance(index, title, game, match, data)
        } else if (round != null) {
            fragment = MapPicksBansFragment.newInstance(index, title, game, round, data, false)
        }
    }

    companion object {

        fun createWithData(index: Int, title: String, name: String, game: GameInfo, match: ModularMatch?, round: ModularRound?, json: JSONObject): MapPicksBansModule? {
            return MapPicksBansModule(index, name, title, game, ModularMapPicksBans.createWithData(json), match, round)
        }
    }
}
