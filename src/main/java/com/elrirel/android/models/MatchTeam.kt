/*
 * Models one side of a match, parsed from JSON by createWithData and written back by toJSON, with
 * helpers that list its players' ids. Parsing reads the team fields at the top level or from a
 * nested "team" object. When a side has neither an id nor a name, it falls back to the first
 * player's data. DotaSide maps the "side" string onto the two Dota sides.
 */
package com.elrirel.android.models

import app.util.AppUtils
import app.util.optJSONArray as optJSONArrayOrNull
import app.util.optJSONObject as optJSONObjectOrNull
import app.util.optStringOrNull
import org.json.JSONObject

data class MatchTeam(
        val id: Long,
        val name: String,
        val nameOptional: String?,
        val country: String?,
        var logo: String?,
        val players: ArrayList<MatchPlayer>?,
        val team: MicroTeam?,
        val dotaSide: DotaSide?
) {

    /**
     * Null when AppUtils.isNullOrEmptyString flags the logo, so callers test one case instead of
     * both null and empty.
     */
    val logoOrNull: String?
        get() {
            return if (AppUtils.isNullOrEmptyString(logo)) null else logo
        }

    /**
     * Player ids in roster order. Null when players is null and an empty list when the roster is
     * empty; toList builds the same result.
     */
    fun toArrayList(): ArrayList<Long>? {
        if (this.players != null) {
            val ids = ArrayList<Long>()
            for (player in this.players) {
                ids.add(player.id)
            }
            return ids
        }
        return null
    }

    /**
     * The fields createWithData reads back (id, name, short_name, logo, country); null if put throws.
     */
    fun toJSON(): JSONObject? {
        // JSONObject.put with a null value removes the key, so a missing short name, logo or
        // country is left out of the output.
        try {
            val json = JSONObject()
            json.put("id", id)
            json.put("name", name)
            json.put("short_name", nameOptional)
            json.put("logo", logo)
            json.put("country", country)
            return json
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun toList(): List<Long>? {
        if (this.players != null) {
            val ids = ArrayList<Long>()
            for (player in this.players) {
                ids.add(player.id)
            }
            return ids
        }
        return null
    }

    companion object {

        /**
         * Return a new MatchTeam using data from a JSONObject
         */
        fun createWithData(json: JSONObject?): MatchTeam? {
            if (json != null) {

                // Team fields may come wrapped in a "team" object. If so, the inner object is
                // read; otherwise the outer one is.
                val dataJSON = json.optJSONObjectOrNull("team") ?: json
                // optLong gives 0 for a missing id, which fails the id > 0 check below.
                val id = dataJSON.optLong("id")
                val name = dataJSON.optStringOrNull("name")
                val nameOptional = dataJSON.optStringOrNull("short_name")
                // Falls back to "image" when "logo" is absent.
                val logo = dataJSON.optStringOrNull("logo") ?: dataJSON.optStringOrNull("image")
                val country = dataJSON.optStringOrNull("country")
                // Looks for "team" inside dataJSON, so when the outer "team" was unwrapped this
                // reads a further nested object.
                val team = MicroTeam.createWithData(dataJSON.optJSONObjectOrNull("team"))
                val dotaSide = DotaSide.getFromName(dataJSON.optStringOrNull("side"))
                val players = MatchPlayer.listOf(dataJSON.optJSONArrayOrNull("players"))

                // send back data if id and name return data
                if (id > 0 && name != null) {
                    return MatchTeam(id, name, nameOptional, country, logo, players, team, dotaSide)
                } else if (id == 0L && name == null && players != null && players.size > 0) {
                    val player = players[0]
                    if (player.id > 0 && player.name != null) {
                        return MatchTeam(player.id, player.name!!, player.name, player.country, player.picture, players, player.team, dotaSide)
                    }
                }
            }
            return null
        }
    }

    enum class DotaSide(val key: String) {
        Dire("dire"),
        Radiant("radiant");

        companion object {
            /**
             * Exact, case-sensitive match on key: "dire" gives Dire, while "Dire" or null gives
             * null.
             */
            fun getFromName(name: String?): DotaSide? {
                name?.let {
                    for (item in values()) {
                        if (name == item.key) {
                            return item
                        }
                    }
                }
                return null
            }
        }
    }
}
