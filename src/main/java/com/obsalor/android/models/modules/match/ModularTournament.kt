/*
 * Parses the tournament context of a match: the event and stage come from nested objects and may
 * be null, while match type and format fall back to empty strings when absent.
 */
package com.obsalor.android.models.modules.match

import com.elrirel.android.models.Stage
import org.json.JSONObject

data class ModularTournament(val event: ModularTournament.Event?, val stage: Stage?, val matchType: String, val matchFormat: String) {

    companion object {
        fun createWithData(json: JSONObject): ModularTournament {
            val event = Event.createWithData(json.optJSONObject("event"))
            val stage = Stage.createWithData(json.optJSONObject("stage"))
            val format = json.optString("match_format", "")
            val type = json.optString("match_type", "")

            return ModularTournament(event, stage, type, format)
        }
    }

    data class Event(val id: String, val name: String) {
        companion object {
            /**
             * Yields an Event only when both id and name are present; a null input or either field
             * missing gives null.
             */
            fun createWithData(json: JSONObject?): Event? {
                json?.let {
                    val id = it.optString("id", null)
                    val name = it.optString("name", null)

                    if (id != null && name != null) {
                        return Event(id, name)
                    }
                }

                return null
            }
        }
    }
}
