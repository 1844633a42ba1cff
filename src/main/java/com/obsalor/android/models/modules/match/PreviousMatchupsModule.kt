/*
 * Turns the "matches" array of a JSON object into a list of MicroMatch entries and wraps it in a
 * module whose PreviousMatchupsFragment is created at construction.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.PreviousMatchupsFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MicroMatch
import org.json.JSONObject

class PreviousMatchupsModule(
    index: Int, name: String, title: String, game: GameInfo, data: ArrayList<MicroMatch>) :
        RoundModule<ArrayList<MicroMatch>>(index, name, title, game, data) {

    init {
        fragment = PreviousMatchupsFragment.newInstance(title, data, game)
    }

    companion object {
        /**
         * Returns null only when json is null. A missing "matches" array still yields a module
         * with an empty list, and useLeftRightInsteadOfHomeAway is forwarded to each MicroMatch
         * parse.
         */
        fun createWithData(index: Int, title: String, name: String, game: GameInfo, json: JSONObject?,
                           useLeftRightInsteadOfHomeAway: Boolean): PreviousMatchupsModule? {
            var matchupsModule: PreviousMatchupsModule? = null

            if (json != null) {
                val matchups = json.optJSONArray("matches")
                val data = ArrayList<MicroMatch>()

                if (matchups != null) {
                    for (i in 0 until matchups.length()) {
                        // optJSONObject gives null for an element that is not an object, and that
                        // null is passed on as is. Any entry that MicroMatch.createWithData turns
                        // into null is skipped.
                        val obj = matchups.optJSONObject(i)

                        MicroMatch.createWithData(obj, game, useLeftRightInsteadOfHomeAway)?.let {
                            data.add(it)
                        }
                    }
                }

                matchupsModule = PreviousMatchupsModule(index, name, title, game, data)
            }

            return matchupsModule
        }
    }
}
