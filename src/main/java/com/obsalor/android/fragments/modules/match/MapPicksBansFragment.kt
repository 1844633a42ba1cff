/*
 * Lists a match module's map picks and bans, one MapPickBansRow per action, in a vertical
 * container under an optional header. Each factory stores the data, the team names and logos, and
 * the player-versus-player flag on the fragment, taking them from a match, a round or raw strings.
 * refresh rebuilds every row from getData and passes those stored team values to each row. Header
 * visibility is read in onCreateView, so it must be set before the view exists.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.models.modules.match.ModularMapPicksBans
import com.obsalor.android.models.modules.match.ModularMatch
import com.obsalor.android.models.modules.round.ModularRound
import com.obsalor.android.views.HeaderView
import com.obsalor.android.views.MapPickBansRow
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchTeam

class MapPicksBansFragment : MatchModuleFragment<ModularMapPicksBans>() {
    /**
     * Team display values stay null when no match or team is given, and the rows receive those
     * nulls.
     */
    private var mHomeImage: String? = null
    private var mHome: String? = null
    private var mAwayImage: String? = null
    private var mAway: String? = null
    private var mPvP: Boolean = false
    private var mContainerView: LinearLayout? = null
    private var mHeaderView: HeaderView? = null
    private var mShowHeader = true

    companion object {
        /**
         * A null match leaves the teams null and PvP false.
         */
        fun newInstance(index: Int, title: String, game: GameInfo, match: ModularMatch?, items: ModularMapPicksBans): MapPicksBansFragment {
            val fr = MapPicksBansFragment()
            fr.setGame(game)
            fr.setIndex(index)
            fr.setData(items)
            fr.title = title
            if (match != null) {
                fr.setTeams(match.home, match.away)
                fr.setPvP(match.isPlayerVsPlayer())
            }
            return fr
        }

        fun newInstance(index: Int, title: String, game: GameInfo, match: ModularRound?, data: ModularMapPicksBans, showHeader: Boolean): MapPicksBansFragment {
            val fr = MapPicksBansFragment()
            fr.setGame(game)
            fr.setIndex(index)
            fr.setData(data)
            fr.title = title
            // Assigned directly, because this factory can reach the private field.
            fr.mShowHeader = showHeader
            if (match != null) {
                fr.setTeams(match.home, match.away)
                fr.setPvP(match.isPlayerVsPlayer(true))
            }
            return fr
        }

        /**
         * The game is looked up by name here, and the index is not set, so it stays 0.
         */
        fun newInstance(title: String, game: String, home: String, away: String, homeImg: String, awayImg: String, pvp: Boolean, items: ModularMapPicksBans, showHeader: Boolean): MapPicksBansFragment {
            val fr = MapPicksBansFragment()
            fr.setPvP(pvp)
            fr.title = title
            fr.setData(items)
            fr.setGame(game)
            fr.setTeams(home, homeImg, away, awayImg)
            fr.setShowHeader(showHeader)
            return fr
        }
    }

    private fun setShowHeader(show: Boolean) {
        this.mShowHeader = show
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_map_picks_bans, container, false)
        mHeaderView = view.findViewById(R.id.header)
        // The cast requires module_container in this layout to be a LinearLayout.
        mContainerView = view.findViewById<View>(R.id.module_container) as LinearLayout
        mHeaderView?.setText(getString(R.string.module_map_picks_bans_title))
        // The header only becomes GONE; its text is still set.
        if (!mShowHeader) {
            mHeaderView?.visibility = View.GONE
        }
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh(false)
    }

    override fun refresh(animateIfPossible: Boolean) {
        // Skipped after the fragment has gone. Otherwise the container is assumed to exist,
        // because onCreateView set it.
        if (isStillActive()) {
            // Clearing first stops repeated refreshes from stacking duplicate rows.
            mContainerView!!.removeAllViews()
            val data = getData()
            // Null data or null actions leaves the container empty.
            if (data != null && data.actions != null) {

                val length = data.actions.size
                for (i in 0 until length) {
                    val action = data.actions[i]
                    val row = MapPickBansRow(context)
                    row.setData(action, mAway, mAwayImage, mHome, mHomeImage, mPvP)
                    // Only the final row hides its divider; with 3 actions, rows 0 and 1 show it
                    // and row 2 does not.
                    if (i == data.actions.size - 1) {
                        row.setDividerVisibility(View.GONE)
                    }
                    mContainerView!!.addView(row)
                }
            }
        }
    }

    fun setPvP(pvp: Boolean) {
        this.mPvP = pvp
    }

    /**
     * A null team leaves the earlier values for that side unchanged.
     */
    fun setTeams(home: MatchTeam?, away: MatchTeam?) {
        if (home != null) {
            this.mHome = home.name
            this.mHomeImage = home.logoOrNull
        }

        if (away != null) {
            this.mAway = away.name
            this.mAwayImage = away.logoOrNull
        }
    }

    /**
     * Overwrites all four values, with no null checks.
     */
    fun setTeams(home: String, homeImg: String, away: String, awayImage: String) {
        this.mHome = home
        this.mHomeImage = homeImg
        this.mAway = away
        this.mAwayImage = awayImage

    }


}
