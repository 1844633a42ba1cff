package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.DotaNetWorthGraphFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.utilities.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Round module class for DotA 2 net worth graph
 * @param index Index of module on list
 * @param name Identifier for module
 * @param title Title of module
 * @param game Game for which this module is to be displayed
 * @param data Data array
 * @param home Home team of match
 * @param away Away team of match
 * @param homeIsDire Boolean flag for round sides
 */
class DotaNetWorthGraphModule(
    index: Int,
    name: String,
    title: String,
    game: GameInfo,
    data: ArrayList<DotaNetWorth>,
    home: MatchTeam?,
    away: MatchTeam?,
    homeIsDire: Boolean)
: RoundModule<ArrayList<DotaNetWorthGraphModule.DotaNetWorth>>(index, name, title, game, data) {

    // Create the fragment displaying this module
    init {
        fragment = DotaNetWorthGraphFragment.newInstance(title, index, data, home, away, homeIsDire)
    }

    /**
     * DotA 2 running net worth entry
     * @param time Time at which this event occurred
     * @param netWorth Value of running net worth at given time
     */
    data class DotaNetWorth(
            val time: Int,
            val netWorth: Int) {

        companion object {
            /**
             * Each point is a two-element array read as [time, netWorth]. For example, [600,
             * 15000] gives time 600 and net worth 15000. A missing or non-numeric element reads as
             * 0.
             */
            fun createWithData(json: JSONArray?): DotaNetWorth? {
                if (json == null) {
                    return null
                }

                Log.logJsonArray("DotaNetWorthGraph.DotaNetWorth", json)

                return DotaNetWorth(
                        json.optInt(0),
                        json.optInt(1))
            }
        }

    }

    companion object {

        fun createWithData(
                json: JSONObject,
                name: String,
                title: String,
                index: Int,
                home: MatchTeam?,
                away: MatchTeam?,
                game: GameInfo,
                homeIsDire: Boolean
        ): DotaNetWorthGraphModule? {
            Log.logJsonObject("DotaNetWorthGraph", json)

            val data = ArrayList<DotaNetWorth>()

            // Without "points" the module is still built with an empty graph; it is never null
            // here.
            val arr = json.optJSONArray("points")

            if (arr != null) {
                for (i in 0 until arr.length()) {
                    // Elements that are not arrays come back null from optJSONArray and are
                    // skipped.
                    DotaNetWorth.createWithData(arr.optJSONArray(i))?.run { data.add(this) }
                }
            }
            return DotaNetWorthGraphModule(index, name, title, game, data, home, away, homeIsDire)
        }
    }
}
