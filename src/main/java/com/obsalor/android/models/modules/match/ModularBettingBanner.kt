/*
 * Holds a betting banner's landing page, read from and written back to JSON, plus a mutable mock
 * flag.
 */
package com.obsalor.android.models.modules.match

import com.elrirel.android.utilities.Log
import org.json.JSONException
import org.json.JSONObject

data class ModularBettingBanner(val landingPage: String?, var mock : Boolean = false) {

    fun toJSON(): JSONObject? {
        var ob: JSONObject? = null

        try {
            ob = JSONObject()
            // Only landing_page is written and mock is not; org.json's put with a null value
            // removes the key, so a null page gives an empty object.
            ob.put("landing_page", landingPage)

        } catch (e: JSONException) {
            e.printStackTrace()
            ob = null
        }

        return ob
    }

    companion object {
        fun createWithData(json: JSONObject): ModularBettingBanner {
            Log.logJsonObject("BettingBanner", json)
            val land = json.optString("landing_page", null);
            return ModularBettingBanner (landingPage = land, mock = false)
        }
    }
}
