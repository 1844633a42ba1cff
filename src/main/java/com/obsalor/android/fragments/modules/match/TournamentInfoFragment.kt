/*
 * Shows a match's tournament details as a short list of labelled rows, with clickable tournament
 * and stage entries. onCreate builds a TournamentInfoAdapter from the data, the game and a click
 * callback, so both data and game must already be set, as newInstance does. onViewCreated attaches
 * that adapter to the RecyclerView and calls refresh, which turns the stage, event, match type and
 * match format into MatchInfo rows. A host can register a global layout listener and a view
 * callback in either order relative to view creation; each is applied at once if the view exists,
 * or later from refresh or onViewCreated.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.obsalor.android.R
import com.obsalor.android.adapters.modules.TournamentInfoAdapter
import com.obsalor.android.models.modules.match.ModularTournament
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchInfo
import com.elrirel.android.utilities.Utils

class TournamentInfoFragment : MatchModuleFragment<ModularTournament>() {

    /**
     * Created in onCreate; refresh checks it for null, so a refresh before onCreate builds no
     * rows.
     */
    private var mAdapter: TournamentInfoAdapter? = null
    private var mTitleView: TextView? = null

    /**
     * Kept so setupGlobalLayoutListener can attach it to the current view whenever refresh runs or
     * a new listener is supplied.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * A tournament click opens the tournament itself, while a stage click opens tournament.stage;
     * both go through LinkUtil with strafeActivity.
     */
    private val mClickCallback = object : TournamentInfoAdapter.Callback {
        override fun onTournamentClicked(tournament: ModularTournament) {
            LinkUtil.openTournament(strafeActivity, tournament)
        }

        override fun onStageClicked(tournament: ModularTournament) {
            LinkUtil.openStage(strafeActivity, tournament.stage)
        }
    }

    private var mViewCallback: TournamentInfoFragment.Callback? = null

    /**
     * Gives the host the fragment's root view once it exists, whether the callback is set before
     * or after view creation.
     */
    interface Callback {
        fun onViewCreated(view: View?)
    }

    companion object {
        /**
         * The title is cleared, and data and game are set here before onCreate, which reads both
         * to build the adapter.
         */
        fun newInstance(data: ModularTournament, game: GameInfo): TournamentInfoFragment {
            val fragment = TournamentInfoFragment()
            fragment.title = null
            fragment.setData(data)
            fragment.setGame(game)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = TournamentInfoAdapter(context, data, mGame, mClickCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_module_tournament_info, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView gets a vertical linear layout, divider decoration and the adapter, and
        // nested scrolling is turned off.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(DividerItemDecoration(context))
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).isNestedScrollingEnabled = false

        // Rows are filled after the adapter is attached. The host callback then gets the view, so
        // it sees a populated list.
        refresh(true)

        mViewCallback?.onViewCreated(view)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Reading data into a local once lets the null checks below smart-cast for the rest of the
        // block.
        val data = data
        if (mAdapter != null && data != null) {
            // Rows are added in a fixed order of Stage, Event, MatchType and MatchFormat, each
            // only when its value is present. For example, data with only an event and a match
            // format yields two rows, Event then MatchFormat.
            val items = ArrayList<MatchInfo>()

            if (data.stage != null) {
                val subTournamentInfo = MatchInfo("Stage")
                subTournamentInfo.summary = data.stage.name
                items.add(subTournamentInfo)
            }

            if (data.event != null) {
                val tournamentInfo = MatchInfo("Event")
                tournamentInfo.summary = data.event.name
                items.add(tournamentInfo)
            }

            if (!Utils.isNull(data.matchType)) {
                val matchType = MatchInfo("MatchType")
                matchType.summary = data.matchType
                items.add(matchType)
            }

            if (!Utils.isNull(data.matchFormat)) {
                val matchFormat = MatchInfo("MatchFormat")
                matchFormat.summary = data.matchFormat
                items.add(matchFormat)
            }

            // Replaces the adapter's rows, then reattaches the layout listener, since a row change
            // triggers a new layout pass.
            mAdapter!!.setData(items)
            setupGlobalLayoutListener()
        }
    }

    fun setOnGlobalLayoutListenerForActivity(onGlobalLayoutListenerForActivity: ViewTreeObserver.OnGlobalLayoutListener) {
        onGlobalLayoutListener = onGlobalLayoutListenerForActivity
        setupGlobalLayoutListener()
    }

    /**
     * The safe calls make this a no-op when there is no view.
     */
    fun removeOnGlobalLayoutListener(onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun setupGlobalLayoutListener() {
        // The listener is removed before it is added, so repeated refresh calls leave it
        // registered once rather than stacking duplicates.
        if (onGlobalLayoutListener != null && view != null) {
            view!!.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener!!)
            view!!.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener!!)
        }
    }

    /**
     * If the view already exists, the new callback fires immediately, because onViewCreated has
     * already run.
     */
    fun setViewCallback(callback: TournamentInfoFragment.Callback) {
        mViewCallback = callback
        if (view != null) {
            mViewCallback?.onViewCreated(view)
        }
    }
}
