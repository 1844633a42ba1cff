/*
 * Shows one page of a score leaderboard as a list and loads its entries through three view models.
 * The choice between them depends on the division bound in the arguments, or else on which tab the
 * parent fragment reports as selected. Binding data through observeModel calls reloadData, which
 * asks a view model to load. Results return through one of three observers; each drops results for
 * a tab that is not selected and passes the rest to showEntries. showEntries builds the list
 * items, and highlightUser pins the current user's row in the sticky overlay. The loading,
 * fullPage and scrollListener fields are shared by the reload methods, the observers and the
 * paging scroll listener that requests later friends pages.
 */
package com.obsalor.android.ui.scoreleaderboard.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import app.leaderboard3.LeaderboardAdapter
import app.leaderboard3.LeaderboardAdapter.FlagItem as LeaderboardDividerItem
import app.leaderboard3.LeaderboardAdapter.EntryItem as LeaderboardEntryItem
import app.leaderboard3.LeaderboardAdapter.ListItem as LeaderboardListItem
import app.leaderboard.ui.UserEntryHolder as LeaderboardEntryViewHolder
import leaderboard.PeriodLeaderboardViewModel as FriendsLeaderboardViewModel
import leaderboard.LeaderboardRepository
import leaderboard.DivisionLeaderboardViewModel as LeaderboardViewModel
import app.profile.leaderboard.UserLeaderboardFragment as LeaderboardParentFragment
import com.obsalor.android.ui.views.StickyFooterToHeaderOverlayView
import utils.dpToPx
import app.extensions.addPagedScrollListener as createPagingListener
import app.extensions.addScrollListener as createScrollListener
import app.extensions.ifNotNull
import com.elrirel.android.models.Period
import com.elrirel.android.models.StrafeScoreDivision
import com.elrirel.android.models.StrafeScoreLeaderboardEntry
import com.elrirel.android.models.StrafeScoreLeaderboardInfo
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.Logger

class StrafeScoreLeaderboardPageFragment : BaseBindFragment<StrafeScoreLeaderboardPageFragment.DataBindModel>() {

    /**
     * Holds the paging listener added for the friends tab so that the next reload can remove it
     * before adding another.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var selectedIndex: Int = 3
    /**
     * Used both as the request size for friends pages and as the length a returned page must reach
     * to count as full.
     */
    private val pageSize = 100
    /**
     * Passed to the paging listener along with pageSize when it is created for the friends tab.
     */
    private val preloadCount = 10

    /**
     * Read by the paging listener; set true when a parent-driven reload starts and false again in
     * hideProgress.
     */
    private var loading = false
    private var fullPage = true
    private var division: StrafeScoreDivision? = null
    private var period: Period? = null
    /**
     * Running sum of vertical scroll deltas, used only to decide whether the divider view is
     * visible.
     */
    private var scrollOffset = 0

    /**
     * The && binds tighter than ||, so collapseExpandedViews runs whenever the parent exists. The
     * profile opens when that call returns false or when a division is bound in the arguments.
     */
    private val onItemClick: (Int, StrafeScoreLeaderboardEntry) -> Unit = { position, entry ->
        val parentFrag = parentFragment as? LeaderboardParentFragment
        if (parentFrag != null && !parentFrag.collapseExpandedViews() || division != null) {
            val profileFragment = ProfileFragment.newInstance(entry.user,
                entry.user.id,
                entry.user.me,
                false,
                position)

            findParentTab()?.showFragment(profileFragment)
        }
    }

    /**
     * Requested from the same owner with the same class as defaultViewModel, so the provider hands
     * both properties one stored instance. Each observer attached to it checks the selected tab
     * before showing anything.
     */
    private val viewModel: LeaderboardViewModel by lazy {
        ViewModelProviders.of(this, LeaderboardViewModel.Factory(LeaderboardRepository(context!!)))
            .get(LeaderboardViewModel::class.java)
    }
    private val defaultViewModel: LeaderboardViewModel by lazy {
        ViewModelProviders.of(this, LeaderboardViewModel.Factory(LeaderboardRepository(context!!)))
            .get(LeaderboardViewModel::class.java)
    }
    private val friendsViewModel: FriendsLeaderboardViewModel by lazy {
        ViewModelProviders.of(this, FriendsLeaderboardViewModel.Factory(LeaderboardRepository(context!!)))
            .get(FriendsLeaderboardViewModel::class.java)
    }

    /**
     * Created at construction with onItemClick; the same adapter is reused across reloads and
     * cleared with an empty list before each one.
     */
    private val adapter = LeaderboardAdapter(onItemClick)

    companion object {
        fun create(pageIndex: Int,
                   userId: Long,
                   info: StrafeScoreLeaderboardInfo,
                   division: StrafeScoreDivision? = null,
                   period: Period? = null): StrafeScoreLeaderboardPageFragment {
            val args = DataBindModel(pageIndex, userId, info, division, period)
            // Packs the arguments into a DataBindModel that later reaches the fragment through
            // observeModel and bindModel.
            return BaseBindFragment.attach(StrafeScoreLeaderboardPageFragment(), args)
        }
    }

    /** @suppress */
    @Suppress("LocalVariableName")
    private val divisionObserver = Observer<Pair<StrafeScoreLeaderboardEntry?, List<StrafeScoreLeaderboardEntry>>?> { _div ->
        if (activeContext == null) return@Observer

        // Results that arrive before a model is bound, or for a page with no division, are
        // dropped.
        val model = bindModel ?: return@Observer
        val pageIndex = model.pageIndex
        val div = findDivision(pageIndex) ?: return@Observer
        val userId = model.userId

        // Only parent-driven pages are filtered by tab; a page with a bound division shows every
        // result.
        if (division == null) {
            val parentFrag = parentFragment as? LeaderboardParentFragment ?: return@Observer
            if (!parentFrag.isCurrentDivisionSelected()) return@Observer
            Logger.d("Leaderboard", "Observer: Friends for $pageIndex called with $_div")
        }
        showEntries(userId, div, _div?.second, _div?.first)
    }

    /** @suppress */
    @Suppress("LocalVariableName")
    private val friendsObserver = Observer<Pair<StrafeScoreLeaderboardEntry?, List<StrafeScoreLeaderboardEntry>>?> Observer@{ _div ->
        if (activeContext == null) return@Observer

        val model = bindModel ?: return@Observer
        val pageIndex = model.pageIndex
        val div = findDivision(pageIndex) ?: return@Observer
        val userId = model.userId

        if (division == null) {
            val parentFrag = parentFragment as? LeaderboardParentFragment ?: return@Observer
            if (!parentFrag.isFriendsDivisionSelected()) return@Observer
            Logger.d("Leaderboard", "Observer: Default: for $pageIndex called with $_div")
        }

        // Progress is hidden before fullPage is updated and before entries are appended, so the
        // paging listener sees loading as false afterwards.
        hideProgress()
        if (div.isFriends) {
            val pages = friendsViewModel.lastFilter
            // When pages > 1, a page shorter than pageSize (100) means there are no more friends to
            // fetch; the paging listener reads fullPage to stop requesting.
            fullPage = pages <= 1 || _div?.second?.size == pageSize
        }
        showEntries(userId, div, _div?.second, _div?.first)
    }

    /** @suppress */
    @Suppress("LocalVariableName")
    private val defaultObserver = Observer<Pair<StrafeScoreLeaderboardEntry?, List<StrafeScoreLeaderboardEntry>>?> { _div ->
        if (activeContext == null) return@Observer

        val model = bindModel ?: return@Observer
        val pageIndex = model.pageIndex
        val div = findDivision(pageIndex) ?: return@Observer
        val userId = model.userId

        val parentFrag = parentFragment as? LeaderboardParentFragment ?: return@Observer
        // Unlike the other two observers, this one checks the parent's tab even when a division is
        // bound, and drops everything if there is no parent.
        if (!parentFrag.isTopDivisionSelected()) return@Observer
        Logger.d("Leaderboard", "Observer: Default: for $pageIndex called with $_div")

        hideProgress()
        showEntries(userId, div, _div?.second, _div?.first)
    }

    /** @suppress */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_strafescore_leaderboard_page, container, false)
    }

    /** @suppress */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list, divider and overlay stay hidden until showEntries or a scroll makes them
        // visible.
        recyclerView.visibility = View.INVISIBLE
        dividerView.visibility = View.INVISIBLE
        overlay.visibility = View.INVISIBLE

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        val parentFrag = (parentFragment as? LeaderboardParentFragment)
        // scroll listener to watch for divider view switches.
        recyclerView.addOnScrollListener(recyclerView.createScrollListener { dx, dy ->
            if (dividerView == null) {
                return@createScrollListener
            }
            scrollOffset += dy
            // The divider shows only once the list has been scrolled down from its top, for
            // example after a net scroll of 1 px or more.
            dividerView.visibility = if (scrollOffset > 0) { View.VISIBLE } else { View.INVISIBLE }
            parentFrag?.collapseExpandedViews()
        })

        // Observers are registered before observeModel, so the load that reloadData starts has a
        // receiver.
        viewModel.observe(this@StrafeScoreLeaderboardPageFragment, divisionObserver)
        friendsViewModel.observe(this@StrafeScoreLeaderboardPageFragment, friendsObserver)
        defaultViewModel.observe(this@StrafeScoreLeaderboardPageFragment, defaultObserver)

        observeModel { data, _ ->
            division = data.division
            period = data.period
            // If there is no parent, or the friends tab is selected, the flag is on only for a
            // bound division that is not a friends division. For any other selected tab it is
            // always on.
            adapter.setFlagEnabled(if (parentFrag?.isFriendsDivisionSelected() != false) {
                (division != null && !division!!.isFriends)
            } else {
                true
            })
            adapter.setData(arrayListOf())
            reloadData()
        }
    }

    /**
     * Method used to reload the leaderboard for a newly selected division
     * @param showEmptyRow  value passed on to the adapter's showEmptyRow
     * @param division      newly selected division
     */
    fun reloadForDivision(showEmptyRow: Boolean, division: StrafeScoreDivision) {
        // The division parameter shadows the field, so this reload uses the given division even if
        // one was bound in the arguments.
        val model = bindModel ?: return
        val sportId = model.info.sport.id
        adapter.setFlagEnabled(showEmptyRow)
        adapter.setData(arrayListOf())
        // The old listener is removed but the field keeps it until the friends branch replaces it.
        scrollListener.ifNotNull {
            recyclerView.removeOnScrollListener(it)
        }

        val parentFrag = (parentFragment as? LeaderboardParentFragment) ?: return
        val isDivisionTab = parentFrag.isCurrentDivisionSelected()
        val isDefaultTab = parentFrag.isTopDivisionSelected()
        val isFriendsTab = parentFrag.isFriendsDivisionSelected()

        Logger.d("Leaderboard", "Updating from onChangedDivision: ${isDivisionTab} ${isDefaultTab} ${isFriendsTab}")
        // At most one branch runs; if no tab reports as selected, nothing is loaded and the list
        // stays cleared.
        if (isDivisionTab) {
            viewModel.loadEntries(division)
        } else if(isDefaultTab) {
            defaultViewModel.loadEntries(division)
        }
        else if (isFriendsTab) {
            recyclerView.let {
                scrollListener = it.createPagingListener(pageSize, preloadCount, { loading }, { page ->
                    friendsViewModel.loadEntries(division, sportId, pageSize, page, null)
                }, { fullPage })
            }
            // Page 1 is requested directly; the paging listener asks only for later pages as the
            // user scrolls.
            friendsViewModel.loadEntries(division, sportId, pageSize, 1, null)
        }
    }

    /**
     * Method used to reload the leaderboard for the current division. The previous paging scroll
     * listener is removed first.
     */
    private fun reloadData() {
        if (activeContext == null) return

        val model = bindModel ?: return
        val pageIndex = model.pageIndex
        val div = findDivision(pageIndex)
        val sportId = model.info.sport.id

        // Remove the previous scroll listener before loading again.
        scrollListener.ifNotNull {
            recyclerView.removeOnScrollListener(it)
        }

        // A bound division is loaded with the bound period, while the parent-driven path always
        // passes a null period.
        if (division != null) {
            when {
                division!!.isFriends -> friendsViewModel.loadEntries(division!!, sportId, pageSize, 1, period)
                else                 -> viewModel.loadEntries(division!!)
            }
        }
        else if (div != null) {
            // Set only on the parent-driven path, so a load for a bound division leaves loading
            // unchanged.
            loading = true
            val parentFrag = (parentFragment as? LeaderboardParentFragment) ?: return
            when {
                parentFrag.isCurrentDivisionSelected() -> viewModel.loadEntries(div)
                parentFrag.isTopDivisionSelected() -> defaultViewModel.loadEntries(div)
                parentFrag.isFriendsDivisionSelected() -> {
                    recyclerView.let {
                        scrollListener = it.createPagingListener(pageSize, preloadCount, { loading }, { page ->
                            friendsViewModel.loadEntries(div, sportId, pageSize, page, null)
                        }, { fullPage })
                    }
                    friendsViewModel.loadEntries(div, sportId, pageSize, 1, null)
                }
            }
        } else {
            // With neither a bound division nor one from the parent for this page, only the empty
            // view is shown.
            setEmptyVisible(true)
        }
    }

    private fun setEmptyVisible(value: Boolean) {
        when {
            value -> {
                emptyView.visibility = View.VISIBLE
                overlay.visibility = View.GONE
            }
            else -> {
                // The overlay is left as it is here; highlightUser decides its visibility right
                // after this call in showEntries.
                emptyView.visibility = View.GONE
            }
        }
    }

    private fun hideProgress() {
        progressView.visibility = View.INVISIBLE
        // Clearing loading lets the paging listener request the next friends page.
        loading = false
        // Results for an empty list are shown from the top, so the scroll offset used for the
        // divider restarts at zero; a later friends page is appended where the list stands.
        if (adapter.itemCount == 0) {
            scrollOffset = 0
            recyclerView.layoutManager?.scrollToPosition(0)
        }
    }

    private fun showEntries(userId: Long, division: StrafeScoreDivision, list: List<StrafeScoreLeaderboardEntry>?, userEntry: StrafeScoreLeaderboardEntry?) {
        val activeContext = activeContext ?: return
        hideProgress()
        // An empty page is still accepted when the adapter already holds rows, such as a short
        // last friends page, and then nothing is appended.
        if (list == null || (list.count() <= 0 && adapter.itemCount <= 0)) {
            setEmptyVisible(true)
            return
        }
        setEmptyVisible(false)
        recyclerView.visibility = View.VISIBLE

        // Missing slot counts read as zero and missing movement as false, which turns off the
        // corresponding dividers.
        val slots = division.totalSlots ?: 0
        val promotionSlots = division.promotionSlots ?: 0
        val relegationSlots = division.relegationSlots ?: 0
        val movementEnabled = division.movementEnabled ?: false

        if (!division.isFriends) {
            val listItems = mutableListOf<LeaderboardListItem>()
            list.forEach { listItems.add(LeaderboardEntryItem(it)) }
            // add promotion divider if we have any promotion slots
            if (promotionSlots != 0 && promotionSlots < listItems.count() && movementEnabled) {
                listItems.add(promotionSlots, LeaderboardDividerItem(true))
            }
            // add relegation divider if we have any relegation slots
            if (relegationSlots != 0 && slots != 0) {
                // The relegation divider sits relegationSlots above the last slot: 20 total slots
                // with 5 relegation slots puts it at index 15, or 16 after a promotion divider.
                val relegationDividerIndex = slots - relegationSlots + (if (listItems.count() > list.count()) 1 else 0)
                if (relegationDividerIndex < listItems.count() && movementEnabled) {
                    listItems.add(relegationDividerIndex, LeaderboardDividerItem(false))
                }
            }

            adapter.setData(listItems)
            highlightUser(activeContext, userId, division, listItems, userEntry)
        } else {
            // Friends results are paged, so each new page is appended after the rows already in
            // the adapter instead of replacing them.
            val listItems = mutableListOf<LeaderboardListItem>()
            listItems.addAll(adapter.items.toList())
            list.forEach { listItems.add(LeaderboardEntryItem(it)) }
            adapter.setData(listItems)

            highlightUser(activeContext, userId, division, listItems, userEntry)
        }
    }

    private fun highlightUser(context: Context, userId: Long, division: StrafeScoreDivision, list: List<LeaderboardListItem>, userEntry: StrafeScoreLeaderboardEntry?) {
        val bgColor = ColorUtils.getColor(context, R.color.backgroundColor)
        val stroke = ColorUtils.getColor(context, R.color.foregroundColor)

        // The 72 dp size is converted to pixels for this context's display density.
        val imgSize = 72.dpToPx(context)

        val (userEntryLLI, index) = when {
            division.isFriends -> {
                val i = list.indexOfFirst { it is LeaderboardEntryItem && it.entry.user.id == userId }

                when {
                    // In a friends list the user may not have been loaded yet; the overlay then
                    // points one past the last row, for example index 5 for a list of 5 items.
                    userEntry != null && i == -1 -> LeaderboardEntryItem(userEntry) to list.count()
                    userEntry != null && i != -1 -> LeaderboardEntryItem(userEntry) to i
                    else                         -> null to -1
                }
            }
            else                -> list.find { it is LeaderboardEntryItem && it.entry.user.id == userId } to list.indexOfFirst { it is LeaderboardEntryItem && it.entry.user.id == userId }
        }

        if (userEntryLLI != null && userEntryLLI is LeaderboardEntryItem) {
            overlay.visibility = View.VISIBLE
            // selectedIndex is the position in the adapter list, not the entry's rank.
            selectedIndex = index
            val alertHolder = LeaderboardEntryViewHolder.factory.createFromContext(context)
            alertHolder.bind(selectedIndex, !division.isFriends, userEntryLLI.entry, null, false, null)
            overlay.attach(recyclerView, selectedIndex, alertHolder.itemView, imgSize, stroke, bgColor, false)
        } else {
            overlay.visibility = View.GONE
            // With no user row found, the overlay is attached with index -1 and no view.
            overlay.attach(recyclerView, -1, null, imgSize, stroke, bgColor, false)
        }

        overlay.updateStickyPosition()
    }

    private fun findDivision(pageIndex: Int?): StrafeScoreDivision? {
        // The bound division wins; otherwise look it up in the parent's divisions for this page
        division?.let { return it }
        if (pageIndex == null) return null
        val parentFrag = parentFragment as? LeaderboardParentFragment ?: return null
        // The parent stores divisions per page and then per division type; a page or type that is
        // missing yields null.
        return parentFrag.divisionsByPosition[pageIndex]?.get(parentFrag.selectedDivisionType)
    }

    /** @suppress */
    override fun propagateVisibility(visible: Boolean) {
        // Scrolls back to the first row whichever value visible has.
        recyclerView?.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
    }

    /** @suppress */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Parcelize generates the Parcelable implementation for these arguments.
     */
    @kotlinx.android.parcel.Parcelize
    data class DataBindModel(val pageIndex: Int, val userId: Long, val info: StrafeScoreLeaderboardInfo, val division: StrafeScoreDivision?, val period: Period?) : Parcelable
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val StrafeScoreLeaderboardPageFragment.dividerView: android.view.View get() = requireView().findViewById(R.id.dividerView)
/**
 * Each of these properties calls findViewById on requireView at every access, so they can be used
 * only while the fragment's view exists.
 */
private val StrafeScoreLeaderboardPageFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
private val StrafeScoreLeaderboardPageFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
private val StrafeScoreLeaderboardPageFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val StrafeScoreLeaderboardPageFragment.overlay: StickyFooterToHeaderOverlayView get() = requireView().findViewById(R.id.overlay)
