/*
 * Parses a round's pick and ban lists for the home and away sides from JSON into immutable data
 * classes. PicksBans.createWithData first reshapes an inverted payload, so both layouts reach
 * Picks.createWithData and Bans.createWithData as one object with "home" and "away" arrays. Those
 * two factories share the same loop: each array element goes through
 * ModularNameUrlEntity.createWithData and only non-null results are kept. The lists therefore stay
 * in source order and may be shorter than the arrays. No state is shared between calls, and each
 * parse builds new lists.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.models.modules.entity.ModularNameUrlEntity
import com.elrirel.android.utilities.Log
import org.json.JSONException
import org.json.JSONObject

data class PicksBans(val picks: Picks?, val bans: Bans?) {
    companion object {

        // When inverted, the picks and bans arrays are nested under each team's "home"/"away" object
        @Throws(JSONException::class)
        fun createWithData(json: JSONObject, inverted: Boolean): PicksBans {
            val home = json.optJSONObject("home")
            val away = json.optJSONObject("away")

            // In the inverted layout a new wrapper object is always built, so bans is non-null
            // here even when neither side has a "bans" array; in the flat layout it is null when
            // the top-level "bans" object is missing.
            val bans: Bans? = if (inverted) {
                val bansJSON = JSONObject()
                home?.run {
                    bansJSON.put("home", this.optJSONArray("bans"))
                }
                away?.run {
                    bansJSON.put("away", this.optJSONArray("bans"))
                }
                Bans.createWithData(bansJSON)
            } else Bans.createWithData(json.optJSONObject("bans"))

            // Same reshaping as for bans, reading each side's "picks" array instead.
            val picks: Picks? = if (inverted) {
                val picksJSON = JSONObject()
                home?.run {
                    picksJSON.put("home", this.optJSONArray("picks"))
                }
                away?.run {
                    picksJSON.put("away", this.optJSONArray("picks"))
                }
                Picks.createWithData(picksJSON)
            } else {
                Picks.createWithData(json.optJSONObject("picks"))
            }

            return PicksBans(picks, bans)
        }
    }


    data class Picks(val homePicks: List<ModularNameUrlEntity>?, val awayPicks: List<ModularNameUrlEntity>?) {
        /**
         * Counts as empty when either side has nothing, not only when both do: with 3 home picks
         * and 0 away picks this returns true. Lists built by createWithData are never null, so for
         * parsed data only the size checks matter.
         */
        fun isEmpty(): Boolean {
            return homePicks == null || homePicks.isEmpty() || awayPicks == null || awayPicks.isEmpty()
        }

            companion object {
            /**
             * Returns null only for a null input; a missing "home" or "away" array gives an empty
             * list for that side rather than null.
             */
            fun createWithData(json: JSONObject?): Picks? {
                var picks: Picks? = null
                json?.let {
                    Log.logJsonObject("ModularPicksBans.Picks", json)

                    val awayJSON = json.optJSONArray("away")
                    val homeJSON = json.optJSONArray("home")

                    val home = ArrayList<ModularNameUrlEntity>()
                    val away = ArrayList<ModularNameUrlEntity>()

                    homeJSON?.let {
                        for (i in 0 until homeJSON.length()) {
                            val mod = ModularNameUrlEntity.createWithData(homeJSON.optJSONObject(i))
                            mod?.let { home.add(mod) }
                        }
                    }

                    awayJSON?.let {
                        for (i in 0 until awayJSON.length()) {
                            val mod = ModularNameUrlEntity.createWithData(awayJSON.optJSONObject(i))
                            mod?.let { away.add(mod) }
                        }
                    }

                    picks = Picks(home, away)
                }
                return picks
            }
        }
    }

    data class Bans(val homeBans: List<ModularNameUrlEntity>?, val awayBans: List<ModularNameUrlEntity>?) {
        fun isEmpty(): Boolean {
            return homeBans == null || homeBans.isEmpty() || awayBans == null || awayBans.isEmpty()
        }

        companion object {
            /**
             * Mirrors Picks.createWithData, logging under its own tag before reading the two
             * arrays.
             */
            fun createWithData(json: JSONObject?): Bans? {
                var bans: Bans? = null
                json?.let {

                    Log.logJsonObject("ModularPicksBans.Bans", json)

                    val home = ArrayList<ModularNameUrlEntity>()
                    val away = ArrayList<ModularNameUrlEntity>()

                    json.optJSONArray("home")?.run {
                        for (i in 0 until this.length()) {
                            val mod = ModularNameUrlEntity.createWithData(this.optJSONObject(i))
                            mod?.let { home.add(mod) }
                        }
                    }
                    json.optJSONArray("away")?.run {
                        for (i in 0 until this.length()) {
                            val mod = ModularNameUrlEntity.createWithData(this.optJSONObject(i))
                            mod?.let { away.add(mod) }
                        }
                    }
                    bans = Bans(home, away)
                }
                return bans
            }
        }
    }

}
