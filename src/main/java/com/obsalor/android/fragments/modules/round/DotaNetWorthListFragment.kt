/*
 * Shows a Dota net worth list as a vertical, divided RecyclerView inside a match module.
 * newInstance builds the fragment, passing the side flag and both teams to the constructor and
 * setting title, index, data and game on the MatchModuleFragment base. onViewCreated attaches the
 * adapter and decoration, then calls refresh, which hands the current entry list and homeIsDire to
 * the adapter and redraws every row.
 */
package com.obsalor.android.fragments.modules.round

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.adapters.modules.DotaNetWorthAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.DotaNetWorthListModule
import com.obsalor.android.views.DividerItemDecoration
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.utilities.Log

import androidx.recyclerview.widget.RecyclerView

/**
 * Lint's fragment-constructor check is suppressed because values come in through the constructor;
 * since every parameter has a default, Kotlin also emits a no-argument constructor, which gives
 * homeIsDire false and null teams.
 */
@SuppressLint("ValidFragment")
class DotaNetWorthListFragment(var homeIsDire: Boolean = false, var home: MatchTeam? = null, var away: MatchTeam? = null) : MatchModuleFragment<ArrayList<DotaNetWorthListModule.Entry>>() {

    /**
     * Created once with the fragment and never replaced, so each new view reuses this adapter and
     * whatever data it already holds.
     */
    private val mAdapter: DotaNetWorthAdapter = DotaNetWorthAdapter()

    companion object {
        fun newInstance(title: String, index: Int, data: ArrayList<DotaNetWorthListModule.Entry>, game: GameInfo, home: MatchTeam?, away: MatchTeam?, homeIsDire: Boolean): DotaNetWorthListFragment {
            val frag = DotaNetWorthListFragment(homeIsDire = homeIsDire, home = home, away = away)
            frag.title = title
            frag.index = index
            frag.data = data
            frag.setGame(game)
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_module_dota_net_worth_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view!!.recyclerview.adapter = mAdapter
        // A layout manager serves one RecyclerView, so each view gets its own.
        view.recyclerview.layoutManager = LinearLayoutManager(context)
        // The list does not scroll on its own, so its rows move with the enclosing scrolling
        // layout.
        view.recyclerview.isNestedScrollingEnabled = false
        view.recyclerview.addItemDecoration(DividerItemDecoration(context))

        // Runs only after the adapter is attached, so the first fill reaches a wired RecyclerView.
        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Nothing is touched while isStillActive reports false.
        if (!isStillActive()) return
        val list = data
        mAdapter.setData(list, homeIsDire)
        // Redraws all rows rather than reporting item-level changes, since setData may replace the
        // whole list.
        mAdapter.notifyDataSetChanged()
        Log.d(tag, "Count: ${mAdapter.itemCount}")
    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val View.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
