/*
 * Parses home and away vote counts, plus optional odds, from a JSON object.
 */
package com.elrirel.android.models

import org.json.JSONObject

data class Votes(val home: Int, val away: Int, val odds: Odds?) {
    data class Odds(val home: Int, val away: Int, val locked: Boolean) {
        companion object {
            fun createWithData(json: JSONObject?): Odds? {
                // Missing odds fields default to 0 and false.
                return if (json != null) {
                    Odds(json.optInt("home"), json.optInt("away"), json.optBoolean("locked"))
                } else null
            }
        }
    }

    companion object {
        fun createWithData(json: JSONObject?): Votes? {
            var json = json
            if (json != null) {
                // Counts may sit under a "data" wrapper or at the top level: {"data":{"home":3}}
                // and {"home":3} both give home 3. Missing counts default to 0, and a missing
                // "odds" gives null odds.
                json = if (json.optJSONObject("data") != null) json.optJSONObject("data") else json
                if (json != null) {
                    return Votes(json.optInt("home"), json.optInt("away"), Odds.createWithData(json.optJSONObject("odds")))
                }
            }
            return null
        }
    }
}
