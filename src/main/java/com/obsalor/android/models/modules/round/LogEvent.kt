/*
 * Turns a JSON object describing a match log event into a model with a required type, optional
 * sides, data and score, and a mutable added flag. createWithData reads and checks "type" first,
 * then hands the nested "sides", "data" and "score" objects to their own factories. The diff and
 * same helpers rely on data-class equality.
 */
package com.obsalor.android.models.modules.round

import com.elrirel.android.models.Score
import com.elrirel.android.utilities.Log
import org.json.JSONObject

/**
 * added is a constructor property, so it counts in equals: two events that differ only in added
 * are unequal.
 */
data class LogEvent(
        val sides: Sides?,
        val data: Data?,
        val score: Score?,
        val type: Type,
        var added: Boolean = false
) {

    data class Sides(val home: String?, val away: String?) {

        /**
         * Compares home and away by equality. A null argument always counts as different.
         */
        fun diff(side: Sides?): Boolean {
            return side != this
        }

        companion object {

            fun createWithData(json: JSONObject?): Sides? {
                return json?.let {
                    // The null fallback gives a missing key a null value rather than an empty
                    // string.
                    Sides(json.optString("home", null), json.optString("away", null))
                }
            }

        }
    }

    enum class Type(val key: String) {
        HalfStart("half-start"),
        RoundEnd("round-end"),
        KnifeRound("knife-round"),
        GameStart("game-start"),
        GameEnd("game-end");

        companion object {

            /**
             * Exact, case-sensitive key match: "round-end" gives RoundEnd, while "Round-End" or
             * null gives null.
             */
            fun getFromString(text: String?): Type? {
                text?.let {
                    for(type in Type.values()) {
                        if(type.key == text) return type
                    }
                }
                return null
            }
        }
    }

    data class Data(val outcome: Outcome?, val winner: String?) {

        /**
         * Opposite sense to diff: true only when outcome and winner both match. A null argument
         * gives false.
         */
        fun same(data: Data?): Boolean {
            return this == data
        }

        enum class Outcome(val key: String) {
            BombDefused("bomb_defused"),
            BombDetonated("bomb_detonated"),
            EliminatedCT("ct_eliminated"),
            EliminatedT("t_eliminated"),
            TimedOut("timed_out");

            companion object {

                fun getFromString(text: String?): Outcome? {
                    text?.let {
                        for(outcome in Outcome.values()) {
                            if(text == outcome.key) return outcome
                        }
                    }
                    return null
                }

            }
        }

        companion object {

            fun createWithData(json: JSONObject?): Data? {
                return json?.let {
                    // An unknown or absent outcome key gives a null outcome, but the Data object
                    // is still built.
                    Data(
                            Outcome.getFromString(json.optString("outcome", null)),
                            json.optString("winner", null)
                    )
                }
            }

        }

    }

    /**
     * True for a null argument, or when any property differs, including added.
     */
    fun diff(event: LogEvent?): Boolean {
        return event != this
    }

    companion object {

        fun createWithData(json: JSONObject?): LogEvent? {
            // Called before the null check, so it receives json even when json is null.
            Log.logJsonObject("LogEvent", json)
            json?.let {
                val type = Type.getFromString(json.optString("type", null))
                val sides = Sides.createWithData(json.optJSONObject("sides"))

                // The type is the only required field. A missing or unknown type drops the whole
                // event, while missing nested objects only leave those properties null.
                if (type != null) return LogEvent(
                        sides = sides,
                        data = Data.createWithData(json.optJSONObject("data")),
                        score = Score.createWithData(json.optJSONObject("score")),
                        type = type
                )
            }
            return null
        }

    }

}
