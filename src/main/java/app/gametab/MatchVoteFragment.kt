/*
 * Shows one match from a MatchesContainer for voting and steps through the votable matches held by
 * a MatchOverviewViewModel, which it shares with the parent tab's content. onCreate reads the
 * "index" and "container" arguments, gets the view model and starts observing votes, gears and
 * consumables. onViewCreated then wires the VotingFrame, the back header and the insight bottom
 * sheet, and binds the match at matchIndex. The enter transition is postponed in onCreateView and
 * only resumes when the frame calls VoteListener.reset. VoteListener turns frame callbacks into
 * vote submission, gear dialogs, advancing to the next match and header or sheet updates; when no
 * match is left the fragment pops itself off the back stack.
 */
package app.gametab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.gametab.views.InsightView2
import com.obsalor.android.ui.gametab.views.VotingFrame
import com.obsalor.android.ui.match.views.DividerView
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.Side
import com.elrirel.android.models.gametab.Match
import com.elrirel.android.models.gametab.MatchesContainer
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.match.modules.VoteData
import app.auth.signup.ResultSource
import app.gear.GearList
import app.preferences.SharedPreferencesHandler
import app.base2.BaseScreenFragment
import app.base2.TabFragment
import app.inventory.InventoryFragment
import app.extensions.gearParams
import app.extensions.setOnClick
import app.profile.sports.observeReset
import app.util.AppUtils.blendColors
import util.colorCompat
import app.util2.Interpolators
import app.util2.whenAttached as runWithContext
import app.util2.toDp
import gametab.GameTabRepository
import gametab.MatchOverviewViewModel
import theme.GearCallback
import theme.TransitionSet
import ui.dialogs.gears.GearActivationDialog
import ui.dialogs.gears.GearDetailsDialog

class MatchVoteFragment : BaseScreenFragment(), GearDetailsDialog.GearDetailsDialogListener {

    /**
     * Index of the shown match in the view model; showNextMatch replaces it with findNextIndex, or
     * keeps it when that returns null.
     */
    private var matchIndex = 0
    private var matchesContainer: MatchesContainer? = null
    private lateinit var viewModel: MatchOverviewViewModel
    /**
     * Each of these views is resolved through requireView(), so they may only be read while the
     * fragment's view exists.
     */
    private val voteViewProgressView by lookup { requireView().findViewById<StrafeProgressView>(R.id.vote_frame_progress_view) }
    private val voteView by lookup { requireView().findViewById<VotingFrame>(R.id.vote_view_frame) }
    private val topBackToOverview by lookup { requireView().findViewById<ConstraintLayout>(R.id.top_back_to_overview) }
    private val topBackToOverviewIcon by lookup { requireView().findViewById<AppCompatImageView>(R.id.top_back_to_overview_icon) }
    private val topBackToOverviewDivider by lookup { requireView().findViewById<DividerView>(R.id.top_back_to_overview_divider) }
    private val topBackToOverviewMessage by lookup { requireView().findViewById<AppCompatTextView>(R.id.top_back_to_overview_message) }
    private val insightView by lookup { requireView().findViewById<InsightView2>(R.id.vote_view_insight_panel) }
    /**
     * Number of votable matches counted in onCreate; it is handed to every bindMatch call.
     */
    private var listPosition = 0
    /**
     * Incremented after each bound match and passed to bindMatch, so the first bind sees 0.
     */
    private var transitionCount = 0
    /**
     * Replaced by the sport colour in showMatch; it is the end colour of the header icon blend.
     */
    private var accentColor = Color.RED
    private var sportId = -1
    /**
     * Set by VoteListener.isAttached; the next showNextMatch clears it and pops the fragment
     * instead of advancing.
     */
    private var permissionRequested = false
    /**
     * 22% of the root height, measured once on first layout; it stays 0 until then.
     */
    private var peekHeight: Int = 0
    /**
     * Last value given to setVolume; it scales the peek height used when the sheet is expanded.
     */
    private var slideOffset: Float = 1F

    /**
     * A null container or one whose isChallenge isn't true falls back to SeasonVoting.
     */
    override fun getAnalyticsCategory() = if (matchesContainer?.isChallenge == true) AnalyticsManager.Category.ChallengeVoting else AnalyticsManager.Category.SeasonVoting
    private val voteObserver = Observer<Resource<VoteData>> {
        onVoteStatusChanged(it)
    }

    override fun onViewMatch(uuid: String) {}

    /**
     * Opens the inventory with only the gear section flag set.
     */
    override fun onShopClosed() {
        applyTabFilter(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "index" argument falls back to the first match.
        matchIndex = arguments?.getInt("index") ?: 0
        val currentTs = arguments?.getParcelable<MatchesContainer>("container")
        val se = TransitionSet(requireContext(), true)
        matchesContainer = currentTs
        sharedElementEnterTransition = se
        // The view model is scoped to the parent tab's content so sibling fragments share it;
        // either early return leaves viewModel unset, so this fragment relies on a TabFragment
        // host with content and an attached context.
        val parent = (parentFragment as? TabFragment<*>)?.content ?: return
        val ctx = context ?: return
        val repo = GameTabRepository(ctx)
        val vmf = MatchOverviewViewModel.Factory(repo)
        viewModel = ViewModelProvider(parent, vmf).get(MatchOverviewViewModel::class.java)
        viewModel.observeVotes(this, voteObserver)
        observeGears()
        observeHealthKits()
        listPosition = viewModel.countVotable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_vote_new, container, false)
        // Held until VoteListener.reset calls startPostponedEnterTransition.
        postponeEnterTransition()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view stays up and the frame hidden until showMatch binds a match.
        voteViewProgressView.visibility = View.VISIBLE
        voteView.visibility = View.INVISIBLE
        voteView.setListener(VoteListener())
        setEnterSharedElementCallback(OverviewSharedElementCallback(view))
        setOnClick(topBackToOverview) {
            fragmentManager?.popBackStack()
        }
        setupInsightSheet()
        // A null match here pops the fragment at once.
        showMatch(viewModel.getMatchAt(matchIndex))
    }

    /**
     * A slide-out of 112 ms moves the frame up to -200 px while fading it, then binds the next
     * match and fades it in from +200 px 100 ms later.
     */
    private fun showNextMatch() {
        matchIndex = viewModel.findNextIndex(matchIndex) ?: matchIndex
        val match = viewModel.getSelectableMatch(matchIndex)
        // No next match, or a pending permissionRequested, ends voting by popping the fragment
        // through showMatch(null).
        if (match == null || permissionRequested) {
            permissionRequested = false
            showMatch(null)
            return
        }

        insightView.resetView()
        val alphaIn = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 112
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            addUpdateListener { updateVoteFrameTranslation(-200F, it) }
        }
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 112
            interpolator = Interpolators.FAST_OUT_LINEAR_IN
            addUpdateListener { updateVoteFrameSlide(-200F, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showMatch(match)
                    // The fade-in starts 100 ms after the new match is bound.
                    Handler().postDelayed({ alphaIn.start() }, 100)
                }
            })
            start()
        }
    }

    /**
     * With distance -200, translationY = 200 * (1 - value), so value 0 puts the frame 200 px low
     * and transparent, and value 1 puts it at 0 and opaque.
     */
    private fun updateVoteFrameTranslation(distance: Float, va: ValueAnimator) {
        val value = va.animatedValue as Float
        voteView.translationY = -((distance) * (1 - value))
        voteView.alpha = value
    }

    /**
     * With distance -200, value 1 gives translationY -200 and alpha 0; the header colours move
     * toward red and the accent colour in step.
     */
    private fun updateVoteFrameSlide(distance: Float, va: ValueAnimator) {
        val value = va.animatedValue as Float
        voteView?.let {
            it.translationY = distance * value
            it.alpha = 1 - value
            applyOverviewColors(value)
        }
    }

    /**
     * LOADING calls updateSubmitEnabled(true), DONE and ERROR call it with false (ERROR with a
     * second true flag), and any other status is ignored.
     */
    private fun onVoteStatusChanged(resource: Resource<VoteData>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                voteView.updateSubmitEnabled(true)
            }
            Resource.Status.DONE -> {
                voteView.updateSubmitEnabled(false)
                // After a completed vote, the update view model refreshes only while the
                // after-gear preference is unset.
                if (!SharedPreferencesHandler.isAfterGear(requireContext()))
                    mainActivity?.getUpdateViewModelOrNull()?.refresh()
            }
            Resource.Status.ERROR -> voteView.updateSubmitEnabled(false, true)
            else -> {}
        }
    }

    private fun expandInsightSheet() {
        BottomSheetBehavior.from(insightView).run {
            // The peek height is scaled by the last slideOffset before expanding, e.g. peek 220
            // and offset 0.5 give 110.
            setPeekHeight((peekHeight * slideOffset).toInt())
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Fetches insights only for a match not yet voted on and whose home and away competitors are
     * both ResultItems; otherwise it returns early or shows an error without a retry.
     */
    private fun loadInsights(match: Match) {
        val votedId = match.voteInfo?.castedVote
        val team1Id = (match.competitors.home as? ResultSource.ResultItem)?.id
        val team2Id = (match.competitors.away as? ResultSource.ResultItem)?.id
        if (votedId != null) {
            return
        }
        if (team1Id == null || team2Id == null) {
            insightView.showError(null)
            return
        }
        // The result is applied inside runWithContext; a failure shows the error message with a
        // retry that calls loadInsights again for the same match.
        viewModel.fetchTabMatches(match.uuid, match.sport, team1Id, team2Id) { r, e ->
            runWithContext { ctx ->
                if (r != null && e == null)
                    insightView.setInsight(r)
                else
                    insightView.showError(e?.getMessage(ctx)) { loadInsights(match) }
            }
        }
    }

    private fun observeHealthKits() {
        mainActivity?.getGearViewModel()?.getConsumables()?.observeReset(this) {
            onHealthKitsChanged(it)
        }
    }

    private fun onHealthKitsChanged(resource: Resource<List<Consumable>>) {
        if (resource.isDone) {
            // Only the first consumable's amount is used; null data, no item or a null first item falls
            // back to 1.
            voteView.healthKitsCount = resource.data?.getOrNull(0)?.amount ?: 1
        }
    }

    private fun observeGears() {
        mainActivity?.getGearViewModel()?.getGears()?.observeReset(this) {
            onGearsChanged(it)
        }
    }

    private fun onGearsChanged(resource: Resource<GearList>) {
        if (resource.isDone) {
            // Null resource data clears the frame's gears to null.
            voteView.gears = resource.data?.gears
        }
    }

    /**
     * Binds a match into the frame and switches from progress to content; a null match pops the
     * back stack instead.
     */
    private fun showMatch(match: Match?) {
        if (match == null) {
            fragmentManager?.popBackStack()
            return
        }
        voteViewProgressView.visibility = View.INVISIBLE
        voteView.visibility = View.VISIBLE
        accentColor = match.sport.color
        sportId = match.sport.id
        val uuid = match.uuid
        voteView.bindMatch(match, transitionCount, listPosition)
        // Transition names carry the match uuid so they pair with the overview list item views of
        // the same match.
        view?.findViewById<View>(R.id.homeImageView)?.transitionName = "gametab_overview_list_item_home_$uuid"
        view?.findViewById<View>(R.id.awayImageView)?.transitionName = "gametab_overview_list_item_away_$uuid"
        // Insights load 300 ms after binding.
        Handler().postDelayed({
            loadInsights(match)
        }, 300)
        voteView.updateSubmitEnabled(false, false)
        // Counted after bindMatch, so the next bind sees the incremented value.
        transitionCount++
    }

    /**
     * Sizes the sheet to 90% of the root height plus 1 dp, e.g. height 1000 gives padding 100 and
     * a sheet height of 900 plus 1 dp.
     */
    private fun setInsightHeight(height: Int) {
        insightView.run {
            val ctx = this@MatchVoteFragment.context ?: return
            val lp = (layoutParams as CoordinatorLayout.LayoutParams)
            val bottomPadding = (height * .1F).toInt()
            lp.height = (height - bottomPadding) + 1.toDp(ctx)
            requestLayout()
        }
    }

    private fun setSheetPeekHeight(height: Int) {
        BottomSheetBehavior.from(insightView).run {
            // Negative heights are clamped to 0.
            setPeekHeight(if (height < 0) 0 else height)
        }
    }

    /**
     * Value 0 gives a white message and grey icon with a hidden divider; value 1 gives the error
     * red message, the accent icon and a fully opaque divider.
     */
    private fun applyOverviewColors(value: Float) {
        val ctx = safeContext ?: return
        val white = ctx.colorCompat(R.color.white)
        val red = ctx.colorCompat(R.color.error)
        val gray = ctx.colorCompat(R.color.disabledColor)
        val messageColor = blendColors(white, red, value)
        val iconColor = blendColors(gray, accentColor, value)
        topBackToOverviewMessage.setTextColor(messageColor)
        topBackToOverviewDivider.alpha = value
        topBackToOverviewIcon.setColorFilter(iconColor)
    }

    private fun setupInsightSheet() {
        val behavior = BottomSheetBehavior.from<View>(insightView)
        // expands the sheet when the insight view is clicked while the sheet is collapsed
        insightView.setScrollClickListener(SheetHiddenListener(behavior))
        // A one-shot layout listener: it removes itself first, then measures the root, e.g. height
        // 1000 gives peekHeight 220; a zero height leaves the sizes unset.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val height = view?.height ?: 0
                if (height != 0) {
                    peekHeight = (height * 0.22000003F).toInt()
                    setSheetPeekHeight(peekHeight)
                    setInsightHeight(height)
                }
            }
        })
        // Hiding is disabled, so the sheet stays between its collapsed and expanded states.
        behavior.isHideable = false
    }

    private fun applyTabFilter(gearSection: Boolean = false, trackerSection: Boolean = false, healthKitSection: Boolean = false) {
        // Only runs when a parent tab is found.
        findParentTab()?.showFragment(InventoryFragment.create(gearSection, trackerSection, healthKitSection))
    }

    private fun logGearUse(gear: Gear?) {
        // Nothing is tracked without a context, a gear or an analytics category.
        val ctx = context ?: return
        if (gear == null) return
        val category = analyticsCategory ?: return
        AnalyticsManager.getInstance().trackEvent(ctx, category, AnalyticsManager.Action.Use, AnalyticsManager.Label.Gear, gearParams(gear, true))
    }

    companion object {

        /**
         * Stores the match index and the parcelable container under the keys that onCreate reads.
         */
        fun newInstance(index: Int, container: MatchesContainer): MatchVoteFragment {
            val fragment = MatchVoteFragment()
            fragment.arguments = Bundle().apply {
                putInt("index", index)
                putParcelable("container", container)
            }
            return fragment
        }
    }

    /**
     * Receives the VotingFrame callbacks and maps them onto the view model, the preferences and
     * the dialogs.
     */
    private inner class VoteListener : GearCallback {

        /**
         * At most one activation dialog is kept; each completion callback clears it before
         * advancing.
         */
        private var dialog: GearActivationDialog? = null
        private val gearCallback = GearSelectionListener()

        override fun isAttached(): Boolean {
            // True while the before-gear preference is unset; a true result also flags
            // permissionRequested, so the next advance pops the fragment.
            val attached = !SharedPreferencesHandler.isBeforeGear(context ?: return false)
            if (attached)
                permissionRequested = true
            return attached
        }

        override fun attachGear(gear: Gear?) {
            // Only the after-gear preference is set; the gear argument is ignored.
            SharedPreferencesHandler.setAfterGear(requireContext(), true)
        }

        override fun detachGear(gear: Gear) {
            GearDetailsDialog.newInstance(gear).show(parentFragmentManager, "gear_details_dialog")
        }

        override fun beginShift(interations: Long, side: Side, gear: Gear?) {
            // Advances directly when there is no gear or the current match already used one;
            // otherwise it opens an activation dialog, unless one is already open.
            if (gear == null || viewModel.getMatchAt(matchIndex)?.voteInfo?.usedGear != null)
                showNextMatch()
            else if (dialog == null)
                dialog = GearActivationDialog.Companion.create(
                    interations,
                    gear,
                    voteView.calculateGearEffectFor(side, gear),
                    {
                        dialog = null
                        showNextMatch()
                    },
                    { error ->
                        baseActivity?.let {
                            if (it.isActive)
                                it.showMessage(error?.getMessage(it)
                                        ?: getString(R.string.error_unknown), SnackBarType.Alert)
                        }
                    },
                    gearCallback,
                    {
                        dialog = null
                        showNextMatch()
                    }
                ).apply {
                    show(this@MatchVoteFragment.parentFragmentManager, "gear_act_dialog")
                }.also {
                    // Logged once per created dialog, not per activation.
                    logGearUse(gear)
                }
        }

        override fun beginRelease(iterations: Long, side: Side) {
            val cat = analyticsCategory
            viewModel.getMatchAt(matchIndex)?.apply {
                // A match without voteInfo submits nothing and leaves the preference unchanged.
                val voteInfo = voteInfo ?: return
                viewModel.submitVote(iterations, sport, voteInfo, side, cat)
                // Setting this preference makes isAttached return false afterwards.
                SharedPreferencesHandler.setBeforeGear(requireContext(), true)
            }
        }

        override fun isReady(): Boolean {
            return !SharedPreferencesHandler.isFistVote(context ?: return false)
        }

        override fun isRunning(): Boolean {
            return !SharedPreferencesHandler.isAfterGear(context ?: return false)
        }

        /**
         * The volume drives both the header colour blend and the sheet peek height, e.g.
         * peekHeight 220 and volume 0.5 give a peek of 110.
         */
        override fun setVolume(volume: Float) {
            slideOffset = volume
            applyOverviewColors(volume)
            setSheetPeekHeight((peekHeight * volume).toInt())
        }

        override fun reset() {
            startPostponedEnterTransition()
        }

        private inner class GearSelectionListener() : GearActivationDialog.Callback {

            /**
             * Forwards the activation to the view model with the iteration count.
             */
            override fun onGearActivated(iterations: Long, gear: Gear) {
                viewModel.applyGear(iterations, gear)
            }
        }
    }

    /**
     * Click handler for the insight view: it expands the sheet only from the collapsed state.
     */
    private inner class SheetHiddenListener(private val behavior: BottomSheetBehavior<View>) : ((View) -> Unit) {

        override fun invoke(it: View) {
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                expandInsightSheet()
        }

    }

    private inner class OverviewSharedElementCallback(private val rootView: View) : SharedElementCallback() {

        /**
         * A non-empty names list has its first two names mapped to the home and away image views,
         * so it is expected to hold at least two entries.
         */
        override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
            if (names.isNotEmpty()) {
                sharedElements.put(names[0], rootView.findViewById<View>(R.id.homeImageView))
                sharedElements.put(names[1], rootView.findViewById<View>(R.id.awayImageView))
            }
        }
    }
}
