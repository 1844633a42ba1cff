/*
 * Home and away integer pair parsed from JSON and compared by data class equality.
 */
package com.obsalor.android.models.modules.match

import org.json.JSONObject

data class Value(val home: Int, val away: Int) {
    fun diff(score: Value?): Boolean {
        // True when score is null or either field differs.
        return this != score
    }

    companion object {
        fun createWithData(j: JSONObject?): Value? {
            var json = j

            if (json != null) {
                // An object under "data" is unwrapped, and a non-object "data" returns null. A
                // missing home becomes -1 and a missing away 0, so {"home":2} gives Value(2, 0).
                if (json.opt("data") != null) {
                    json = json.optJSONObject("data")
                }

                json?.let {
                    return Value(it.optInt("home", -1), it.optInt("away"))
                }
            }

            return null
        }
    }
}
