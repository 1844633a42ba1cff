/*
 * Loads the standings of a match and shows them as a group or bracket module in a child fragment,
 * or shows the empty view for any other result. bindMatch stores the match, and loadStandings
 * fetches by match id. showStandings then picks the module type from the data, attaches it through
 * attachModule and binds it with bindModuleView. The module is found again by the tag that
 * attachModule gives it. Pull-to-refresh re-runs loadStandings, and both loading steps do nothing
 * until the model field is set.
 */
package com.obsalor.android.ui.match.fragments.tabs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.ListEmptyView
import app.base2.BaseScreenFragment as BaseFragment
import matchscreen.BaseFragment as BaseMatchFragment
import ui.match.modules.BracketModuleFragment as StandingsBracketModuleFragment
import ui.match.modules.GroupModuleFragment as StandingsGroupModuleFragment
import app.comments.MatchRepository as MatchPageViewModel
import com.obsalor.android.ui.views.StrafeProgressView
import app.util2.BundleUtils
import app.extensions.setOnRefresh
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.standings.Standings

class MatchStandingsFragment : BaseMatchFragment() {
    /**
     * Null until bindMatch runs; while it is null, loadStandings and showStandings do nothing,
     * even if the arguments hold a match.
     */
    var model: DataBindModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in the loading state; showStandings hides the progress view once a result
        // arrives.
        requireView().findViewById<StrafeProgressView>(R.id.progressView).visibility = View.VISIBLE
        requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.GONE

        // With no model yet this load does nothing, and bindMatch starts it later; bindModuleView
        // binds any module the child fragment manager already holds under the tag.
        loadStandings()
        bindModuleView()

        // A refresh fetches again, and showStandings then replaces the module and stops the
        // refresh indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefresh {
            loadStandings()
        }
    }

    private fun loadStandings() {
        safeContext?.let { context ->
            model?.let { data ->
                // The match stored in the arguments wins over the one of the current model
                (arguments?.run { BundleUtils.getParcelableData<DataBindModel>(this) }?.match ?: data.match)?.let { match ->
                    val matchId = match.id
                    val subscription = MatchPageViewModel(context)
                    // The error argument is ignored; whatever standings arrive, possibly null, go
                    // to showStandings.
                    subscription.fetchStandings(matchId) { standings, throwable ->
                        showStandings(standings)
                    }
                }
            }
        }
    }

    private fun showStandings(standings: Standings?) {
        safeContext?.let { context ->
            model?.let { data ->
                (arguments?.run { BundleUtils.getParcelableData<DataBindModel>(this) }?.match ?: data.match)?.let { match ->
                    val homeCompetitor = match.header.competitors.home
                    val awayCompetitor = match.header.competitors.away
                    // Only the type of this value chooses the view: GroupData and BracketData each
                    // get their module, and anything else, including a null response, goes to the
                    // empty branch.
                    val standingsData = standings?.data

                    requireView().findViewById<StrafeProgressView>(R.id.progressView).visibility = View.GONE
                    // Cleared on every result, with or without data, so a pull-to-refresh always
                    // ends.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                    if (standingsData is Standings.StandingsData.GroupData) {
                        val groupModuleFragment = StandingsGroupModuleFragment.Companion(null).create(
                            match.sport,
                            homeCompetitor,
                            awayCompetitor,
                            0,
                            match.header.status
                        )
                        groupModuleFragment.setStandingsData(standingsData)
                        // The module gets its data before attachModule, so it already holds the
                        // standings when the transaction runs.
                        attachModule(groupModuleFragment)

                        requireView().findViewById<ListEmptyView>(R.id.emptyView).applyVisibility(1)

                    } else if (standingsData is Standings.StandingsData.BracketData) {
                        val bracketModuleFragment = StandingsBracketModuleFragment.Companion(null).create(
                            match.sport,
                            homeCompetitor,
                            awayCompetitor,
                            0,
                            match.header.status
                        )
                        bracketModuleFragment.setStandingsData(standingsData)
                        attachModule(bracketModuleFragment)

                        requireView().findViewById<ListEmptyView>(R.id.emptyView).applyVisibility(1)

                    } else {
                        requireView().findViewById<ListEmptyView>(R.id.emptyView).applyVisibility(0)
                    }

                    // The transaction from attachModule is only scheduled by commit, so this call
                    // may still see the previous module or none; the attach callback binds the new
                    // one.
                    bindModuleView()

                }
            }
        }

    }

    /** Binds the attached standings module, group or bracket, to its view. */
    private fun bindModuleView() {
        safeContext?.let { context ->
            val fragment_group = childFragmentManager
                    .findFragmentByTag("standings_or_group") as? StandingsGroupModuleFragment

            // Both lookups use the tag from attachModule; if the bracket cast succeeds it is used,
            // otherwise the group one, and a module without a view yet is skipped.
            val fragment_bracket = childFragmentManager
                    .findFragmentByTag("standings_or_group") as? StandingsBracketModuleFragment

            (fragment_bracket ?: fragment_group)?.let { fragment ->
                fragment.view?.let { view ->
                    fragment.bindView(context, view)
                }
            }
        }
    }

    fun bindMatch(match: Match) {
        // The model goes into the field and into the arguments, which loadStandings reads first.
        model = DataBindModel(match)
        arguments?.putParcelable("data", model)
        // Every call fetches again, even for the same match.
        loadStandings()
    }

    override fun getEmptyIconRes() = R.drawable.ic_matchpage_standings

    override fun getLayoutId() = R.layout.fragment_match_page

    private fun attachModule(fragment: BaseFragment) {

        // Replacing the container's content means a refresh never stacks a group module over a
        // bracket one, and the shared tag lets bindModuleView find whichever module is current.
        childFragmentManager.beginTransaction().apply {
            replace(
                    com.elrirel.android.R.id.container,
                    fragment,
                    "standings_or_group"
            )
            commit()
        }
        // Binds the module once it attaches, which covers the bindModuleView call in showStandings
        // that can run before the transaction.
        fragment.setOnAttachCallback {
            bindModuleView()
        }
    }

    /**
     * Holds only the match; standings are never stored in it and are fetched on each load.
     */
    data class DataBindModel(
            val match: Match? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(DataBindModel::class.java.classLoader)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(match, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataBindModel> {
            override fun createFromParcel(parcel: Parcel): DataBindModel {
                return DataBindModel(parcel)
            }

            override fun newArray(size: Int): Array<DataBindModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object Factory {

        /**
         * Creates the fragment with an empty model in its arguments; standings load only after
         * bindMatch.
         */
        fun create(): MatchStandingsFragment {
            val newInstance = MatchStandingsFragment()
            newInstance.arguments = BundleUtils.parcelableToBundle(DataBindModel())
            return newInstance
        }
    }
}
