/*
 * Wraps a roster change as a round module, builds its data from the raw JSON, and creates the
 * fragment that shows it during construction.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.RosterChangeFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class RosterChangeModule(index: Int, name: String, title: String, game: GameInfo, data: ModularRosterChange):
        RoundModule<ModularRosterChange>(index, name, title, game, data) {
    companion object {
        fun createWithData(index: Int, title: String, name: String, game: GameInfo, json: JSONObject): RosterChangeModule {
            // Title and name arrive in the opposite order to the constructor's, so they are
            // swapped when passed on.
            return RosterChangeModule(index, name, title, game, ModularRosterChange.createWithData(index, name, title, game, json))
        }
    }

    init {
        fragment = RosterChangeFragment.newInstance(title, index, game,  data)
    }
}
