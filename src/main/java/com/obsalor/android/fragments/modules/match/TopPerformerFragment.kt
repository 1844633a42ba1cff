/*
 * Shows a match's top-performing players or teams in a list module. newInstance stores the title,
 * data, index and game. onCreate builds TopPerformerAdapter from the stored game and mCallback,
 * and onViewCreated attaches the adapter and calls refresh. refresh replaces the adapter's items
 * only when isAnythingNew finds that the player or team ids differ from those already shown, so
 * repeated refreshes with the same entities leave the list alone. Tapping a player opens its
 * entity page and logs an analytics event with the player id.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.adapters.modules.TopPerformerAdapter
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.analytics.CustomDimension
import com.obsalor.android.models.modules.entity.ModularEntity
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.interfaces.ClickWithViewsCallback
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.utilities.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class TopPerformerFragment : MatchModuleFragment<ArrayList<ModularEntity>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mGame is read here, so setGame must already have run, as newInstance ensures. mCallback
        // is a property initializer and is already set.
        mAdapter = TopPerformerAdapter(mGame, mCallback)
    }

    private var mAdapter: TopPerformerAdapter? = null

    private var mHeaderView: HeaderView? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_top_performer, container, false)
        mHeaderView = view.findViewById(R.id.header)
        mHeaderView?.setText(getString(R.string.module_top_performer))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview.adapter = mAdapter
        recyclerview.layoutManager = WrapLinearLayoutManager(context)
        recyclerview.addItemDecoration(DividerItemDecoration(context))
        recyclerview.isNestedScrollingEnabled = false
        refresh(true)

    }

    override fun refresh(animateIfPossible: Boolean) {
        if (isStillActive() && mAdapter != null) {
            val d = data
            // Because only ids are compared, changes to other fields of the same entities are not
            // pushed to the adapter.
            if (isAnythingNew(d, mAdapter!!.items)) mAdapter!!.setData(d)
        }
    }

    // Compares the player/team ids of both lists; true if either side has an id the other lacks
    private fun isAnythingNew(left: List<ModularEntity>?, right: List<ModularEntity>?): Boolean {
        // A null or empty list on either side counts as new. The first refresh, while the adapter
        // is still empty, therefore always sets the data, and an empty incoming list also gets
        // passed on.
        if (left == null || left.isEmpty() || right == null || right.isEmpty()) return true

        val ids1 = ArrayList<Long>()
        val ids2 = ArrayList<Long>()

        // Each entity adds its player id if it has a player and otherwise its team id; entities
        // with neither add nothing. Player and team ids share one list, so a player and a team
        // with the same id count as equal.
        for (ent in left) {
            if (ent.player != null) ids1.add(ent.player!!.id)
            else if (ent.team != null) ids1.add(ent.team.id)
        }


        for (ent in right) {
            if (ent.player != null) ids2.add(ent.player!!.id)
            else if (ent.team != null) ids2.add(ent.team.id)
        }

        // Both directions are checked with a linear contains, which is quadratic in list size.
        // Example: left ids [1,2] against right ids [2,3] returns true at 1. Order and duplicates
        // are ignored, so [1,1,2] against [2,1] ends in false.
        for (id in ids1) {
            if (!ids2.contains(id)) return true
        }

        for (id in ids2) {
            if (!ids1.contains(id)) return true
        }

        Log.d("Topperformer","Nothing new")

        return false
    }

    private val mCallback = object : ClickWithViewsCallback<MatchPlayer> {
        override fun onItemClicked(item: MatchPlayer, views: Array<View>) {
            // Without a game the click does nothing, and no analytics event is sent either.
            if (mGame != null) {
                LinkUtil.openEntity(activity, item, mGame, *views)
                // Custom dimension slot 9 receives the clicked player's id converted to a string.
                AnalyticsManager.sendEvent(activity, AnalyticsManager.Category.Match, AnalyticsManager.Action.Push, AnalyticsManager.Label.TopPerformer,CustomDimension(9,item.id.toString()))

            }

        }
    }

    companion object {

        /**
         * Stores title, data, index and game before the fragment is attached, because onCreate
         * needs the game to be set already.
         */
        fun newInstance(
                index: Int,
                title: String,
                game: GameInfo,
                data: ArrayList<ModularEntity>): TopPerformerFragment {
            val f = TopPerformerFragment()

            f.title = title
            f.setData(data)
            f.setIndex(index)
            f.setGame(game)

            return f
        }

    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Fragment.recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)
