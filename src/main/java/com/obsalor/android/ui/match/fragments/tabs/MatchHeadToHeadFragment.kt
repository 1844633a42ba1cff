/*
 * Shows a match's head-to-head tab as three child wrapper fragments for previous encounters, head
 * to head and overall statistics, all filled from one fetched H2HPage. bindMatch sets up the three
 * wrappers for a match. It then either reuses the modules already held for that same match or
 * calls loadHeadToHead, whose callback passes the page to showModules. The match and its modules
 * live in a DataBindModel kept both in the model field and in the arguments. The loading flag
 * stops a second fetch from starting while one is pending.
 */
package com.obsalor.android.ui.match.fragments.tabs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.ListEmptyView
import matchscreen.BaseFragment as BaseMatchFragment
import com.obsalor.android.ui.match.fragments.modules.Head2HeadWrapperFragment
import app.comments.MatchRepository as MatchPageViewModel
import com.obsalor.android.ui.views.StrafeProgressView
import app.util2.BundleUtils
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.h2h.H2HPage
import com.elrirel.android.utilities.Logger

/**
 * Match tab with the previous encounters, the head to head results and the overall statistics
 * of both competitors.
 */
open class MatchHeadToHeadFragment : BaseMatchFragment() {

    /**
     * Holds the current match and its fetched modules; after Factory.create it starts as a model
     * with both fields null.
     */
    private var model: DataBindModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = arguments?.run { BundleUtils.getParcelableData<DataBindModel>(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var fragment_previous = childFragmentManager
                .findFragmentById(R.id.fragment_previous) as? Head2HeadWrapperFragment

        var fragment_h2h = childFragmentManager
                .findFragmentById(R.id.fragment_h2h) as? Head2HeadWrapperFragment

        var fragment_overall = childFragmentManager
                .findFragmentById(R.id.fragment_overall) as? Head2HeadWrapperFragment

        // All three sections start hidden; only showModules reveals the ones that have data.
        fragment_previous?.hideContent()
        fragment_h2h?.hideContent()
        fragment_overall?.hideContent()

        // Covers the case where the field is still null when the view is created; with a null
        // match nothing is bound here, and the wrappers wait for bindMatch.
        if (model == null) {
            model = arguments?.run { BundleUtils.getParcelableData<DataBindModel>(this) }
        }

        model?.match?.let { bindMatch(it) }
    }

    override fun getEmptyIconRes() = R.drawable.ic_matchpage_h2h

    override fun getLayoutId() = R.layout.fragment_match_page_headtohead

    fun bindMatch(match: Match) {
        // Modules are carried over only when the old model is for the same match id. Rebinding
        // match 42 while the model holds match 42 and its page keeps that page and skips the
        // fetch, while binding match 43 drops them to null and so triggers loadHeadToHead below.
        model = DataBindModel(match, model?.takeIf { it.match?.id == match.id }?.modules)
        arguments?.putParcelable("data", model)
        // Without a context neither the wrappers nor the fetch are touched, though the new model
        // is still stored above.
        context?.let { context ->
            val sport = match.sport

            var fragment_previous = childFragmentManager
                    .findFragmentById(R.id.fragment_previous) as? Head2HeadWrapperFragment
            var fragment_h2h = childFragmentManager
                    .findFragmentById(R.id.fragment_h2h) as? Head2HeadWrapperFragment
            var fragment_overall = childFragmentManager
                    .findFragmentById(R.id.fragment_overall) as? Head2HeadWrapperFragment

            // Each wrapper gets the sport, both competitors and its own title and subtitle before
            // any data arrives, so showModules only has to pass each list.
            fragment_previous?.setup(
                    sport,
                    match.header.competitors.home,
                    match.header.competitors.away,
                    0,
                    context.getString(R.string.module_previous_encounters),
                    context.getString(R.string.module_previous_encounters_sub)
            )
            fragment_h2h?.setup(
                   sport,
                    match.header.competitors.home,
                    match.header.competitors.away,
                    1,
                    context.getString(R.string.module_head_to_head),
                    context.getString(R.string.module_head_to_head_sub)
            )
            fragment_overall?.setup(
                    sport,
                    match.header.competitors.home,
                    match.header.competitors.away,
                    1,
                    context.getString(R.string.module_overall_statistics),
                    context.getString(R.string.module_overall_statistics_sub)
            )

            // There are three cases. If modules are present and no fetch is pending, they are
            // shown at once. If a fetch is pending, nothing happens here and its callback calls
            // showModules. If there are no modules and no fetch, one is started.
            if (model?.modules != null || loading) {
                if (!loading) {
                    showModules(match, model?.modules)
                }
            } else {
                loadHeadToHead(match)
            }
        }
    }

    /**
     * True from the start of fetchH2HPage until its callback runs; bindMatch reads it to avoid
     * starting a second request.
     */
    private var loading = false

    private fun loadHeadToHead(match: Match) {
        safeContext?.let { context ->

            val id = match.id
            val viewModel = MatchPageViewModel(context)

            // Set before the request, so a bindMatch call that arrives during it takes the waiting
            // branch.
            loading = true
            // The error is only logged. A null result, whether or not t is set, still reaches
            // showModules and ends on the empty view.
            viewModel.fetchH2HPage(id) { result: H2HPage?, t: StrafeError? ->
                loading = false
                Logger.d("h2h", "result: $result $t")
                showModules(match, result)
            }
        }
    }

    /**
     * Fills the previous encounters, head to head and overall modules from [modules], or shows
     * the empty view when there is nothing to show.
     */
    private fun showModules(match: Match, modules: H2HPage?) {
        Logger.e("MatchPage", "setModules $modules")
        val context = safeContext

        // The fetched page replaces the model and its arguments copy before the view check. The
        // data is therefore kept even when it cannot be shown now, and a later bindMatch for the
        // same match reuses it.
        model = DataBindModel(match, modules)
        arguments?.putParcelable("data", model)
        val model = this.model ?: arguments?.run { BundleUtils.getParcelableData<DataBindModel>(this) }
        // Without a context the fragment is detached, and without a view it has left the screen,
        // so no view is touched.
        if (model == null || context == null || view == null) {
            Logger.e("MatchPage", "Data null")
            return
        }

        // The progress view is hidden whether or not there is data.
        requireView().findViewById<StrafeProgressView>(R.id.progressView).visibility = View.GONE
        // A page that is null or reports isEmpty shows the empty view instead, leaving the three
        // wrappers as they were.
        if (modules != null && !modules.isEmpty) {
            requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.GONE

            var fragment_previous = childFragmentManager
                    .findFragmentById(R.id.fragment_previous) as? Head2HeadWrapperFragment
            var fragment_h2h = childFragmentManager
                    .findFragmentById(R.id.fragment_h2h) as? Head2HeadWrapperFragment
            var fragment_overall = childFragmentManager
                    .findFragmentById(R.id.fragment_overall) as? Head2HeadWrapperFragment

            // Each section is decided on its own list, so a page with only h2h entries shows that
            // one wrapper and hides the other two.
            if (modules.previous.isNotEmpty()) {
                fragment_previous?.setData(modules.previous)
                fragment_previous?.showContent()
            } else {
                fragment_previous?.hideContent()
            }
            if (modules.h2h.isNotEmpty()) {
                fragment_h2h?.setData(modules.h2h)
                fragment_h2h?.showContent()
            } else {
                fragment_h2h?.hideContent()
            }
            if (modules.overall.isNotEmpty()) {
                fragment_overall?.setData(modules.overall)
                fragment_overall?.showContent()
            } else {
                fragment_overall?.hideContent()
            }
        } else {
            requireView().findViewById<ListEmptyView>(R.id.emptyView).setIconResource(getEmptyIconRes())
            requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.VISIBLE
        }
    }

    /**
     * Parcelable pair of a match and its modules, either of which may be null.
     */
    data class DataBindModel(
            var match: Match? = null,
            var modules: H2HPage? = null
    ) : Parcelable {
        /**
         * Reads the two values in the same order writeToParcel writes them, match first; changing
         * one order without the other would swap the fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable<Match>(DataBindModel::class.java.classLoader),
                parcel.readParcelable<H2HPage>(DataBindModel::class.java.classLoader)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(match, flags)
            parcel.writeParcelable(modules, flags)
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
         * Creates the fragment with an empty DataBindModel in its arguments, so nothing is fetched
         * or bound until bindMatch is called with a match.
         */
        fun create(): MatchHeadToHeadFragment {
            val newInstance = MatchHeadToHeadFragment()
            newInstance.arguments = BundleUtils.parcelableToBundle(DataBindModel())
            return newInstance
        }
    }
}
