/*
 * Shows a match module as two side-by-side lists of players who entered and then left the roster,
 * with the left side of the data as home and the right side as away. The adapters are built in
 * onCreate and attached to the two RecyclerViews in onCreateView. They are filled by refresh,
 * which onViewCreated first calls once the views exist. refresh flattens each side into one list
 * and pads the shorter list with null rows, so row n of both lists sits on the same line. Tapping
 * a player passes it, its views and the current game to LinkUtil.openEntity.
 */
package com.obsalor.android.fragments.modules.round

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.activities.StrafeActivity
import com.obsalor.android.adapters.modules.RosterChangeAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.ModularRosterChange
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.interfaces.ClickWithViewsCallback
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.Side
import com.elrirel.android.utilities.Log

class RosterChangeFragment : MatchModuleFragment<ModularRosterChange>() {

    /**
     * Set in onCreateView; refresh dereferences it with !!, so refresh must not run before the
     * view is inflated.
     */
    private var mTitleView: HeaderView? = null

    /**
     * Shared by both adapters; it ignores taps on null padding rows and taps made while no game is
     * set, and passes the clicked views unchanged to LinkUtil.openEntity.
     */
    private val mCallback = object : ClickWithViewsCallback<MatchPlayer> {
        override fun onItemClicked(item: MatchPlayer?, vararg views: View) {
            if (item != null && mGame != null) {
                val activity = activity as Activity?
                LinkUtil.openEntity(activity, item, mGame!!, *views)
            }
        }
    }

    /**
     * Created only in onCreate, so onCreateView reattaches the same instances, with their current
     * data, each time the view is rebuilt.
     */
    private var mHomeAdapter: RosterChangeAdapter? = null
    private var mAwayAdapter: RosterChangeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Boolean is true for the home adapter and false for the away one; mGame is read here,
        // so the game must already be set when onCreate runs, and the host activity must be a
        // StrafeActivity or the cast throws.
        mHomeAdapter = RosterChangeAdapter(activity as StrafeActivity, true, mGame, mCallback)
        mAwayAdapter = RosterChangeAdapter(activity as StrafeActivity, false, mGame, mCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_roster_change, container, false)

        mTitleView = view.findViewById(R.id.header)
        mTitleView!!.setText(title)

        val homeRecyclerView = view.findViewById<View>(R.id.module_recyclerview_home) as RecyclerView
        homeRecyclerView.adapter = mHomeAdapter
        // The home list uses the left-padded divider and the away list the right-padded one.
        homeRecyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.cell_divider_left_more_padding))
        homeRecyclerView.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off on both lists, so they move with the enclosing scroll
        // container instead of scrolling by themselves.
        homeRecyclerView.isNestedScrollingEnabled = false

        val awayRecyclerView = view.findViewById<View>(R.id.module_recyclerview_away) as RecyclerView
        awayRecyclerView.adapter = mAwayAdapter
        awayRecyclerView.layoutManager = LinearLayoutManager(context)
        awayRecyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.cell_divider_right_more_padding))
        awayRecyclerView.isNestedScrollingEnabled = false

        if (mIndex > 0) {
            setWhiteColorToHeader(255)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first fill happens here, after onCreateView has assigned mTitleView, which refresh
        // needs.
        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Late calls after the fragment is no longer active return here and touch no views.
        if (!isStillActive) {
            return
        }

        // The title is set before the null check, so it shows even while there is no data.
        mTitleView!!.setText(getString(R.string.module_roster_change))

        if (data == null) {
            return
        }

        val homeList = arrayListOf<MatchPlayer?>()
        val awayList = arrayListOf<MatchPlayer?>()
        // A missing map or a missing entry leaves that side's list empty.
        val homePlayerChange = if (data?.data != null) data?.data?.get(Side.Left) else null
        val awayPlayerChange = if (data?.data != null) data?.data?.get(Side.Right) else null

        if (homePlayerChange != null) {
            // Entering players are added first, then leaving ones, so on each side all enters come
            // before all leaves.
            for (player in homePlayerChange.enter) {
                homeList.add(player)
            }

            for (player in homePlayerChange.leave) {
                homeList.add(player)
            }
        }

        if (awayPlayerChange != null) {
            for (player in awayPlayerChange.enter) {
                awayList.add(player)
            }

            for (player in awayPlayerChange.leave) {
                awayList.add(player)
            }
        }

        // Pad the shorter side with empty rows so both lists line up
        if (awayList.size > homeList.size || awayList.size < homeList.size) {
            // diff is the size gap; for example, home 3 and away 1 give diff 2, and the loop
            // appends two nulls to away so both lists hold 3 rows. Each pass adds only to the list
            // that is still shorter.
            val diff = if (awayList.size < homeList.size) homeList.size - awayList.size else awayList.size - homeList.size

            for (i in 0 until diff) {
                if (awayList.size > homeList.size) {
                    homeList.add(null)
                } else if (homeList.size > awayList.size) {
                    awayList.add(null)
                }
            }
        }

        Log.d("RosterChange", "Changes: ${homeList.size}, away: ${awayList.size}")

        // Both adapters receive lists of equal length, with null entries included.
        mHomeAdapter!!.setData(homeList)
        mAwayAdapter!!.setData(awayList)

        Log.d("RosterChange", "Home: ${mHomeAdapter!!.itemCount}, away: ${mAwayAdapter!!.itemCount}")
    }

    fun setWhiteColorToHeader(scrollY: Int) {
    }

    fun isOdd(value: Int): Boolean = (value and 1) != 0

    companion object {

        fun newInstance(title: String, index: Int, game: GameInfo, data: ModularRosterChange): RosterChangeFragment {
            val fragment = RosterChangeFragment()
            fragment.title = title
            fragment.index = index
            fragment.data = data
            fragment.setGame(game)
            return fragment
        }
    }

}
