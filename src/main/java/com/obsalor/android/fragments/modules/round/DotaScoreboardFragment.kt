/*
 * Shows a Dota 2 scoreboard of per-side player stats in a two-column RecyclerView, where a tapped
 * player opens that player's entity page. newInstance fixes the game to Dota2 and stores the
 * side-keyed data. onCreate builds the adapter and registers the click callback; onViewCreated and
 * refresh both dereference that adapter with !!, so they depend on onCreate having run first.
 * refresh passes the whole map and homeIsDire to the adapter, which decides how the sides are
 * placed.
 */
package com.obsalor.android.fragments.modules.round

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.adapters.modules.DotaScoreboardAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.DotaScoreboardModule
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Side

import java.util.ArrayList
import java.util.HashMap

import androidx.recyclerview.widget.RecyclerView

/**
 * homeIsDire has no default, so no no-argument constructor exists and the fragment is meant to be
 * created through newInstance.
 */
@SuppressLint("ValidFragment")
class DotaScoreboardFragment(val homeIsDire: Boolean) : MatchModuleFragment<HashMap<Side, ArrayList<DotaScoreboardModule.Stats>>>() {

    /**
     * Null until onCreate; every later use asserts it is set.
     */
    private var mAdapter: DotaScoreboardAdapter? = null
    /**
     * Held in a field so the adapter receives the same listener instance for the fragment's
     * lifetime.
     */
    private val mCallback: DotaScoreboardAdapter.Callback = object : DotaScoreboardAdapter.Callback {
        override fun onItemClicked(player: DotaScoreboardModule.Player?) {
            // Ignores taps once the fragment is no longer active or when a row has no player.
            if (isStillActive() && player != null) {
                // mGame!! relies on setGame having run, which newInstance does with Dota2 before
                // the fragment is shown.
                LinkUtil.openEntity(activity, player.id, mGame, mGame!!.id, null, player.nick, null, true)
            }
        }
    }

    companion object {
        fun newInstance(title: String, index: Int, data: HashMap<Side, ArrayList<DotaScoreboardModule.Stats>>, homeIsDire: Boolean): DotaScoreboardFragment {
            val frag = DotaScoreboardFragment(homeIsDire)
            frag.title = title
            frag.index = index
            frag.data = data
            frag.setGame(GameInfo.Dota2)
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = DotaScoreboardAdapter()
        // The callback is registered before any view exists, so rows can respond to taps from the
        // first bind.
        mAdapter!!.setCallback(mCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_module_dota_scoreboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoreboard entries are laid out two per row; each view gets its own layout manager.
        view!!.recyclerview.layoutManager = GridLayoutManager(context, 2)
        view.recyclerview.adapter = mAdapter
        view.recyclerview.isNestedScrollingEnabled = false
        view.recyclerview.addItemDecoration(DividerItemDecoration(context))

        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        if (isStillActive()) {
            // The map keyed by Side goes over unchanged; the adapter handles any side that is
            // missing from it.
            mAdapter!!.setData(data, homeIsDire)
            mAdapter!!.notifyDataSetChanged()
        }
    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val View.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
