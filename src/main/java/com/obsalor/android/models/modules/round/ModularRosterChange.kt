/*
 * Builds a round module that holds one roster change per side. The changes are read from a JSON
 * object's "home" and "away" entries and stored under Side.Left and Side.Right.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Side
import org.json.JSONObject
import java.util.HashMap

class ModularRosterChange(index: Int, name: String, title: String, game: GameInfo, data: HashMap<Side, RosterChange?>)
    : RoundModule<HashMap<Side, RosterChange?>>(index, name, title, game, data) {

    companion object {

        fun createWithData(index: Int, name: String, title: String, game: GameInfo, json: JSONObject): ModularRosterChange {

            // Both keys are always put into the map. A missing side object still gets an entry
            // holding whatever RosterChange.createWithData returns for it.
            val data = HashMap<Side, RosterChange?>()
            data[Side.Left] = RosterChange.createWithData(json.optJSONObject("home"))
            data[Side.Right] = RosterChange.createWithData(json.optJSONObject("away"))

            return ModularRosterChange(index, name, title, game, data)
        }

    }

}
