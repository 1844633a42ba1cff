/*
 * Shows one leaderboard division on its own screen. The companion factory packs the user id, info,
 * division and period into a parcelable DataBindModel and hands it to BaseBindFragment.withData.
 * onViewCreated wires the toolbar's back arrow. In the observeModel callback, it sets the friends
 * title when needed and places a StrafeScoreLeaderboardPageFragment, built from the same four
 * values, into divisionContainerRoot.
 */
package com.obsalor.android.ui.scoreleaderboard.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.global.fonts.ToolbarTextView
import com.elrirel.android.models.Period
import com.elrirel.android.models.StrafeScoreDivision
import com.elrirel.android.models.StrafeScoreLeaderboardInfo
import kotlinx.android.parcel.Parcelize

class SingleDivisionContainerFragment :
    BaseBindFragment<SingleDivisionContainerFragment.DataBindModel>() {

    companion object Factory {
        fun newInstance(
            userId: Long,
            info: StrafeScoreLeaderboardInfo,
            division: StrafeScoreDivision,
            period: Period
        ): SingleDivisionContainerFragment {
            // The cast narrows withData's result back to this class; it throws ClassCastException
            // if withData ever returns some other fragment type.
            return BaseBindFragment.withData(
                SingleDivisionContainerFragment(), DataBindModel(
                    userId, info, division, period
                )
            ) as SingleDivisionContainerFragment
        }
    }

    @Parcelize
    data class DataBindModel(
        val userId: Long,
        val info: StrafeScoreLeaderboardInfo,
        val division: StrafeScoreDivision,
        val period: Period
    ) : Parcelable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would add it twice.
        return inflater.inflate(
            R.layout.fragment_strafescore_single_division_container,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // activity is null once the fragment is detached, so the safe call turns a late click
            // into a no-op.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        observeModel { data, isInitialBind ->
            if (data.division.isFriends) {
                requireView().findViewById<ToolbarTextView>(R.id.toolbarTitle).apply {
                    text = getString(R.string.single_division_title_friends)
                }
            }

            val fragment =
                StrafeScoreLeaderboardPageFragment.create(
                    0,
                    data.userId,
                    data.info,
                    data.division,
                    data.period
                )

            // replace removes any fragment already in divisionContainerRoot, so a repeated
            // callback swaps the page rather than stacking copies.
            childFragmentManager.beginTransaction().replace(R.id.divisionContainerRoot, fragment)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
