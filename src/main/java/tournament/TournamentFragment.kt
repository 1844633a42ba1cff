/*
 * Shows tournament events as two paged lists, player and team, under fixed tabs, with a toolbar
 * filter button and an ad slot. The pager adapter is created in onCreate and fills its pages only
 * once, so the pages outlive view rebuilds. The filter button flips filterEnabled and pushes it
 * into every page. Refresh bundles with action "EventFollow" reach one page through refreshTab.
 * setCollapsed animates the app bar elevation between 0 and about 3 dp.
 */
package tournament

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import calrivan.LinkUtils
import app.ads2.AdWrapper
import app.auth.signup.AdItems
import app.base2.BaseScreenFragment
import app.extensions.setOnClick
import app.extensions.setOnTabSelected
import app.extensions.setPagingEnabled
import app.util.AnimatorUtils
import app.util.AppUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.ads.views.ToolbarAdView
import com.obsalor.android.ui.views.HideableTabLayout
import com.obsalor.android.utils.viewmodels.Resource

class TournamentFragment : BaseScreenFragment() {

    private lateinit var adapter: TournamentPagerAdapter
    /**
     * App bar elevation target in pixels, taken from 3 dp in onViewCreated; it stays 0 until then.
     */
    private var offsetPx = 0f
    private var filterEnabled = false
    /**
     * Last state passed to setCollapsed; it starts true, so the first setCollapsed(false)
     * animates.
     */
    private var expanded = true

    companion object {
        fun createInstance(): TournamentFragment {
            return TournamentFragment()
        }
    }

    inner class TournamentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * List order is tab order: index 0 is the player list and index 1 the team list, which
         * refreshTab relies on.
         */
        val fragments = ArrayList<EventListFragment>()

        override fun getItem(position: Int) = fragments[position]

        /**
         * Positions past the end are ignored, so a call made before setupTabs fills the list does
         * nothing.
         */
        fun resetFragment(position: Int) {
            if (position < fragments.size) {
                fragments[position].propagateVisibility(true)
            }
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return fragments[position].title
        }

        /**
         * Reaches every page, offscreen ones included, so both lists match the button state.
         */
        fun updateFilter(enabled: Boolean) {
            for (i in 0 until count) {
                getItem(i).applyFilter(enabled)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tournament, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout.setupWithViewPager(viewPager)
        offsetPx = AppUtils.getCachedDpPixels(view.context, 3f).toFloat()
        setCollapsed(false)
        setupTabs()
        // The rebuilt view shows the pages unfiltered and the filter off, and so does the flag.
        filterEnabled = false
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        toolbarFilter.setOnClick {
            filterEnabled = !filterEnabled
            adapter.updateFilter(filterEnabled)
            toolbarFilter.setImageResource(if (filterEnabled) R.drawable.ic_filter_filled else R.drawable.ic_filter_outlined)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and
        // loadEventsAd is called after observe so its result reaches onResourceChanged.
        mainActivity?.getQuestViewModel()?.run {
            eventsAd.observe(viewLifecycleOwner, this@TournamentFragment::onResourceChanged)
        }
        mainActivity?.getQuestViewModel()?.loadEventsAd()
    }

    /**
     * These getters search the view on every access through requireView, so they only work while
     * the view exists.
     */
    private val appBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.appbar)

    private val toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)
    private val toolbarFilter get() = requireView().findViewById<AppCompatImageButton>(R.id.toolbar_filter)
    private val toolbarAd get() = requireView().findViewById<ToolbarAdView>(R.id.toolbarAd)
    private val tabLayout get() = requireView().findViewById<HideableTabLayout>(R.id.tabs)
    private val viewPager get() = requireView().findViewById<ViewPager>(R.id.pager)

    private fun onNavigationClicked(v: View) {
        activity?.onBackPressed()
    }

    /**
     * With null data or no ad item from the factory, nothing is bound and the toolbar ad view
     * keeps what it had; a click on a bound ad opens that item's link.
     */
    private fun onResourceChanged(resource: Resource<*>) {
        (resource.data as AdWrapper?)?.let { wrapper ->
            AdItems.factory.create(wrapper.ad?.ad, false)?.let { adItem ->
                toolbarAd.bind(adItem) {
                    LinkUtils.openItemLink(requireActivity(), adItem)
                }
            }
        }
    }

    override fun getAnalyticsCategory() = AnalyticsManager.Category.Tournaments

    /**
     * Ignored while not alive, for a null bundle, or for any action but "EventFollow"; a missing
     * action reads as "all".
     */
    override fun refresh(b: Bundle?) {
        if (isAlive) {
            b?.run {
                if (getString("action", "all") == "EventFollow") {
                    val id = getInt("adapter_position")
                    val page = getInt("page_index")
                    val commonRefresh = getBoolean("full_refresh")
                    refreshTab(id, page, commonRefresh)
                }
            }
        }
    }

    /**
     * A page of -1 refreshes nothing; for example page 2 refreshes the team tab (index 1), and
     * page 1 refreshes the player tab (index 0).
     */
    private fun refreshTab(id: Int, page: Int, commonRefresh: Boolean) {
        if (page != -1) {
            // page 2 is shown in the second tab, any other page in the first one
            val index = when (page) {
                2 -> 1
                else -> 0
            }
            adapter.getItem(index).refreshItem(id, commonRefresh)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with childFragmentManager in onCreate so it exists before onViewCreated and is
        // kept across view rebuilds.
        adapter = TournamentPagerAdapter(childFragmentManager)
    }

    /**
     * The visible argument is not read: while alive, this always returns to the first tab and
     * resets that page.
     */
    override fun propagateVisibility(visible: Boolean) {
        if (isAlive) {
            if (viewPager.currentItem != 0) {
                viewPager.currentItem = 0
            }
            adapter.resetFragment(0)
        }
    }

    /**
     * For example, with offsetPx at 9 and expanded true, setCollapsed(false) animates from 0 to 9,
     * and a repeat call with the same state does nothing.
     */
    fun setCollapsed(state: Boolean) {
        if (state != expanded) {
            expanded = state
            val fromState = if (state) offsetPx else 0f
            val toState = if (state) 0f else offsetPx
            AnimatorUtils.createShortAnimator(fromState, toState) { onAnimationUpdate(it) }
        }
    }

    /**
     * Runs on each animation frame and applies the current value to the app bar as elevation.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        ViewCompat.setElevation(appBarLayout, value.toFloat())
    }

    private fun setupTabs() {
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setOnTabSelected { tab, selected -> if (selected) viewPager.currentItem = tab.position }
        // The adapter outlives the view and this runs on every onViewCreated, so the pages are made
        // once: the pager finds them again in childFragmentManager.
        if (adapter.fragments.isEmpty()) {
            adapter.fragments.add(EventListFragment.newInstance(1, getString(R.string.tournament_player)))
            adapter.fragments.add(EventListFragment.newInstance(2, getString(R.string.tournament_team)))
        }
        viewPager.setPagingEnabled(true)
        viewPager.adapter = adapter
        // A limit of 3 is above the page count of two, so both lists stay attached while switching
        // tabs.
        viewPager.offscreenPageLimit = 3
        viewPager.currentItem = 0
        refresh(null)
    }
}
