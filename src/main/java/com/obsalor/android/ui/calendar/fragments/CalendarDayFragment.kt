/*
 * Shows one day's schedule in a swipe-to-refresh list and reports the ad rows in it to AdView. The
 * view model is built in observeViewModel after the view exists. Its schedule resource then
 * switches the screen between the loading, list and empty states, and feeds each loaded list to
 * the adapter. After a load, the fragment scrolls toward today's current match after a short delay
 * and checks which ad rows are on screen. Scrolling repeats that ad check, and row callbacks open
 * links, open match details or write updated matches back into the adapter.
 */
package com.obsalor.android.ui.calendar.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.obsalor.android.R
import com.obsalor.android.ui.ads.views.AdView
import app.schedule.ScheduleRecyclerAdapter as CalendarAdapter
import app.ui.match.MatchViewHolder as CalendarItemListener
import calendar.CalendarViewModel
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.views.ads.AdBannerView
import app.util2.ListUtils
import app.auth.signup.AdItems as AdContracts
import app.extensions.setOnRefresh as onRefresh
import app.extensions.addScrollListener as onScroll
import app.util.TimeUtils as DateUtils
import kotlinx.android.parcel.Parcelize

/**
 * The date comes from DataBindModel, which newInstance attaches through BaseBindFragment.bind.
 */
class CalendarDayFragment: BaseBindFragment<CalendarDayFragment.DataBindModel>() {
    @Parcelize
    data class DataBindModel(val date: String) : Parcelable

    private var adapter: CalendarAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set on every scroll event, but no other part of this class reads it.
     */
    private var dataChanged: Boolean = false
    /**
     * True only when the bound date is today. scrollToToday does nothing while it is false.
     */
    private var needsScroll: Boolean = false
    private lateinit var viewModel: CalendarViewModel

    /** ADS **/
    private var adView: AdBannerView? = null
    /**
     * Holds the id of the most recently tracked ad. onDestroyView untracks it, and clearAdState
     * resets it to null.
     */
    private var adId: Long? = null
    private var adPosition: Int? = null

    private var adContract: AdContracts.AdItem? = null

    /**
     * Stores the last argument passed to refresh. Only refresh itself reads it.
     */
    private var refreshing: Boolean = true

    override fun onCreateView(infl: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return infl.inflate(R.layout.fragment_calendar_day, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // This runs before the adapter and view model exist, so needsScroll is already set when
        // the first load arrives.
        withData {
            needsScroll =
                DateUtils.isTodayString(
                    it.date,
                    DateUtils.datePattern,
                    DateUtils.defaultZone
                )
        }

        adapter = CalendarAdapter(com.elrirel.android.handlers.calendar.CalendarSortingService.CalendarType.Schedule, itemListener)
        layoutManager = LinearLayoutManager(view.context)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // Each scroll event checks the visible rows again, so ads scrolled into view get tracked.
        recyclerView.onScroll { _, _ ->
            dataChanged = true
            loadVisibleAds()
        }
        swipeRefreshLayout.onRefresh { refresh(false) }

        observeViewModel()

        // Passing true asks for a scroll to today before loading. If observeViewModel returned
        // early, the view model is not initialized and refresh returns without doing anything.
        refresh(true)
    }

    override fun onDestroyView() {
        // The adapter's holders are refreshed before super tears down the view.
        adapter?.refreshHolders()
        super.onDestroyView()

        AdView.untrack(adId)
    }

    /**
     * Checks every row from the first to the last visible position. Each ad row found is tracked
     * through loadAd, so the ad fields end up describing the last ad row in the range.
     */
    fun loadVisibleAds() {
        val c = context ?: return
        val a = adapter ?: return
        val s = layoutManager.findFirstVisibleItemPosition()
        val e = layoutManager.findLastVisibleItemPosition()

        // The layout manager reports -1 when no row is visible, for example while the list is
        // empty.
        if (s < 0) {
            return
        }

        // The range includes e, so equal bounds give the single visible row.
        for (position in s..e) {
            val adItem = a.getItem(position) as? com.elrirel.android.models.ScheduleAdItem ?: continue
            loadAd(c, position, adItem)
        }
    }

    private fun loadAd(context: Context, position: Int, adItem: com.elrirel.android.models.ScheduleAdItem?) {
        val addData = adItem ?: return

        adPosition = position
        adContract = addData.ad
        // The id is derived from the row position, so each position gives its own id. For example,
        // position 5 gives 5 - 1337 = -1332.
        adId = position-1337L

        AdView.trackView(context, adContract!!, adId!!, "calendar")
    }

    /**
     * Any missing adapter, context, main activity, notification view model or current user makes
     * this return before the view model is assigned. In that case refresh keeps returning early.
     */
    private fun observeViewModel() {
        val a = adapter ?: return
        val c = activeContext ?: return

        val c_viewModel = com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository(c.applicationContext)
        val mainViewModel = getMainActivity()?.getNotificationViewModel() ?: return

        getMainActivity()?.let { account.CurrentUser.getCurrentUser(it) } ?: return
        // The factory receives the bound date, a repository built on the application context, and
        // the main activity's period.
        viewModel = ViewModelProviders.of(this, CalendarViewModel.CalendarViewModelFactory(getCurrentDate(), c_viewModel, mainViewModel.getPeriod())).get(CalendarViewModel::class.java)

        viewModel.observeSchedule(viewLifecycleOwner, object : Observer<com.obsalor.android.utils.viewmodels.Resource<List<com.elrirel.android.models.ScheduleItem>?>> {
            override fun onChanged(resource: com.obsalor.android.utils.viewmodels.Resource<List<com.elrirel.android.models.ScheduleItem>?>) {
                val status = resource.status

                if (status == com.obsalor.android.utils.viewmodels.Resource.Status.LOADING) {
                    showLoadingState()
                } else if (status == com.obsalor.android.utils.viewmodels.Resource.Status.ERROR || resource.data == null) {
                    showEmptyState(false)
                } else {
                    val startedWithItems = a.getItemCount() > 0
                    val items = resource.data?.let { ListUtils.toArrayList(it) }

                    val hasItems = (items?.size ?: 0) > 0
                    // This is true only if the adapter already had rows and the new list is also
                    // non-empty. For example, 0 rows before and 8 after gives false, so the scroll
                    // jumps instantly. 8 rows before and 8 after gives true, so the scroll is
                    // smooth.
                    val hadItems = startedWithItems && hasItems

                    a.setItems(items)

                    // The list counts as empty when it has no rows or holds nothing but the period
                    // divider. In the divider-only case, the empty state keeps the list visible.
                    if (!a.hasOnlyPeriodDivider() && a.getItemCount() != 0) {
                        showList()

                        // A DONE_SINGLE result updates the rows without moving the scroll
                        // position. The scroll is posted 100 ms after setItems instead of running
                        // right away.
                        if (status != com.obsalor.android.utils.viewmodels.Resource.Status.DONE_SINGLE) {
                            Handler().postDelayed({ scrollToToday(hadItems) }, 100L)
                        }

                        loadVisibleAds()
                    } else {
                        showEmptyState(a.hasOnlyPeriodDivider())
                    }
                }
            }
        })
    }

    private fun showList() {
        recyclerView.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false
        emptyView.visibility = View.INVISIBLE
    }

    private fun showLoadingState() {
        swipeRefreshLayout.isRefreshing = true
        emptyView.visibility = View.GONE
        adRectagleView.visibility = View.GONE
    }

    /**
     * The banner is created once per view. It is added only if the container has no child, so
     * repeated empty states do not stack banners.
     */
    private fun showAd() {
        adRectagleView.visibility = View.VISIBLE
        val c = context ?: return

        if (adView == null) {
            adView = AdBannerView(c)
            adView?.setAdProvider(getMainActivity()?.getQuestViewModel())

            if (adRectagleView.childCount == 0) {
                adRectagleView.addView(adView)
            }
        }
    }

    private fun showEmptyState(cachedItems: Boolean) {
        swipeRefreshLayout.isRefreshing = false
        emptyView.visibility = View.VISIBLE
        showAd()
        // The list stays visible only when it holds just the period divider.
        recyclerView.visibility = if (!cachedItems) View.INVISIBLE else View.VISIBLE
    }

    fun clearAdState() {
        adId = null
        adContract = null
        adPosition = null

        AdView.clearTracked()
    }

    fun refresh(isRefreshing: Boolean) {
        refreshing = isRefreshing

        if (!::viewModel.isInitialized) return

        // Only an explicit refresh(true) moves the list back to today before the reload.
        if (refreshing) {
            scrollToToday(true)
        }

        viewModel.loadSchedule()
    }

    fun updateVote(position: Int, id: Long?, choice: com.elrirel.android.models.UserVoteResultObject.Choice?) {
        // A position of -1 means the caller does not know the row, so it is looked up by match id.
        // If no match has that id, pos stays -1.
        val pos = if (position != -1) {
            position
        } else {
            adapter?.items?.indexOfFirst {
                (it as? com.elrirel.android.models.ScheduleMatchItem)?.id == id
            } ?: -1
        }

        adapter?.notifyItemChanged(pos)

        // The vote is applied only when pos points at a match row and both id and choice are
        // present.
        val itemAtPosition = if (pos != -1) adapter?.getItem(pos) else null

        // The vote is sent based on the item at the looked-up pos.
        if (itemAtPosition is com.elrirel.android.models.ScheduleMatchItem && id != null && choice != null) {
            viewModel.applyVote(id, choice)
        }
    }

    fun refreshItemAt(position: Int) {
        adapter?.refreshItem(position)
    }

    fun scrollToPosition2(position: Int?) {
        if (position == null || position == -1) return

        recyclerView.scrollToPosition(position)
    }

    /**
     * This throws if the fragment was created without a bind model.
     */
    fun getCurrentDate(): String {
        return (bindModel!! as DataBindModel).date
    }

    override fun propagateVisibility(fromPull: Boolean) {
        viewModel.loadSchedule()
    }

    private fun scrollToToday(hasData: Boolean) {
        if (!needsScroll) return

        var position: Int? = null

        val a = recyclerView?.adapter as? CalendarAdapter
        if (a != null) {
            // scroll to ad if exists
            val indexOfAd = a.items.indexOfFirst { it is com.elrirel.android.models.ScheduleAdItem || it is com.elrirel.android.models.ScheduleAdMobItem || it is com.elrirel.android.models.ScheduleAdAddApptrItem }
            // The target is the row just above the first ad. An ad at index 0 gives -1, which the
            // check below rejects, so the list does not scroll.
            position = if (indexOfAd == -1) null else indexOfAd-1

            // scroll to live match or first upcoming or last match
            if (position == null) {
                // The range starts at 0, so idx and item are always the same value.
                for ((idx, item) in (0 until a.getItemCount()).withIndex()) {
                    val matchItem = a.getItem(item) as? com.elrirel.android.models.ScheduleMatchItem ?: continue

                    // The first upcoming or live match at idx picks the row above it. For idx 5, i
                    // is 4 and the target is position 4. Any idx below 3 gives position 0.
                    if (matchItem.status.isUpcomingOrLive()) {
                        val i = idx-1
                        if (i < 2) {
                            position = 0
                            break
                        } else if (i > 0) {
                            position = i
                            break
                        }
                    } else if (idx == a.getItemCount() - 1) {
                        position = idx
                    }
                }
            }

            if (position == null  || position < 0) {
                return
            }

            if (hasData) {
                // A smooth scroll snaps the target row to the top edge. Without data, the list
                // jumps there instantly with no offset.
                layoutManager.startSmoothScroll(object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }.apply { targetPosition = position ?: 0 })
            } else {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private val itemListener = object : CalendarItemListener.MatchCallback {
        override fun onPollClicked(data: AdContracts.AdItem) {
            calrivan.LinkUtils.openItemLink(activity, data)
        }

        fun onGGBetAdClicked(data: com.elrirel.android.models.match.modules.GGBetAdData) {
            calrivan.LinkUtils.openInCustomTab(activity, data.landingPage, null)
        }

        override fun onLootBetClicked(data: com.elrirel.android.models.match.modules.LootBetAdData) {
            calrivan.LinkUtils.openLootBetAd(activity, data)
        }

        override fun onMatchDetailsClicked(data: com.elrirel.android.models.ScheduleMatchItem, position: Int, holder: CalendarItemListener) {
            val newInstance = com.obsalor.android.ui.match.fragments.MatchFragment.newInstanceByIdAndPosition(data.id, -1, position)
            findParentTab()?.showFragment(newInstance)
        }

        override fun onMatchClicked(data: com.elrirel.android.models.ScheduleMatchItem, position: Int) {
            // The updated row is written back to the adapter through the callback, at the adapter
            // position it reports.
            calrivan.CalriVan().updateMatchRow(getFragment(), data, position) { adapterPosition, item -> adapter?.updateMatch(adapterPosition, item) }
        }

        override fun onOddsBannerClicked(item: com.elrirel.android.models.match.modules.OddsBannerData) {
            calrivan.LinkUtils.openOddsBanner(activity, item)
        }

        override fun onUnikrnAdClicked(item: com.elrirel.android.models.match.modules.UnikrnAdData) {
            calrivan.LinkUtils.openLinkOrFallback(activity, item.landingPage, item.defaultLandingPage())
        }

        override fun onBitCasinoAdClicked(item: com.elrirel.android.models.match.modules.BitCasinoAdData) {
            calrivan.LinkUtils.openBitCasinoAd(activity, item)
        }

        override fun onRivalryAdClicked(item: com.elrirel.android.models.match.modules.game.RivalryAdData) {
            calrivan.LinkUtils.openRivalryAd(activity, item)
        }
    }
    private fun getFragment() = this

    companion object {
        fun newInstance(date: String): CalendarDayFragment {
            return BaseBindFragment.bind(CalendarDayFragment(), DataBindModel(date)) as CalendarDayFragment
        }
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val CalendarDayFragment.adRectagleView: android.view.ViewGroup get() = requireView().findViewById(R.id.adRectagleView)
/**
 * Each of these properties calls requireView, so reading it before onCreateView or after
 * onDestroyView throws.
 */
private val CalendarDayFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
private val CalendarDayFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val CalendarDayFragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
