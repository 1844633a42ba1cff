/*
 * Wraps parsed picks and bans as a round module and creates its display fragment during
 * construction.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.PicksBansFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONException
import org.json.JSONObject

class PicksBansModule(index: Int, name: String, title: String, game: GameInfo, data: PicksBans):
        RoundModule<PicksBans>(index, name, title, game, data) {
    companion object {
        @Throws(JSONException::class)
        fun createWithData(index: Int, title: String, name: String, game: GameInfo,
                json: JSONObject, inverted: Boolean): PicksBansModule? {
            // The factory takes title before name while the constructor takes name before title,
            // so the two are passed in swapped order here; JSON errors from parsing reach the
            // caller.
            return PicksBansModule(index, name, title, game, PicksBans.createWithData(json, inverted))
        }
    }

    init {
        fragment = PicksBansFragment.newInstance(title, index, game, data)
    }
}
