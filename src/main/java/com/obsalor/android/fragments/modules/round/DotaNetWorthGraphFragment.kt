/*
 * Draws a Dota 2 net-worth graph for a round between two teams. refresh, called from onViewCreated
 * and only acting while isStillActive, loads both team logos and copies the net-worth samples. It
 * then finds the largest absolute net worth, turns it into a symmetric ceiling of at least 5000,
 * and writes the axis labels, the total-time caption and the samples into the graph view.
 * existingData and oldPercent are fields kept across refresh calls.
 */
package com.obsalor.android.fragments.modules.round

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.DotaNetWorthGraphModule
import com.obsalor.android.views.graphs.DotaNetWorthGraphView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.utilities.Utils
import com.elrirel.android.views.CloudinaryView

import java.util.TreeMap

import strafe.fonts.DinTextView

/**
 * The teams and the side flag arrive through the constructor, and the lint suppression covers that
 * non-default constructor; newInstance is the path that fills them.
 */
@SuppressLint("ValidFragment")
class DotaNetWorthGraphFragment(
    var home: MatchTeam? = null,
    var away: MatchTeam? = null,
    var homeIsDire: Boolean = false
) : MatchModuleFragment<ArrayList<DotaNetWorthGraphModule.DotaNetWorth>>() {

    /**
     * Samples keyed by time; refresh looks up each incoming time here to collect the ones not yet
     * present.
     */
    val existingData = TreeMap<Int, DotaNetWorthGraphModule.DotaNetWorth>()
    /**
     * Reset to 0 when the graph container has no children.
     */
    var oldPercent = 0f

    companion object {
        fun newInstance(
            title: String,
            index: Int,
            data: ArrayList<DotaNetWorthGraphModule.DotaNetWorth>,
            home: MatchTeam?,
            away: MatchTeam?,
            homeIsDire: Boolean
        ): DotaNetWorthGraphFragment {
            val fragment = DotaNetWorthGraphFragment(home, away, homeIsDire)
            fragment.title = title
            fragment.setIndex(index)
            fragment.setData(data)
            fragment.setGame(GameInfo.Dota2)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_dota_net_worth_graph, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh(true)
    }

    /**
     * A null team yields a null logo through the safe call.
     */
    fun getLogo(team: MatchTeam?): String? {
        return team?.logoOrNull
    }

    override fun refresh(animateIfPossible: Boolean) {
        if (isStillActive) {
            view!!.findViewById<CloudinaryView>(R.id.teamUpperImageView).loadSimply(getLogo(home),
                CloudinaryView.Type.Team)
            view!!.findViewById<CloudinaryView>(R.id.teamLowerImageView).loadSimply(getLogo(away),
                CloudinaryView.Type.Team)

            // The samples are copied into a local list; a null data gives an empty list.
            val data = ArrayList<DotaNetWorthGraphModule.DotaNetWorth>()
            if (this.data != null) {
                this.data?.forEach { item ->
                    data.add(item)
                }
            }

            // min stays equal to -max, so the three tests reduce to whether the absolute net worth
            // exceeds max. For samples 300, -800 and 500, max goes 300 then 800, with min -300
            // then -800.
            var max = 0
            var min = 0
            val map = HashMap<Int, DotaNetWorthGraphModule.DotaNetWorth>()
            for (stat in data) {
                if (max < stat.netWorth || min > -stat.netWorth || min > stat.netWorth) {
                    max = Math.abs(stat.netWorth)
                    min = -Math.abs(stat.netWorth)
                }

                // A repeated time keeps the last sample seen.
                map[stat.time] = stat
            }

            // The step is 100 below 500, 500 below 1000, and 1000 otherwise. It is added only if
            // the scaled value falls below max.
            val extra = if (max < 1000) if (max < 500) 100f else 500f else 1000f
            var preCeiling = max * 1.25f
            if (preCeiling < max) {
                preCeiling += extra
            }

            // The ceiling is max scaled by 1.25 with a floor of 5000. For example, a max of 8000
            // gives 10000, while 2000 gives 2500 and is raised to 5000.
            val ceiling = if (preCeiling > 5000f) preCeiling else 5000f

            val newMap = HashMap<Int, DotaNetWorthGraphModule.DotaNetWorth>()
            if (view!!.findViewById<LinearLayout>(R.id.container).childCount == 0) {
                oldPercent = 0f
            } else {
                for (item in data) {
                    if (existingData[item.time] == null) {
                        newMap[item.time] = item
                    }
                }
            }

            // The last entry's time is taken as the total time, so data must be ordered by time.
            // An empty list gives a total time of 0.
            val totalTime = data.lastOrNull()?.time ?: 0
            // Both bounds show the same label because the scale is symmetric around zero.
            val k = Utils.getKForThousand(ceiling.toInt(), true)
            view!!.findViewById<DinTextView>(R.id.GraphAmountLower).text = k
            view!!.findViewById<DinTextView>(R.id.GraphAmountUpper).text = k

            // Under 60 seconds the caption counts seconds; otherwise it counts whole minutes. For
            // example, 125 seconds becomes 2 minutes. The number is wrapped in b tags and rendered
            // through Utils.fromHtml.
            val time = if (totalTime < 60) "<b>" + resources.getQuantityString(R.plurals.module_dota_networth_graph_total_time_seconds,
                getSeconds(totalTime),
                getSeconds(totalTime)) + "</b>" else "<b>" + resources.getQuantityString(R.plurals.module_dota_networth_graph_total_time_minutes,
                getMinutes(totalTime),
                getMinutes(totalTime)) + "</b>"
            val textTotalTime = getString(R.string.module_dota_networth_graph_total_time, time)
            view!!.findViewById<DinTextView>(R.id.GraphTime).text =
                Utils.fromHtml("<html>$textTotalTime</html>")

            // The container's current height is passed with homeIsDire before the samples and
            // ceiling are set.
            val height = view!!.findViewById<LinearLayout>(R.id.container).height.toFloat()
            view!!.findViewById<DotaNetWorthGraphView>(R.id.graph).setHomeIsDire(homeIsDire, height)
            view!!.findViewById<DotaNetWorthGraphView>(R.id.graph).setData(data, ceiling)
        }
    }

    private val MIN_AMOUNT = 5
    private val MAX_AMOUNT = 5000

    /**
     * Rounds to the nearest thousand; 2600 becomes 3000 and 2400 becomes 2000.
     */
    internal fun round(value: Float): Float {
        return (Math.round(value / 1000) * 1000).toFloat()
    }

    /**
     * Integer division drops the remainder.
     */
    private fun getMinutes(seconds: Int): Int {
        return seconds / 60
    }

    private fun getSeconds(seconds: Int): Int {
        return seconds
    }
}
