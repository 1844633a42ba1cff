/*
 * Small team reference holding an id, name and logo. createWithData builds it from JSON, and
 * toJSON writes it back with the same keys, logging and returning null if put throws.
 */
package com.elrirel.android.models

import app.util.Logger
import org.json.JSONObject

data class MicroTeam(
        val id: Long,
        val name: String,
        val logo: String?
) {

    fun toJSON(): JSONObject? {
        try {
            val json = JSONObject()
            json.put("id", id)
            json.put("name", name)
            json.put("logo", logo)
            return json
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
        return null
    }

    companion object {

        /**
         * Return MicroTeam using data from a JSONObject
         */
        fun createWithData(json: JSONObject?): MicroTeam? {
            if (json != null) {
                val id = json.optLong("id")
                // org.json optString returns "" for a missing key, so a missing name or logo
                // becomes an empty string rather than null.
                val name = json.optString("name")
                val logo = json.optString("logo")

                if (id > 0 && name != null) {
                    return MicroTeam(id, name, logo)
                }
            }
            return null
        }
    }
}
