/*
 * Shows a three-page intro carousel in the onboarding flow, where each page is a
 * ResultMessageFragment built from a title, a subtitle and a background drawable picked for day or
 * night mode. onViewCreated fills the page list first, then creates the adapter, then wires the
 * pager and the dot indicator, so the adapter is not usable before a view exists. Back and next
 * requests from the host move the pager one page until the first or last page is reached, where
 * the host is told to handle them. The adapter caches page fragments weakly by position, so
 * scrolling can ask a page to bind its image.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.SequenceIndicatorView
import java.lang.ref.WeakReference

class OnboardingFragment : OnboardingStepFragment() {

    /**
     * Looked up from the current view on every read, so this is null while there is no view.
     */
    private val pager: ViewPager?
        get() = view?.findViewById<ViewPager>(R.id.view_pager)
    private val indicator: SequenceIndicatorView?
        get() = view?.findViewById<SequenceIndicatorView>(R.id.sequence_indicator_view)

    /**
     * Each entry is title, subtitle and background drawable resource id, in display order; the
     * list is rebuilt on every onViewCreated.
     */
    private lateinit var pages: MutableList<Triple<String, String, Int>>
    private lateinit var adapter: PagerAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val isNightMode = AppUtils.isNightMode(view.context)
        pages = mutableListOf()
        pages.add(
            Triple(
                getString(R.string.onboarding_score_intro_1_title),
                getString(R.string.onboarding_score_intro_1_sub),
                if (isNightMode) R.drawable.onboarding_bg_grey_dark else R.drawable.onboarding_bg_grey
            )
        )
        pages.add(
            Triple(
                getString(R.string.onboarding_score_intro_2_title),
                getString(R.string.onboarding_score_intro_2_sub),
                if (isNightMode) R.drawable.onboarding_bg_blue_dark else R.drawable.onboarding_bg_blue
            )
        )
        pages.add(
            Triple(
                getString(R.string.onboarding_score_intro_3_title),
                getString(R.string.onboarding_score_intro_3_sub),
                if (isNightMode) R.drawable.onboarding_bg_orange_dark else R.drawable.onboarding_bg_orange
            )
        )

        adapter = PagerAdapter(childFragmentManager)
        // The adapter's count reads pages.size, so the pages must be filled before this line; here
        // that count is 3.
        indicator?.setPageCount(adapter.count)
        indicator?.setIndicatorColor(AppUtils.getColorCompat(view.context, R.color.main_primary))
        pager?.adapter = adapter
        pager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The fractional position lets the indicator follow the drag, for example
                    // position 1 with offset 0.5 gives 1.5, halfway between the second and third
                    // dots.
                    indicator?.setCurrentPosition(position + positionOffset)
                    // position is the page on the left of the current scroll; it is bound only if
                    // the adapter has it cached and it has not been collected.
                    adapter.getCachedPage(position)?.bindImage()
                }

                override fun onPageSelected(position: Int) {}
            }
        )
        // Binds the first shown page; if its fragment is not instantiated yet, the lookup returns
        // null and nothing is bound.
        onPageShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onPageShown() {
        val currentIndex = pager?.currentItem ?: return
        adapter.getCachedPage(currentIndex)?.bindImage()
    }

    override fun onPageHidden() {}

    override fun onBackPressed(): Boolean {
        // With no view, currentItem is null, so the else branch runs, the move does nothing, and
        // true is still returned.
        return if (pager?.currentItem == 0) {
            false
        } else {
            showPreviousIntroPage()
            true
        }
    }

    override fun isSelectionRequired(): Boolean {
        // With 3 pages the last index is 2; with no view the left side is null and never equals
        // the right, so this counts as not being on the last page.
        val isLastPage = pager?.currentItem == (pager?.adapter?.count ?: 0) - 1
        if (isLastPage) {
            return false
        }
        showNextIntroPage()
        return true
    }

    override fun trackAnalytics(context: Context) {
        // Do nothing
        return
    }

    private inner class PagerAdapter(
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {

        /**
         * Weak references keep this cache from holding fragments that the FragmentManager has
         * released; entries are added in instantiateItem and removed in destroyItem.
         */
        private val fragments = SparseArray<WeakReference<ResultMessageFragment>>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            fragments.remove(position)
        }

        override fun getCount(): Int = pages.size
        /**
         * Caching here rather than in getItem also catches fragments that the FragmentManager
         * restores, for which getItem is not called; the cast assumes every page is a
         * ResultMessageFragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return (
                super.instantiateItem(container, position) as Fragment
                ).also {
                fragments.put(position, WeakReference(it as ResultMessageFragment))
            }
        }

        fun getCachedPage(position: Int): ResultMessageFragment? = fragments.get(position)?.get()
        override fun getItem(position: Int): ResultMessageFragment {
            return ResultMessageFragment.create(pages[position])
        }
    }

    private fun showNextIntroPage() {
        // ViewPager clamps the target to the adapter's range, so calling this on the last page
        // leaves the pager where it is.
        pager?.let { it.setCurrentItem(it.currentItem + 1) }
    }

    private fun showPreviousIntroPage() {
        pager?.let { it.setCurrentItem(it.currentItem - 1) }
    }

    companion object {
        fun create(): OnboardingFragment {
            return OnboardingFragment()
        }
    }
}
