/*
 * Tournament reference holding an id and a name. createWithData reads it from JSON, and toJSON
 * writes it back with the same keys, logging and returning null on failure.
 */
package com.elrirel.android.models

import app.util.Logger
import org.json.JSONObject

data class MicroTournament(
        val id: Long,
        val name: String
) {

    fun toJSON(): JSONObject? {
        try {
            val json = JSONObject()
            json.put("id", id)
            json.put("name", name)
            return json
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
        return null
    }

    companion object {

        /**
         * Return MicroTournament using data from a JSONObject
         */
        fun createWithData(json: JSONObject?): MicroTournament? {
            if (json != null) {
                // The default of -1 marks a missing id, so id 0 is accepted here while MicroTeam
                // rejects it. A missing name becomes an empty string.
                val id = json.optLong("id", -1L)
                val name = json.optString("name")

                if (id > -1 && name != null) {
                    return MicroTournament(id, name)
                }
            }
            return null
        }
    }
}
