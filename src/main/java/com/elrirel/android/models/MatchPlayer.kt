/*
 * Represents one match participant with an optional name, picture, race, team and country, built
 * from JSON, a Competitor or a SmallPlayer. createWithData reads one object with key fallbacks,
 * and listOf applies it across an array. The out flag sits outside the constructor and is mutable
 * state that the class itself never sets.
 */
package com.elrirel.android.models

import app.util.Logger
import app.util.optJSONObjectOrNull
import app.util.optJSONObjectAt
import app.util.optStringOrNull
import com.elrirel.android.models.match.match.SmallPlayer
import org.json.JSONArray
import org.json.JSONObject

data class MatchPlayer(
        var id: Long,
        var fullName: String? = null,
        var name: String? = null,
        var picture: String? = null,
        var race: String? = null,
        var team: MicroTeam? = null,
        var country: String?) {
    /**
     * Because it is declared in the body, out is ignored by the generated equals, hashCode and
     * copy, so diff does not see it.
     */
    var out: Boolean = false

    fun diff(player: MatchPlayer?): Boolean {
        // Uses data-class equality on the constructor fields; a null player always counts as
        // different.
        return this != player
    }

    companion object {
        private val TAG = "MatchPlayer"

        fun createEmpty(): MatchPlayer {
            return MatchPlayer(0, "", null, null, null, null, null)
        }

        fun createFrom(competitor: Competitor): MatchPlayer {
            return MatchPlayer(
                    competitor.id,
                    picture = competitor.image,
                    country = competitor.country,
                    name = competitor.name
            )
        }

        fun createFrom(player: SmallPlayer): MatchPlayer {
            return MatchPlayer(
                    player.id,
                    picture = player.image,
                    name = player.name,
                    country = null
            )
        }

        fun createWithData(obj: JSONObject?): MatchPlayer? {
            if (obj == null) {
                return null
            }

            Logger.logJsonObject(TAG, obj)

            // optLong yields 0 when the id is absent or cannot be parsed.
            val opponentId = obj.optLong("id")

            val name = obj.optStringOrNull("name")

            // real_name takes precedence, and full_name is read only when real_name gives null.
            val full_name: String? = obj.optStringOrNull("real_name").let {
                if (it == null) {
                    obj.optStringOrNull("full_name")
                } else {
                    it
                }
            }

            val race = obj.optStringOrNull("race")
            val country = obj.optStringOrNull("country")

            val team = MicroTeam.createWithData(obj.optJSONObjectOrNull("team"))

            // picture takes precedence over image, the same fallback pattern as the full name.
            val image: String? = obj.optStringOrNull("picture").let {
                if (it == null) {
                    obj.optStringOrNull("image")
                } else {
                    it
                }
            }

            return MatchPlayer(opponentId, full_name, name, image, race, team, country)
        }

        fun listOf(array: JSONArray?): ArrayList<MatchPlayer>? {
            // Stays null for a null array; otherwise it is created on the first loop pass, before
            // any element is parsed.
            var players: ArrayList<MatchPlayer>? = null

            if (array != null && array.length() >= 0) {
                for (i in 0..array.length()) {
                    if (players == null) {
                        players = ArrayList()
                    }

                    val player = createWithData(optJSONObjectAt(array, i))
                    if (player != null) {
                        players.add(player)
                    }
                }
            }

            return players
        }
    }
}
