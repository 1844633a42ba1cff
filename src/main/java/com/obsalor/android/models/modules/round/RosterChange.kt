/*
 * Parses a team's roster change from JSON into the players who enter, the players who leave and
 * their team. Each player object is tagged with an "out" flag before it is handed to
 * MatchPlayer.createWithData, so one player parser can tell the two groups apart.
 */
package com.obsalor.android.models.modules.round

import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.MicroTeam
import org.json.JSONException
import org.json.JSONObject

data class RosterChange(val enter: List<MatchPlayer>, val leave: List<MatchPlayer>, val team: MicroTeam?) {
    companion object {
        /**
         * Returns null only when json is null; otherwise both lists are non-null and may be empty,
         * and players whose parse yields null are skipped.
         */
        fun createWithData(json: JSONObject?): RosterChange? {
            var change: RosterChange? = null

            json?.let {
                val team = MicroTeam.createWithData(json.optJSONObject("team"))
                val `in` = ArrayList<MatchPlayer>()
                val out = ArrayList<MatchPlayer>()

                if (json.optJSONArray("in") != null) {
                    val arr = json.optJSONArray("in")
                    for (i in 0 until arr.length()) {
                        var obj = arr.optJSONObject(i)
                        try {
                            // This writes into the caller's JSON object, so the "out" flag stays
                            // on the source data after parsing.
                            obj.put("out", false)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        val pl = MatchPlayer.createWithData(obj)
                        pl?.run { `in`.add(pl) }
                    }
                }

                if (json.optJSONArray("out") != null) {
                    val arr = json.optJSONArray("out")
                    for (i in 0 until arr.length()) {
                        var obj = arr.optJSONObject(i)
                        try {
                            obj.put("out", true)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        val pl = MatchPlayer.createWithData(obj)
                        pl?.run { out.add(pl) }
                    }
                }
                change = RosterChange(`in`, out, team)
            }
            return change
        }
    }
}
