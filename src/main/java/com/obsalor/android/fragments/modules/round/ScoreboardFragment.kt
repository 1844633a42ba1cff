/*
 * Shows a two-column scoreboard for a match, with home players taken from the left side of the
 * data and away players from the right side. setData keeps the two side lists. refresh, first
 * called from onViewCreated, labels the stat columns for the game, interleaves the lists into one
 * flat list for a two-span grid, and switches between the grid and an empty view. The adapter is
 * built once in onCreate and reattached in onCreateView. Tapping an entity opens that entity's
 * player through LinkUtil.openEntity.
 */
package com.obsalor.android.fragments.modules.round

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obsalor.android.R
import com.obsalor.android.adapters.modules.ScoreboardAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.entity.ModularEntity
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import com.obsalor.android.views.WrapGridLayoutManager
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.interfaces.ClickWithViewsCallback
import com.elrirel.android.models.Side
import com.elrirel.android.utilities.Log
import java.util.ArrayList
import java.util.HashMap

class ScoreboardFragment : MatchModuleFragment<HashMap<Side, ArrayList<ModularEntity>>>() {

    private var mRecyclerView: RecyclerView? = null
    private var mTitleView: HeaderView? = null
    private var mEmptyView: View? = null

    /**
     * Column header labels for each side; refresh sets their text by game and leaves them as
     * inflated for any other game.
     */
    private var mLeftFirst: TextView? = null
    private var mLeftSecond: TextView? = null
    private var mLeftThird: TextView? = null

    private var mRightFirst: TextView? = null
    private var mRightSecond: TextView? = null
    private var mRightThird: TextView? = null

    private var mAdapter: ScoreboardAdapter? = null
    /**
     * References to data[Side.Left] and data[Side.Right], set by setData; refresh builds its rows
     * only from these two fields.
     */
    private var mHome: List<ModularEntity>? = null
    private var mAway: List<ModularEntity>? = null

    private var mTitleState: String? = null

    /**
     * Ignores null taps and taps made while no game is set, and opens the entity's player rather
     * than the entity itself.
     */
    private val mCallback = object : ClickWithViewsCallback<ModularEntity> {
        override fun onItemClicked(item: ModularEntity?, vararg views: View) {
            if (item != null && mGame != null) {
                val pl = item.player
                val activity = activity as Activity?
                LinkUtil.openEntity(activity, pl, mGame!!, *views)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The game is given to the adapter here and again by every refresh through setData(mGame,
        // data).
        mAdapter = ScoreboardAdapter(mCallback)
        mAdapter?.setGame(mGame)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_scoreboard, container, false)

        mEmptyView = view.findViewById(R.id.module_empty_view)
        mRecyclerView = view.findViewById<View>(R.id.module_recyclerview) as RecyclerView
        mRecyclerView?.adapter = mAdapter
        // With two spans filled row by row, the interleaved list from refresh puts even positions
        // in the home column and odd positions in the away column.
        mRecyclerView?.layoutManager = WrapGridLayoutManager(context, 2)
        mRecyclerView?.addItemDecoration(DividerItemDecoration(context))
        mRecyclerView?.isNestedScrollingEnabled = false

        mTitleView = view.findViewById(R.id.header)
        mLeftFirst = view.findViewById<View>(R.id.module_scoreboard_left_first) as TextView
        mLeftSecond = view.findViewById<View>(R.id.module_scoreboard_left_second) as TextView
        mLeftThird = view.findViewById<View>(R.id.module_scoreboard_left_third) as TextView

        mRightFirst = view.findViewById<View>(R.id.module_scoreboard_right_first) as TextView
        mRightSecond = view.findViewById<View>(R.id.module_scoreboard_right_second) as TextView
        mRightThird = view.findViewById<View>(R.id.module_scoreboard_right_third) as TextView

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial fill runs only after the labels and views are bound, because refresh
        // dereferences them with !!.
        refresh(true)
    }

    /**
     * Null data keeps the previously cached lists; the base class then stores the map, and its
     * result is returned as is.
     */
    override fun setData(data: HashMap<Side, ArrayList<ModularEntity>>?): Boolean {
        if (data != null) {
            mHome = data[Side.Left]
            mAway = data[Side.Right]
        }

        return super.setData(data)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Skips work when the fragment is inactive or when onCreate has not yet built the adapter.
        if (!isStillActive || mAdapter == null) {
            return
        }

        if (mGame != null) {
            // CSGO columns read kills, assists, deaths, while League of Legends and Dota 2 columns
            // read kills, deaths, assists.
            if (mGame == GameInfo.CSGO) {
                mLeftFirst!!.text = getString(R.string.kills_short)
                mLeftSecond!!.text = getString(R.string.assists_short)
                mLeftThird!!.text = getString(R.string.deaths_short)

                mRightFirst!!.text = getString(R.string.kills_short)
                mRightSecond!!.text = getString(R.string.assists_short)
                mRightThird!!.text = getString(R.string.deaths_short)
            } else if (mGame == GameInfo.LeagueOfLegends || mGame == GameInfo.Dota2) {
                mLeftFirst!!.text = getString(R.string.kills_short)
                mLeftSecond!!.text = getString(R.string.deaths_short)
                mLeftThird!!.text = getString(R.string.assists_short)

                mRightFirst!!.text = getString(R.string.kills_short)
                mRightSecond!!.text = getString(R.string.deaths_short)
                mRightThird!!.text = getString(R.string.assists_short)
            }
        }

        mTitleView!!.setText(getString(R.string.module_scoreboard))

        var homeCount = 0
        var awayCount = 0

        if (mHome != null) {
            homeCount = mHome!!.size
        }

        if (mAway != null) {
            awayCount = mAway!!.size
        }

        // maxCount is the longer side's length, so every index of either side gets a grid row.
        val maxCount = if (homeCount > awayCount) homeCount else awayCount

        Log.d("ScoreboardFragment", "MaxAmount: $maxCount")

        // Interleave home and away rows, filling gaps with empty entities
        val data = arrayListOf<ModularEntity>()

        // Each index adds exactly two items, home then away, using ModularEntity.createEmpty()
        // where a side is shorter or null. For example, home 5 and away 3 give maxCount 5 and ten
        // items, with the away slots at i 3 and 4 empty.
        for (i in 0 until maxCount) {
            if (mHome != null) {
                if (i < mHome!!.size) {
                    data.add(mHome!![i])
                } else {
                    data.add(ModularEntity.createEmpty())
                }
            } else {
                data.add(ModularEntity.createEmpty())
            }

            if (mAway != null) {
                if (i < mAway!!.size) {
                    data.add(mAway!![i])
                } else {
                    data.add(ModularEntity.createEmpty())
                }
            } else {
                data.add(ModularEntity.createEmpty())
            }
        }

        mAdapter?.setData(mGame, data)

        // Checked after setData so visibility follows the new list; when both sides are empty or
        // null, maxCount is 0 and no items are added. INVISIBLE rather than GONE keeps each view's
        // space in the layout.
        if (mAdapter!!.itemCount == 0) {
            mRecyclerView!!.visibility = View.INVISIBLE
            mEmptyView!!.visibility = View.VISIBLE
        } else {
            mRecyclerView!!.visibility = View.VISIBLE
            mEmptyView!!.visibility = View.INVISIBLE
        }
    }

    companion object {

        /**
         * Fields are set on the new instance before it is attached, so the game is in place when
         * onCreate builds the adapter.
         */
        fun newInstance(title: String, index: Int, game: GameInfo, data: HashMap<Side, ArrayList<ModularEntity>>): ScoreboardFragment {
            val fragment = ScoreboardFragment()
            fragment.index = index
            fragment.title = title
            fragment.setGame(game)
            fragment.data = data
            return fragment
        }
    }
}
