/*
 * Holds betting odds for a match between two MatchTeam values, built from a JSON object and turned
 * back into one. createWithData reads the odds and an offer code, Offer maps that code to a fixed
 * title, and toJSON writes the teams and odds under its own key names.
 */
package com.obsalor.android.models.modules.match

import android.content.Context
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.utilities.Log
import org.json.JSONException
import org.json.JSONObject

data class ModularBettingOdds(
    val home: MatchTeam?,
    val away: MatchTeam?,
    val landingPage: String?,
    val offer: Offer?,
    val playerVsPlayer: Boolean,
    val homeOdds: Double,
    val awayOdds: Double
) {
    enum class Offer {
        Eu20FreeBet;

        fun getTitle(context: Context): String? {
            return when (this) {
                Eu20FreeBet -> "Grab your \u20ac20 free bet welcome offer!"
            }
        }

        companion object {
            /**
             * Only "20euro_free_bet" maps to a value, and any other text, including null or the
             * empty string, yields null.
             */
            fun getFromText(text: String?): Offer? {
                when (text) {
                    "20euro_free_bet" -> return Eu20FreeBet
                }
                return null
            }
        }
    }

    companion object {
        fun createWithData(
            playerVsPlayer: Boolean,
            home: MatchTeam?,
            away: MatchTeam?,
            json: JSONObject
        ): ModularBettingOdds {
            Log.logJsonObject("ModularBettingOdds", json)
            val landingPage = json.optString("landing_page", null)
            // -1337.0 comes back when the key is absent or not numeric, so callers see that value
            // rather than an error.
            val homeOdds = json.optDouble("home", -1337.0)
            val awayOdds = json.optDouble("away", -1337.0)
            val offer = Offer.getFromText(json.optString("offer"))
            return ModularBettingOdds(
                home,
                away,
                landingPage,
                offer,
                playerVsPlayer,
                homeOdds,
                awayOdds
            )
        }
    }

    /**
     * The odds go under home_percentage and away_percentage while home and away hold the team
     * JSON. Offer and playerVsPlayer are not written, and a null team or landing page leaves its
     * key out.
     */
    fun toJSON(): JSONObject? {
        try {
            val obj = JSONObject()
            obj.put("landing_page", landingPage)
            obj.put("home", home?.toJSON())
            obj.put("home_percentage", homeOdds)
            obj.put("away", away?.toJSON())
            obj.put("away_percentage", awayOdds)
            return obj
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
