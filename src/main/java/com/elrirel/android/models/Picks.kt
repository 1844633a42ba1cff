/*
 * Parses the hero picks for both sides of a match from one JSON object. The "home" and "away" keys
 * are each read two ways: as an object for the single homeHero or awayHero, and as an array for
 * that side's pick list. A given value fills only the form that matches its JSON type.
 */
package com.elrirel.android.models

import com.elrirel.android.utilities.Log
import org.json.JSONObject

data class Picks(val home: List<Hero>?, val away: List<Hero>?, val homeHero: Hero?, val awayHero: Hero?) {

    companion object {
        fun createWithData(obj: JSONObject?): Picks? {
            if (obj == null) return null

            Log.d("Picks", obj.toString())

            // Both lists start empty, so a missing or non-array key produces an empty list rather
            // than null.
            val home = ArrayList<Hero>()
            val away = ArrayList<Hero>()

            val homeHero = Hero.createWithData(obj.optJSONObject("home"))
            val awayHero = Hero.createWithData(obj.optJSONObject("away"))

            if (obj.optJSONArray("home") != null) {
                for (i in 0 until obj.optJSONArray("home").length()) {
                    val hero = Hero.createWithData(obj.optJSONArray("home").optJSONObject(i))
                    // Entries that Hero cannot parse are skipped, and the remaining picks keep
                    // their array order.
                    if (hero != null) {
                        home.add(hero)
                    }
                }
            }
            if (obj.optJSONArray("away") != null) {
                for (i in 0 until obj.optJSONArray("away").length()) {
                    val hero = Hero.createWithData(obj.optJSONArray("away").optJSONObject(i))
                    if (hero != null) {
                        away.add(hero)
                    }
                }
            }

            return Picks(home, away, homeHero, awayHero)
        }
    }
}
