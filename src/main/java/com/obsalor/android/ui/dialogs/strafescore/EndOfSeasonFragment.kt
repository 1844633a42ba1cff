/*
 * Shows a swipeable run of end-of-season pages inside a SequencesFragment parent, with one child
 * page fragment for each Page. newInstance stores the Page list in the arguments, and
 * onViewCreated reads it back and builds the page fragments. A FragmentPagerAdapter then serves
 * those fragments by position. When a page is selected, it is animated in and its title is pushed
 * up to the parent. The indicator is sized to the fragments actually built. Page is made
 * Parcelable by hand so the list can live in the argument Bundle.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.strafescore.EndOfSeasonInfoCardFragment.PerformanceData
import com.obsalor.android.ui.dialogs.strafescore.EndOfSeasonInfoCardFragment.PlacementData
import com.obsalor.android.ui.main.base.BaseFragment
import com.elrirel.android.extensions.setup
import com.elrirel.android.models.Sport
import com.elrirel.android.models.leaderboard.League
import com.elrirel.android.utilities.Logger

class EndOfSeasonFragment : BaseFragment() {

    companion object {
        fun newInstance(pages: ArrayList<Page>): EndOfSeasonFragment {
            val fragment = EndOfSeasonFragment()
            // The pages are kept in the arguments, so a fragment the system recreates shows them too.
            fragment.arguments = Bundle().apply { putParcelableArrayList("pages", pages) }
            return fragment
        }
    }

    data class Page(
        val sport: Sport,
        val fromLeague: League?,
        val toLeague: League?,
        val placementData: PlacementData?,
        val performanceData: PerformanceData?
    ) : Parcelable {
        /**
         * Fields must be read in exactly the order writeToParcel writes them. Each optional block
         * is read after a 1/0 flag, and a 0 yields null without reading further, so a missing
         * placement does not shift the performance data after it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Page::class.java.classLoader),
            parcel.readParcelable(Page::class.java.classLoader),
            parcel.readParcelable(Page::class.java.classLoader),
            if(parcel.readInt() != 0) {
                PlacementData.createFromParcel(parcel)
            } else {
                null
            },
            if(parcel.readInt() != 0) {
                PerformanceData.createFromParcel(parcel)
            } else{
                null
            }
        ) {}

        /**
         * Writes sport, the from league and the to league, then a flag and the placement data,
         * then a flag and the performance data; the constructor above depends on this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(sport, flags)
            parcel.writeParcelable(fromLeague, flags)
            parcel.writeParcelable(toLeague, flags)
            if (placementData != null) {
                parcel.writeInt(1)
                // The nested data is written by its own writeToParcel, not writeParcelable, so no
                // class name is stored; the read side calls createFromParcel directly to match.
                placementData.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (performanceData != null) {
                parcel.writeInt(1)
                performanceData.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by the Parcelable machinery when the "pages" list is read back from the argument
         * Bundle.
         */
        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                return Page(parcel)
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Index in this list is the pager position. A page whose fragment cannot be built is skipped,
     * so later pages move down: with three pages and the second failing, position 1 holds the
     * fragment built with index 2.
     */
    private val pageFragments = mutableListOf<EndOfSeasonPageFragment>()
    // Read from the arguments that newInstance sets, at the start of onViewCreated.
    private lateinit var pages: List<Page>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_strafescore_dialog_end_of_season, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the "pages" argument is missing, so this fragment must be created
        // through newInstance.
        pages = requireArguments().getParcelableArrayList<Page>("pages")!!

        pageFragments.apply {
            // The list belongs to the fragment instance but onViewCreated runs on every view
            // recreation; without clearing, the pages would be added again.
            clear()
            pages.withIndex().forEach { (i, page) ->
                val fragment = EndOfSeasonPageFragment.newInstance(
                        i,
                        page.sport,
                        page.fromLeague,
                        page.toLeague,
                        page.placementData,
                        page.performanceData)
                // newInstance can return null here, and such a page is only logged and left out of
                // the pager.
                if (fragment != null) {
                    add(fragment)
                } else {
                    Logger.e("rest/update/", "Could not add fragment: $page")
                }
            }
        }

        // childFragmentManager nests the page fragments under this fragment, so they follow its
        // lifecycle.
        viewPager.adapter = PageAdapter(childFragmentManager)
        viewPager.setup()
        // Registers the page change listener on the pager
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // getOrNull ignores positions past the end of the list. Only a selected page is
                // animated and names the parent's title; scrolling alone does neither.
                pageFragments.getOrNull(position)?.let { fragment ->
                    fragment.animateIn(position, 500)
                    updateParentTitle(fragment.getTitle(view.context))
                }
            }
        })
        // Uses the count of built fragments, not pages.size, so the indicator matches the
        // adapter's getCount.
        indicatorView.setViewPager(viewPager, pageFragments.size)
    }

    /**
     * With as?, this and ignoreSequence do nothing when there is no parent or the parent is not a
     * SequencesFragment.
     */
    private fun updateParentTitle(title: String) {
        (parentFragment as? SequencesFragment)?.updateTitle(title)
    }

    fun ignoreSequence() {
        (parentFragment as? SequencesFragment)?.performAction(SequencesFragment.Action.Ignore)
    }

    /**
     * Inner so it reads the outer pageFragments, returning the instances held there instead of
     * creating new ones.
     */
    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        // Returns the page fragment for the given position
        override fun getItem(position: Int): Fragment {
            return pageFragments[position]
        }

        override fun getCount(): Int = pageFragments.size
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val EndOfSeasonFragment.indicatorView: com.obsalor.android.views.ExtensiblePageIndicator get() = requireView().findViewById(R.id.indicatorView)
/**
 * Both properties call requireView, so they throw before onCreateView has returned or after the
 * view is destroyed.
 */
private val EndOfSeasonFragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewPager)
