/*
 * Shows a list of earlier matches as one match module. newInstance stores the title, game and
 * match list on a new fragment. onCreate builds the adapter with this fragment as its click
 * callback. onViewCreated attaches the adapter to the list view and calls refresh to push the
 * stored list in. A tapped row opens that match and sends an analytics event carrying the match
 * id.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.adapters.modules.PreviousEncountersAdapter
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.analytics.CustomDimension
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MicroMatch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class PreviousMatchupsFragment : MatchModuleFragment<ArrayList<MicroMatch>>(),PreviousEncountersAdapter.Callback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, which runs before onCreateView and onViewCreated. This
        // lets onViewCreated attach it and lets refresh find it non-null.
        mAdapter = PreviousEncountersAdapter(this)
    }

    private var mAdapter: PreviousEncountersAdapter? = null

    private var mHeaderView: HeaderView? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_list, container, false)
        mHeaderView = view.findViewById(R.id.header)
        mHeaderView?.setText(getString(R.string.module_latest_encounters))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = mAdapter
        recyclerview.addItemDecoration(DividerItemDecoration(context))
        recyclerview.isNestedScrollingEnabled = false
        // The first refresh happens here because this is the first point where both the adapter
        // and the list view exist.
        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Data reaches the adapter only while isStillActive holds and the adapter exists, so a
        // call made before onCreate does nothing.
        if (isStillActive() && mAdapter != null) {
            mAdapter!!.setData(data)
        }
    }

    override fun onItemClicked(index: Int, match: MicroMatch) {
        LinkUtil.openMatch(activity,match)

        // Custom dimension slot 3 receives the clicked match's id converted to a string.
        AnalyticsManager.sendEvent(activity, AnalyticsManager.Category.Match, AnalyticsManager.Action.Push, AnalyticsManager.Label.PreviousEncountersModule,CustomDimension(3,match.id.toString()))
    }

    companion object {
        /**
         * Stores game, data and title on the fragment before it is attached; refresh reads the
         * stored data later, once the view exists.
         */
        fun newInstance(title: String,data: ArrayList<MicroMatch>,game: GameInfo): PreviousMatchupsFragment {
            val f = PreviousMatchupsFragment()

            f.setGame(game)
            f.setData(data)
            f.title = title

            return f
        }
    }

}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Fragment.recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)
