/*
 * Runs a five-page onboarding flow in a ViewPager whose paging and next button are gated by the
 * current page's state. OnboardingPageListener reacts to page changes by moving the progress bar,
 * marking earlier steps complete and refreshing the next button. The next button and
 * goToPreviousPage move the pager, then call updateNextButton and updatePagingState so button and
 * paging follow the page and the activity's OnboardingViewModel. The adapter keeps weak references
 * to live pages, so lookups by position may return null. The lateinit views exist only after
 * onViewCreated, so the public methods must not run before it.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base2.BaseScreenFragment
import app.onboarding2.OnboardingViewModel
import app.preferences.SharedPreferencesHandler
import app.extensions.setOnClick
import com.obsalor.android.ui.onboarding.fragments.Onboarding
import com.obsalor.android.ui.onboarding.views.IndicatorStepView
import com.obsalor.android.ui.onboarding.views.NonSwipeableViewPager
import com.obsalor.android.ui.views.ProgressButton
import java.lang.ref.WeakReference
import com.obsalor.android.R

class OnboardingPagerFragment : BaseScreenFragment() {

    private lateinit var viewPager: NonSwipeableViewPager
    private lateinit var stepView: IndicatorStepView
    private lateinit var nextButtonView: ProgressButton

    class OnboardingPageListener(
        private val maxProgress: Int,
        private val progressBar: ProgressBar,
        private val page: OnboardingPagerFragment,
        private val adapter: OnboardingPagerAdapter
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            isDragging = state == ViewPager.SCROLL_STATE_SETTLING
        }

        override fun onPageSelected(position: Int) {
            val context = page.safeContext ?: return

            // Marks every step before the selected one complete and the rest incomplete; selecting
            // position 2 completes steps 0 and 1 and clears steps 2 to 4.
            for (i in 0 until adapter.count) {
                page.setStepState(i, i < position)
            }

            // Analytics and onPageShown run only if the selected page is currently held by the
            // adapter.
            adapter.getFragmentAt(position)?.apply {
                trackAnalytics(context)
                onPageShown()
            }

            page.updateNextButton()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Each page is worth maxProgress units plus the swipe fraction: position 1 with offset
            // 0.5 and maxProgress 100 gives 150 of the bar's 400.
            progressBar.progress = (position * maxProgress) + (maxProgress * positionOffset).toInt()
        }

        private var isDragging = false
    }

    /**
     * Does nothing until the adapter and view model exist. On the account page the button follows
     * the view model state, such as Loading while creating the user or email and Invisible on the
     * recap; on any other page it shows Next only while paging is enabled.
     */
    fun updateNextButton() {
        val adapter = viewPager.adapter as? OnboardingPagerAdapter ?: return
        val viewModel: OnboardingViewModel = getViewModel() ?: return

        val pagerFragment = adapter.getFragmentAt(viewPager.currentItem)

        if (pagerFragment is OnboardingAccountFragment) {
            val nextButtonState = when (viewModel.state.value) {
                Onboarding.State.CreatingUser,
                Onboarding.State.CreatingEmail -> ProgressButton.State.Loading
                Onboarding.State.Recap -> ProgressButton.State.Invisible
                Onboarding.State.SecurityPicker -> {
                    if (viewModel.userResult.value?.isLoading() == true) {
                        ProgressButton.State.Loading
                    } else {
                        ProgressButton.State.TextLater
                    }
                }
                else -> ProgressButton.State.TextNext
            }

            // The account page's step counts as complete only while that page is in its recap
            // state.
            setStepState(viewPager.currentItem, pagerFragment.isCurrentRecapState())

            setNextButtonState(nextButtonState)
        } else {
            setNextButtonState(if (viewPager.pagingEnabled) ProgressButton.State.TextNext else ProgressButton.State.Invisible)
        }
    }

    fun updatePagingState() {
        val adapter = viewPager.adapter as? OnboardingPagerAdapter ?: return

        val pagerFragment = adapter.getFragmentAt(viewPager.currentItem)

        // The games page needs a selected sport and the account page must be in its username state
        // before paging is enabled; other pages always enable it.
        val canGoForward = when (pagerFragment) {
            is OnboardingGamesFragment -> pagerFragment.hasSelectedSport()
            is OnboardingAccountFragment -> pagerFragment.isCurrentUsernameState()
            else -> true
        }
        viewPager.pagingEnabled = canGoForward
    }

    /**
     * Applies one validity flag to the button, the pager's paging and the first step indicator
     * together.
     */
    private fun updateNavigation(isValid: Boolean) {
        setNextButtonState(if (isValid) ProgressButton.State.TextNext else ProgressButton.State.Disabled)
        viewPager.pagingEnabled = isValid
        stepView.setStepCompleted(0, isValid)
    }

    private fun setNextButtonState(state: ProgressButton.State) {
        nextButtonView.setState(state)
    }

    fun setStepState(index: Int, completed: Boolean) {
        stepView.setStepCompleted(index, completed)
    }

    private fun getViewModel(): OnboardingViewModel? {
        return onboardingActivity?.viewModel
    }

    private fun hasSelectedSport() : Boolean {
        val sports = getViewModel()?.sports?.value?.data
        return sports?.any { it.isSelected() } ?: false
    }

    /**
     * Hands the result to every account page the adapter still holds; pages already destroyed or
     * collected do not receive it.
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val adapter = viewPager.adapter as? OnboardingPagerAdapter ?: return
        for (i in 0 until adapter.count) {
            val frag = adapter.getFragmentAt(i)
            if (frag is OnboardingAccountFragment) {
                frag.handleActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The current page gets the back press first; if it consumes it, the page is only told it is
     * hidden and the pager stays put. Otherwise the first page hands back to the activity, and
     * later pages step back one only while paging is enabled.
     */
    fun goToPreviousPage() {
        val adapter = viewPager.adapter as? OnboardingPagerAdapter ?: return
        val currentFragment = adapter.getFragmentAt(viewPager.currentItem) ?: return

        if (!currentFragment.onBackPressed()) {
            if (viewPager.currentItem == 0) {
                onboardingActivity?.handleBack()
            } else {
                if (viewPager.pagingEnabled) {
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
        } else {
            currentFragment.onPageHidden()
        }

        updateNextButton()
        updatePagingState()
    }

    private fun goToNextPage() {
        val adapter = viewPager.adapter as? OnboardingPagerAdapter ?: return
        val currentFragment = adapter.getFragmentAt(viewPager.currentItem) ?: return

        // Pages that require a selection make the button do nothing; otherwise the pager scrolls
        // forward only while paging is enabled.
        if (!currentFragment.isSelectionRequired()) {
            if (viewPager.pagingEnabled) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }

        updateNextButton()
        updatePagingState()
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OnboardingPagerAdapter(childFragmentManager)

        viewPager = view.findViewById(R.id.viewPager)
        stepView = view.findViewById(R.id.stepView)
        nextButtonView = view.findViewById(R.id.nextButtonView)

        nextButtonView.setOnClick {
            goToNextPage()
        }

        setNextButtonState(ProgressButton.State.Disabled)

        // Set the max progress on the progress bar
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        // (5 - 1) * 100 gives 400, matching the listener's 100 units per page, so reaching the
        // last page fills the bar.
        progressBar.max = (adapter.count - 1) * 100

        viewPager.adapter = adapter
        // Paging starts off; updateNavigation then enables it only if a sport is already selected.
        viewPager.pagingEnabled = false
        viewPager.addOnPageChangeListener(OnboardingPageListener(100, progressBar, this, adapter))

        updateNavigation(hasSelectedSport())

        viewPager.currentItem = 0
        stepView.setStepCompleted(0, hasSelectedSport())

        stepView.setupWithPager(viewPager)

        // Turns the all-news preference on each time this view is created.
        activity?.applicationContext?.let {
            SharedPreferencesHandler.setAllNewsEnabled(it, true)
        }
    }

    // Keeps weak references to the instantiated pages so they can be looked up by position
    class OnboardingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val fragmentRefs = SparseArray<WeakReference<OnboardingStepFragment>>()

        /**
         * Records each page the superclass creates or restores so getFragmentAt can find it; every
         * page must be an OnboardingStepFragment or the cast throws.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentRefs.put(position, WeakReference(fragment as OnboardingStepFragment))
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            // Drops the reference once the page is destroyed, so getFragmentAt returns null for
            // positions outside the range the pager keeps.
            fragmentRefs.remove(position)
        }

        fun getFragmentAt(position: Int): OnboardingStepFragment? {
            return fragmentRefs[position]?.get()
        }

        override fun getItem(position: Int): OnboardingStepFragment {
            return OnboardingStepFragment.factory.createPage(position)
        }

        override fun getCount(): Int = 5
    }
}
