/*
 * Switches the bottom-bar tabs of a screen by keeping one fragment per tab in a single container.
 * Each fragment is added on first use and afterwards only shown or hidden. A tab fragment is found
 * by a tag built from the container id and the tab's id, so a fragment the FragmentManager
 * restored is reused, not added twice. The primary navigation fragment marks the visible tab,
 * which lets showTab hide the previous one, and five nullable fields cache the tabs so callers can
 * reach their content. The FragmentManager is held weakly; once it is gone, the methods that need
 * it return without doing anything.
 */
package app.base2

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.feed.FeedFragment
import app.gametab.ChallengesFragment
import app.calendar.CalendarFragment
import app.tournament.DraneRenFragment
import app.util.Logger
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment
import com.obsalor.android.ui.main.views.BottomBar.Index
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import java.lang.ref.WeakReference

class MainTabPager(private val container: ViewGroup, private val mFragmentManagerRef: WeakReference<FragmentManager>): FragmentManager.OnBackStackChangedListener {
    companion object TagFactory {
        /**
         * Example: container id 100 and tab id 3 give "android:switcher:100:3"; the same inputs
         * give the same tag, which is how showTab, resetTab and refreshCurrentTab find a tab added
         * earlier.
         */
        private fun buildTag(containerViewId: Int, id: Long): String {
            return "android:switcher:" + containerViewId + ":" + id
        }
    }

    /**
     * -1 until the first showTab, so the first call for any position goes through; afterwards it
     * holds the last position shown.
     */
    private var currentPosition = -1

    /**
     * Cached tab fragments, null until getOrCreateTab creates them or cacheTab fills them with a
     * fragment found by tag.
     */
    private var gameTab: TabFragment<ChallengesFragment>? = null
    private var draneRenTab: TabFragment<DraneRenFragment>? = null
    private var feedTab: TabFragment<FeedFragment>? = null
    private var profileTab: TabFragment<ProfileFragment>? = null
    private var calendarTab: TabFragment<CalendarFragment>? = null


    init {
        // Registers for back stack callbacks; skipped if the manager is already gone.
        mFragmentManagerRef.get()?.addOnBackStackChangedListener(this)
    }

    fun getDraneRenTab() = draneRenTab

    fun getFeedTab() = feedTab

    fun getGameTab() = gameTab

    fun getProfileTab() = profileTab

    /**
     * Makes the tab at position visible; a repeated call for the current position does nothing.
     * args go to a newly created tab, or to saveTabState of one that already exists.
     */
    fun showTab(position: Int, args: Bundle? = null) {
        val mFragmentManager = mFragmentManagerRef.get() ?: return
        Logger.logDebug("FragmentStateHandler", "changeTabFragment: $position")
        val tag = TagFactory.buildTag(container.id, getTabId(position))
        val fragmentTransaction = mFragmentManager.beginTransaction()
        // A fragment found here may have survived from earlier, for example after the
        // FragmentManager restored state, while the matching field is still null.
        var fragment = mFragmentManager.findFragmentByTag(tag) as BaseScreenFragment?

        if (currentPosition != position) {

            // Updated before the transaction so isCurrent reports the new position.
            currentPosition = position

            if (fragment == null) {
                val tabIndex = Index.getByPosition(position)

                fragment = getOrCreateTab(tabIndex, true, args)
                fragmentTransaction.add(container.id, fragment!!, tag)

            } else {
                fragmentTransaction.show(fragment)
                // Refills the matching field so the getters return the restored fragment; a
                // fragment that is not a TabFragment is not cached.
                cacheTab(Index.getByPosition(position), fragment)
                fragment.saveTabState(args)
                fragment.trackScreen()
            }

            // The previous call set its tab as primary navigation fragment, so this is the tab
            // being left; it is null when no tab has been shown yet.
            val previousFragment = mFragmentManager.primaryNavigationFragment
            if (previousFragment != null) {
                if (previousFragment is TabFragment<*>) {
                    val child = previousFragment.content
                    // Tells the inner content it is going out of view before the hide is
                    // committed.
                    child?.onVisibilityChanged2(false)
                }
                fragmentTransaction.hide(previousFragment)
            }

            // Marks the new tab so the next showTab can find and hide it.
            fragmentTransaction.setPrimaryNavigationFragment(fragment)
            fragmentTransaction.setReorderingAllowed(true)
            // Commits synchronously, so the fragment is attached and its child fragments can be
            // read just below; state loss is allowed so the switch still happens after
            // onSaveInstanceState.
            fragmentTransaction.commitNowAllowingStateLoss()

            fragment.onVisibilityChanged2(true)

            val childFragments = fragment.childFragmentManager.fragments

            // The last child in the list is taken as the top screen of the tab and is told it is
            // visible too.
            if (childFragments.size > 0) {
                (childFragments[childFragments.size - 1] as BaseScreenFragment).onVisibilityChanged2(true)
            }

            if (position == Index.Profile.pos) {
                // Only the profile tab gets this extra step, and only after the switch above has
                // been committed.
                profileTab?.content?.redirectIfNeeded()
            }

        }

    }

    override fun onBackStackChanged() {
    }

    fun getPositionByMenu(menuItem: MenuItem): Int {
        return Index.getById(menuItem.itemId).pos
    }

    /**
     * Maps a bar position through the Index enum to the id used in the fragment tag.
     */
    fun getTabId(position: Int): Long {
        val tab = Index.getByPosition(position)
        return tab.id.toLong()
    }

    fun getCalendarTab(): TabFragment<CalendarFragment>? {
        return calendarTab
    }

    /**
     * If the tab has been already created before, it will simply return
     * it, otherwise the reference if the tab might be null
     *
     * @param index  the type of the tab
     * @param create false => only get the tab and return null if it doesn't exist, true => creating it and return its reference
     * @return reference to the fragment tab
     */
    fun getOrCreateTab(index: Index, create: Boolean, args: Bundle? = null): TabFragment<*>? {

        // Each branch creates its tab only when the field is null and create is true, so a tab is
        // built once while the field holds it; args reach only the game tab.
        return when (index) {
            Index.GameTab -> {
                if (gameTab == null && create) {
                    gameTab = TabFragment.newGameTab(args)
                }
                gameTab
            }
            Index.DraneRen -> {
                if (draneRenTab == null && create) {
                    draneRenTab = TabFragment.newDraneRenTab()
                }
                draneRenTab
            }
            Index.Feed -> {
                if (feedTab == null && create) {
                    feedTab = TabFragment.newFeedTab()
                }
                feedTab
            }
            Index.Profile -> {
                if (profileTab == null && create) {
                    profileTab = TabFragment.newProfileTab()
                }
                profileTab
            }
            Index.Calendar -> {
                if (calendarTab == null && create) {
                    calendarTab = TabFragment.newCalendarTab()
                }
                calendarTab
            }

        }
    }

    /**
     * Type arguments are erased at runtime, so these casts only check that the fragment is a
     * TabFragment; the index alone decides which field receives it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cacheTab(index: Index, fragment: BaseScreenFragment) {
        val tab = fragment as? TabFragment<*> ?: return
        when (index) {
            Index.GameTab -> gameTab = tab as TabFragment<ChallengesFragment>
            Index.DraneRen -> draneRenTab = tab as TabFragment<DraneRenFragment>
            Index.Feed -> feedTab = tab as TabFragment<FeedFragment>
            Index.Profile -> profileTab = tab as TabFragment<ProfileFragment>
            Index.Calendar -> calendarTab = tab as TabFragment<CalendarFragment>
        }
    }

    fun isCurrent(position: Int): Boolean {
        return currentPosition == position
    }

    /**
     * Passes create false so the check never builds the DraneRen tab; true only when that tab
     * exists, its content is a DiscoverWrapperFragment and that fragment reports a search query.
     */
    fun isDiscoverShown(): Boolean {
        val discoverTab = getOrCreateTab(Index.DraneRen, false)
        return (discoverTab != null && discoverTab.content is DiscoverWrapperFragment
                && (discoverTab.content as DiscoverWrapperFragment).hasSearchQuery())
    }

    /**
     * Finds the tab at index by tag and, if it exists, propagates visibility to it; a calendar
     * tab's content is also refreshed with a null argument. Nothing happens when no fragment has
     * that tag.
     */
    fun resetTab(index: Int) {
        val manager = mFragmentManagerRef.get() ?: return
        val tag = TagFactory.buildTag(container.id, getTabId(index))
        val fragment = manager.findFragmentByTag(tag)

        if (fragment != null) {
            val frg = fragment as BaseScreenFragment


            frg.propagateVisibility(true)

            when (frg) {
                is TabFragment<*> -> {
                    val content = frg.content as? NestedFragment
                    if (content is CalendarFragment) {
                        content.refresh(null)
                    }
                    frg.propagateVisibility(true)
                }
            }
        }
    }

    fun refreshCurrentTab() {
        val manager = mFragmentManagerRef.get() ?: return
        // Uses the tag of currentPosition, so it targets the tab last passed to showTab.
        val selectedTabFragment = manager.findFragmentByTag(TagFactory.buildTag(container.id, getTabId(currentPosition))) as BaseScreenFragment?
        selectedTabFragment?.let {
            val childFragments = it.childFragmentManager.fragments
            if (childFragments.size > 0) {
                // As in showTab, the last child fragment is treated as the top screen; screen
                // tracking is sent only if it is visible.
                val frg = childFragments[childFragments.size - 1] as BaseScreenFragment
                if(frg.isVisible) {
                    frg.trackScreen()
                }
            }
        }
    }
}
