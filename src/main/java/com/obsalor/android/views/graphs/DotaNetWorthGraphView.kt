/*
 * Inflates a layout containing a NetWorthGraph and passes data to it. setData marks the graph
 * non-empty, sets its ceiling, adds each entry and requests a redraw. setHomeIsDire forwards the
 * side and the height used to build the graph's gradient fills.
 */
package com.obsalor.android.views.graphs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.models.modules.round.DotaNetWorthGraphModule

import java.util.ArrayList

class DotaNetWorthGraphView : LinearLayout {

    val mGraphView: NetWorthGraph
    private var mData: ArrayList<DotaNetWorthGraphModule.DotaNetWorth>? = null

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LinearLayout.inflate(context, R.layout.dota_networth_graph, this)
        val graph = findViewById<NetWorthGraph>(R.id.dota_networth_graph)
        mGraphView = graph
    }

    /**
     * The graph ignores any entry whose time it already holds, so calling this again with
     * overlapping times keeps the earlier values; the return value is always 0f.
     */
    fun setData(data: ArrayList<DotaNetWorthGraphModule.DotaNetWorth>, ceiling: Float): Float {
        mData = data
        mGraphView.setEmpty(false)
        mGraphView.setMinMax(ceiling)
        for (entry in data) {
            mGraphView.addPoint(entry)
        }
        mGraphView.invalidate()
        return 0f
    }

    /**
     * The height should match the graph's drawn height, because the gradients are laid out from
     * its midpoint.
     */
    fun setHomeIsDire(homeIsDire: Boolean, height: Float) {
        mGraphView.setHomeIsDire(homeIsDire, height)
    }


}
