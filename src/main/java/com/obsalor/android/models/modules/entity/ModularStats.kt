/*
 * Stores a player's assists, deaths, kills and kill ratio parsed from JSON, and can write them
 * back out, compare them or sum them into one value.
 */
package com.obsalor.android.models.modules.entity

import com.elrirel.android.utilities.Log
import org.json.JSONObject

data class ModularStats (
    val assists: Int ,
    val deaths: Int,
    val kills: Int,
    val kdr: Double
) {

    fun toJSON(): JSONObject? {
        var ob: JSONObject? = null

        try {
            ob = JSONObject()
            ob.put("assists", this.assists)
            ob.put("kills", this.kills)
            ob.put("kdr", this.kdr)
            ob.put("deaths", this.deaths)
        } catch (e: Exception) {
            Log.e(e)
            ob = null
        }

        return ob
    }

    /**
     * Compares the three counts only; kdr is ignored, and a null argument gives false.
     */
    fun same(stats: ModularStats?): Boolean {
        return stats != null
                && stats.deaths == deaths
                && stats.assists == assists
                && stats.kills == kills
    }

    /**
     * Example: 10 kills, 5 assists, 4 deaths and kdr 2.5 give 21.5; a missing kdr adds -1.0.
     */
    val all: Double
        get() =  kills + assists + deaths + kdr

    companion object {
        fun createWithData(j: JSONObject?): ModularStats? {
            return if (j != null) {
                val assists = j.optInt("assists")
                val deaths = j.optInt( "deaths")
                val kills = j.optInt("kills")
                // A missing or null kdr is stored as -1.0
                val kdr = if (j.has("kdr") && j.opt("kdr") != null && j.opt("kdr").toString() != "null") {
                    j.optDouble("kdr")
                } else {
                    -1.0
                }

                ModularStats(assists = assists, deaths = deaths, kills = kills, kdr = kdr)
            } else {
                null
            }
        }
    }
}
