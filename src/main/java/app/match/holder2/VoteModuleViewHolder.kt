/*
 * Binds a match vote module: it observes vote info, wallet, consumables and user gear LiveData
 * while bound, and redraws bars, percentages, points, check marks, ranking, challenge banner and
 * gear panel from them. onBind registers forever-observers for three sources. The gear observer is
 * registered only once updateUserGears runs, and onUnbind removes all four. onVoteInfoChanged
 * routes each VoteStatus either to an idle state with clickable side buttons or to a voted state
 * with result bars, and it stores voteData and castedSide, which updateGearEffects later reads to
 * compute gear-adjusted points. A side click previews the bars with the vote counted, animates the
 * buttons out and the check in, and reports the side to VoteCallback.
 */
package app.match.holder2

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.extensions.createValueAnimator
import app.extensions.inflateView
import app.extensions.setOnClick
import app.gear.GearList
import app.gear.GearViewModel
import app.leaderboard.ui.UserEntryHolder
import app.anim.TextViewExtensionsKt.visibilityFor
import app.util.AppUtils
import app.util.Logger
import app.util2.Interpolators
import app.util2.NumberUtils
import app.preferences.SharedPreferencesHandler
import com.obsalor.android.R
import com.obsalor.android.ui.gametab.views.ChallengeBannerView
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment.InventoryShopListener
import com.obsalor.android.ui.inventory.views.GearView
import com.obsalor.android.ui.inventory.views.GearView.GearEventListener
import com.obsalor.android.ui.inventory.views.GearView.GearMatchListener
import com.obsalor.android.ui.inventory.views.GearsView
import com.obsalor.android.ui.inventory.views.GoldCoinsView
import com.obsalor.android.ui.inventory.views.HealthPacksView
import com.obsalor.android.ui.match.viewmodels.MatchViewModel.VoteResource
import com.obsalor.android.ui.match.viewmodels.MatchViewModel.VoteStatus
import com.obsalor.android.ui.match.views.ColoredButtonView
import com.obsalor.android.ui.match.views.Invertible
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView
import com.obsalor.android.ui.views.graphs.HorizontalBarView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Side
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.StrafeScoreLeaderboardEntry
import com.elrirel.android.models.gametab.ChallengeBase
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.calculateGearEffect
import com.elrirel.android.models.gear.colorizeGearEffect
import com.elrirel.android.models.gear.getLevel
import com.elrirel.android.models.gear.getStringForRule
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.modules.VoteData
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * match may be null, in which case gear actions are ignored. competitors may hold null sides, in
 * which case the idle and voted layouts are skipped in favour of the not-ready message. The
 * LiveData holders are shared with the caller: this holder reads them and, for userGears, also
 * posts into them.
 */
class VoteModuleViewHolder(
        itemView: View,
        private val match: Match?,
        private val gameInfo: GameInfo,
        private val status: Status,
        private val competitors: HomeAway<Competitor>,
        private val voteInfo: MutableLiveData<VoteResource>,
        private val userGears: MutableLiveData<Resource<GearList>>,
        private val walletLive: MutableLiveData<Resource<Wallet>>,
        private val consumablesLive: MutableLiveData<Resource<List<Consumable>>>,
        private val shopListener: InventoryShopListener,
        private val gearCallback: GearEventListener,
        private val gearActivateCallback: GearMatchListener,
        private val rankingCallback: RankingCallback,
        private val challengeCallback: ChallengeCallback,
        private val walletCallback: WalletCallback,
        private val voteCallback: VoteCallback?
) : ModuleViewHolder(itemView) {

    /**
     * Module frame whose subtitle shows the formatted total vote count, or "0" while odds are
     * being calculated.
     */
    private val wrapperView: MatchPageModuleWrapperView = itemView.findViewById(R.id.wrapper_view)
    private val homePointsView: AppCompatTextView = itemView.findViewById(R.id.home_points_text_view)
    /**
     * Each *GearEffect text view holds the signed difference between the gear-adjusted points and
     * the base points of its side, for example "+30". It is emptied when the two are equal.
     */
    private val homePointsGearEffect: AppCompatTextView = itemView.findViewById(R.id.home_points_gear_effect_text_view)
    private val tiePointsView: AppCompatTextView = itemView.findViewById(R.id.tie_points_text_view)
    private val tiePointsGearEffect: AppCompatTextView = itemView.findViewById(R.id.tie_points_gear_effect_text_view)
    private val awayPointsView: AppCompatTextView = itemView.findViewById(R.id.away_points_text_view)
    private val awayPointsGearEffect: AppCompatTextView = itemView.findViewById(R.id.away_points_gear_effect_text_view)
    /**
     * Vote-share bar. bindBars gives it one segment per side, and updatePointsAndBars overwrites
     * each segment's share when a side is clicked.
     */
    private val barView: HorizontalBarView = itemView.findViewById(R.id.bar_view)

    // bar chart stuff
    private val homeCheckView: AppCompatImageView = itemView.findViewById(R.id.home_vote_check_image_view)
    /**
     * Percentage labels are hidden in the idle state and shown once a vote is cast or results are
     * displayed. Tie is shown only when a tie choice exists.
     */
    private val homeVotePercentage: AppCompatTextView = itemView.findViewById(R.id.home_vote_percentage_text_view)
    private val awayCheckView: AppCompatImageView = itemView.findViewById(R.id.away_vote_check_image_view)
    private val awayVotePercentage: AppCompatTextView = itemView.findViewById(R.id.away_vote_percentage_text_view)
    /**
     * Tie button. It carries a click listener only in the idle state when the choices include Tie,
     * and it is scaled to 0 in the voted state.
     */
    private val tieView: FrameLayout = itemView.findViewById(R.id.tie_frame_layout)
    private val tieTextView: AppCompatTextView = itemView.findViewById(R.id.tie_text_view)
    /**
     * At most one of the three check marks is visible at a time; animateCheck picks it from the
     * side.
     */
    private val tieCheckView: AppCompatImageView = itemView.findViewById(R.id.tie_vote_check_image_view)
    private val tieVotePercentage: AppCompatTextView = itemView.findViewById(R.id.tie_vote_percentage_text_view)

    // available state buttons and assets
    private val homeButtonView: ColoredButtonView = itemView.findViewById(R.id.home_expand_vote_colored_view)
    private val awayButtonView: ColoredButtonView = itemView.findViewById(R.id.away_expand_vote_colored_view)
    /**
     * Shared by two messages: the HTML "soon" text from showOddsNotReady and the plain text from
     * showOddsNotReadyMessage.
     */
    private val oddsNotReadyView: AppCompatTextView = itemView.findViewById(R.id.odds_not_ready_text_view)
    private val progressView: LinearLayout = itemView.findViewById(R.id.progress_linear_layout)

    /**
     * Its selectedGear is the fallback gear for updateGearEffects, and its callback is replaced in
     * init so that selection changes refresh the point labels.
     */
    private val gearsView = itemView.findViewById<GearsView>(R.id.gears_view)

    private val challengeView: ChallengeBannerView = itemView.findViewById(R.id.challenge_view)
    private val consumableContainer: LinearLayout = itemView.findViewById(R.id.consumables_container_linear_layout)

    private val goldCoinsView: GoldCoinsView = itemView.findViewById(R.id.gold_coins_button_view)
    private val healthPacksView: HealthPacksView = itemView.findViewById(R.id.health_packs_button_view)

    /**
     * Plain row view. bindRanking wraps it in a new UserEntryHolder on every non-loading vote
     * update.
     */
    private val rankUserViewHolder = itemView.findViewById<View>(R.id.user_rank)
    private val rankUserProgressView = itemView.findViewById<RelativeLayout>(R.id.user_ranking_progress_view)

    /**
     * Sets the initial look before any data arrives: no bottom line, an empty challenge banner, no
     * not-ready message and the light theme.
     */
    init {
        wrapperView.setBottomLineVisibility(false, false)
        bindChallenge(null)
        oddsNotReadyView.visibility = View.GONE
        wrapperView.setTheme(Invertible.Theme.Light)
        // The wrapper forwards every GearEventListener event to gearCallback, except onGearAction,
        // which goes to gearActivateCallback. Selecting or deselecting a gear also recomputes the
        // gear effect labels, so the points follow the current selection.
        gearsView.callback = object : GearEventListener {
            override fun onDeselected(gear: Gear) {
                gearCallback.onDeselected(gear)
                updateGearEffects(getSelectedGear())
            }

            override fun onGearAction(gear: Gear) {
                // The gear action is dropped unless there is a match and a cast vote. castedSide
                // is filled by onVoteInfoChanged and bindVotedState.
                val match = match ?: return
                val side = castedSide ?: return
                // Read by the next updateUserGears, which passes it to showVotingEnabled and
                // clears it only after showing a used gear.
                gearsRefreshPending = true
                gearActivateCallback.onGearMatched(gear, match, side)
            }

            override fun canSelect() = gearCallback.canSelect()
            override fun onGearUpgrade(gear: Gear) = gearCallback.onGearUpgrade(gear)
            override fun onGearHold(gear: Gear) = gearCallback.onGearHold(gear)
            override fun onGearDrop(gear: Gear) = gearCallback.onGearDrop(gear)
            override fun isActionEnabled() = gearCallback.isActionEnabled()
            override fun onGearInfo(gear: Gear) = gearCallback.onGearInfo(gear)
            override fun onGearClick(gear: Gear) = gearCallback.onGearClick(gear)
            override fun isEditable() = gearCallback.isEditable()
            override fun isSelectionMode() = gearCallback.isSelectionMode()
            override fun onSelected(gear: Gear, sceneView: GearView) {
                gearCallback.onSelected(gear, sceneView)
                updateGearEffects(getSelectedGear())
            }
        }
    }

    /**
     * Data of the last VoteResource, kept even when null. While it is null, updateGearEffects
     * returns without touching the views.
     */
    private var voteData: VoteData? = null
    /**
     * Side of the user's cast vote, or null if none. It decides which side keeps its real odds in
     * updateGearEffects and which check mark is shown.
     */
    private var castedSide: Side? = null
    /**
     * Set when a gear is matched to the vote. It stays true until a vote update arrives that
     * includes a used gear.
     */
    private var gearsRefreshPending = false

    interface RankingCallback {
        fun onUserSelected(id: Long?, gameInfo: GameInfo)
        fun onRankingRefresh()
    }

    interface ChallengeCallback {
        fun onChallengeSelected(challenge: ChallengeBase)
    }

    interface WalletCallback {
        fun onHealthPacksClicked()
        fun onGoldCoinsClicked()
    }

    interface VoteCallback {
        fun onSideVoted(side: Side)
    }

    /**
     * observeForever is not tied to a lifecycle, so every registration here must be undone in
     * onUnbind. A LiveData that already holds a value delivers it at once, so binding renders the
     * current state immediately.
     */
    override fun onBind() {
        walletLive.observeForever(walletObserver)
        consumablesLive.observeForever(consumablesObserver)
        voteInfo.observeForever(voteInfoObserver)
    }

    override fun onUnbind() {
        walletLive.removeObserver(walletObserver)
        consumablesLive.removeObserver(consumablesObserver)
        voteInfo.removeObserver(voteInfoObserver)
        // gearsObserver is only added by updateUserGears. Removing an observer that was never
        // added is a no-op in LiveData, so unbinding before any vote data is harmless.
        userGears.removeObserver(gearsObserver)
    }

    /**
     * Observers are kept as fields so that the same instance is passed to both observeForever and
     * removeObserver.
     */
    private val walletObserver = Observer<Resource<Wallet>> { onWalletResource(it) }
    private val consumablesObserver = Observer<Resource<List<Consumable>>> { onConsumablesResource(it) }
    private val voteInfoObserver = Observer<VoteResource> { onVoteInfoChanged(it) }
    private val gearsObserver = Observer<Resource<GearList>> { onGearsResource(it) }

    /**
     * Ranking and challenge are bound for every status before the status switch, and voteData and
     * castedSide are replaced even on Loading. Gear effect calculations therefore always use the
     * latest data.
     */
    private fun onVoteInfoChanged(voteResource: VoteResource) {
        Logger.e("VoteModule", this.javaClass.name + " voteInfo trigger: " + voteResource.status)

        val data = voteResource.data
        // Null when either competitor is missing. In Idle or Voted, this falls through to the
        // not-ready message instead of drawing a layout without colours for one side.
        val nonNullCompetitors = toNonNullCompetitors(competitors)
        bindRanking(data?.ranking, voteResource.status)
        bindChallenge(data?.challenge)
        voteData = data
        castedSide = data?.castedVote?.side
        // Loading, CalculatingOdds, Voting and the else branch return before the fallback message.
        // Error always reaches it, and Idle and Voted reach it only when data or a competitor is
        // missing.
        when (voteResource.status) {
            VoteStatus.Loading -> {
                showOddsNotReady(false)
                setProgressVisible(true)
                return
            }
            VoteStatus.CalculatingOdds -> {
                showOddsNotReady(true)
                setProgressVisible(false)
                // setButtonsScale inverts its argument, so 1f shrinks the home and away buttons to
                // 0. The tie button is left as is because no tie flag is passed.
                setButtonsScale(scale = 1f)
                return
            }
            VoteStatus.Error -> {
                showOddsNotReady(false)
                setProgressVisible(false)
            }
            VoteStatus.Idle -> {
                setProgressVisible(false)
                showOddsNotReady(false)
                if (data != null && nonNullCompetitors != null) {
                    // Once the match is live or over, an Idle update shows results instead of vote
                    // buttons, because voting is no longer offered.
                    if (status.isOverOrLive()) {
                        bindVotedState(data, nonNullCompetitors)
                        updateUserGears(data)
                    } else {
                        bindIdleVote(data, nonNullCompetitors)
                        updateUserGears(data)
                    }
                    return
                }
            }
            VoteStatus.Voting -> {
                showOddsNotReady(false)
                setProgressVisible(false)
                return
            }
            VoteStatus.Voted -> {
                setProgressVisible(false)
                if (data != null && nonNullCompetitors != null) {
                    showOddsNotReady(false)
                    bindVotedState(data, nonNullCompetitors)
                    updateUserGears(data)
                    return
                }
            }
            else -> return
        }
        // error state, or no data / competitors to show
        showOddsNotReadyMessage()
    }

    /**
     * The second argument of visibilityFor is false in every call here.
     */
    private fun setProgressVisible(visible: Boolean) {
        progressView.visibility = visibilityFor(visible, false)
    }

    /**
     * A wallet is bound on DONE and on ERROR. On ERROR the data can be null, which clears amount
     * and icon. Loading states keep whatever was shown before.
     */
    private fun onWalletResource(resource: Resource<Wallet>) {
        when (resource.status) {
            Resource.Status.DONE,
            Resource.Status.ERROR -> bindWallet(resource.data)
            else -> Unit
        }
    }

    private fun onConsumablesResource(resource: Resource<List<Consumable>>) {
        when (resource.status) {
            Resource.Status.DONE,
            Resource.Status.ERROR -> bindConsumables(resource.data)
            else -> Unit
        }
    }

    /**
     * LOADING_SINGLE is applied as well, so per-gear progress such as activation reaches
     * updateGearActivation while the list is still loading.
     */
    private fun onGearsResource(resource: Resource<GearList>) {
        when (resource.status) {
            Resource.Status.DONE,
            Resource.Status.ERROR,
            Resource.Status.LOADING_SINGLE -> updateGearActivation(resource.data)
            else -> Unit
        }
    }

    /**
     * Points per side are stake × odds rounded, so stake 100 at odds 1.85 gives 185. A missing
     * choice counts as stake 0, odds 0 and votes 0. The check, point alpha, gear effects and
     * button scales are set to their end values directly, with no animation.
     */
    private fun bindVotedState(voteData: VoteData, competitors: HomeAway<Competitor>) {
        castedSide = voteData.castedVote?.side
        val totalVotes = voteData.totalVotes
        val context = itemView.context
        wrapperView.setSubTitle(context.getString(R.string.fragment_match_vote_voted_module_subtitle_format, AppUtils.formatNumber(totalVotes)))

        val homeChoice = voteData.availableChoices.firstOrNull { it.side == Side.Home }
        val tieChoice = voteData.availableChoices.firstOrNull { it.side == Side.Tie }
        val awayChoice = voteData.availableChoices.firstOrNull { it.side == Side.Away }

        val draw = tieChoice != null

        val homeValue = homeChoice?.stake ?: 0
        val homeOdds = homeChoice?.odds ?: 0.0
        val homeVotes = homeChoice?.votes ?: 0

        val tieValue = tieChoice?.stake ?: 0
        val tieOdds = tieChoice?.odds ?: 0.0
        val tieVotes = tieChoice?.votes ?: 0

        val awayValue = awayChoice?.stake ?: 0
        val awayOdds = awayChoice?.odds ?: 0.0
        val awayVotes = awayChoice?.votes ?: 0

        val homePoints = (homeValue * homeOdds).roundToInt()
        val tiePoints = (tieValue * tieOdds).roundToInt()
        val awayPoints = (awayValue * awayOdds).roundToInt()

        // Guarding against zero votes matters: 0/0f is NaN, and roundToInt on NaN throws. With 30
        // of 120 votes, the share is 0.25 and the label shows "25%".
        val homeVotePercentage = if (totalVotes != 0) homeVotes / totalVotes.toFloat() else 0f
        val tieVotePercentage = if (totalVotes != 0) tieVotes / totalVotes.toFloat() else 0f
        val awayVotePercentage = if (totalVotes != 0) awayVotes / totalVotes.toFloat() else 0f

        this.homeVotePercentage.text = "${(homeVotePercentage * 100f).roundToInt()}%"
        if (draw) {
            this.tieVotePercentage.visibility = View.VISIBLE
            this.tieVotePercentage.text = "${(tieVotePercentage * 100f).roundToInt()}%"
        } else {
            this.tieVotePercentage.visibility = View.GONE
        }
        this.awayVotePercentage.text = "${(awayVotePercentage * 100f).roundToInt()}%"

        bindBars(voteData, competitors)
        barView.visibility = View.VISIBLE
        this.homeVotePercentage.visibility = View.VISIBLE
        // Final tie label visibility: INVISIBLE instead of GONE when there is no tie, so the label
        // keeps its space in the layout.
        this.tieVotePercentage.visibility = if (draw) View.VISIBLE else View.INVISIBLE
        this.awayVotePercentage.visibility = View.VISIBLE
        barView.setProgress(1f, 1f, 0f)
        barView.alpha = 1f
        // Full scale and alpha draw the check at rest. A null castedSide hides every check.
        animateCheck(castedSide, 1f, 1f)
        updatePointsAlpha(draw, homePoints, tiePoints, awayPoints)
        updateGearEffects(getSelectedGear())
        // The tie button is scaled to 0 here. setButtonsScale then collapses home and away (1 − 1
        // = 0) without touching tie, because its tie flag is null.
        setTieScale(0f)
        setButtonsScale(scale = 1f)
        updateCheckIcons(castedSide)
        // Click listeners are removed so that a shown result cannot trigger another vote.
        homeButtonView.setOnClickListener(null)
        tieView.setOnClickListener(null)
        awayButtonView.setOnClickListener(null)
    }

    /**
     * Shows the vote buttons in competitor colours with a "points to win" label per side, and
     * hides the percentages, checks and bar. bindBars still runs, so the bar already holds its
     * segments when a click makes it visible.
     */
    private fun bindIdleVote(voteData: VoteData, competitors: HomeAway<Competitor>) {
        val homeCompetitor = competitors.home
        val awayCompetitor = competitors.away
        val context = itemView.context

        val totalVotes = voteData.totalVotes
        val draw = voteData.availableChoices.any { it.side == Side.Tie }

        homeVotePercentage.visibility = View.GONE
        tieVotePercentage.visibility = View.GONE
        awayVotePercentage.visibility = View.GONE
        barView.visibility = View.INVISIBLE

        homeCheckView.visibility = View.GONE
        awayCheckView.visibility = View.GONE
        tieCheckView.visibility = View.GONE

        val votes = AppUtils.formatNumber(totalVotes)
        wrapperView.setSubTitle(context.getString(R.string.fragment_match_vote_voted_module_subtitle_format, votes))

        val homeChoice = voteData.availableChoices.firstOrNull { it.side == Side.Home }
        val tieChoice = voteData.availableChoices.firstOrNull { it.side == Side.Tie }
        val awayChoice = voteData.availableChoices.firstOrNull { it.side == Side.Away }

        val homeValue = homeChoice?.stake ?: 0
        val homeOdds = homeChoice?.odds ?: 0.0
        val tieValue = tieChoice?.stake ?: 0
        val tieOdds = tieChoice?.odds ?: 0.0
        val awayValue = awayChoice?.stake ?: 0
        val awayOdds = awayChoice?.odds ?: 0.0

        val homePoints = (homeValue * homeOdds).roundToInt()
        val tiePoints = (tieValue * tieOdds).roundToInt()
        val awayPoints = (awayValue * awayOdds).roundToInt()

        homePointsView.visibility = View.VISIBLE
        tiePointsView.visibility = View.VISIBLE
        awayPointsView.visibility = View.VISIBLE

        homeButtonView.visibility = View.VISIBLE
        awayButtonView.visibility = View.VISIBLE
        tieView.visibility = if (draw) View.VISIBLE else View.INVISIBLE

        // The count matches the segments bindBars adds: 3 when a tie choice exists, 2 otherwise.
        barView.setAnimationDirections(if (draw) 3 else 2)

        // Competitors reaching this method come from toNonNullCompetitors, so the gray fallbacks
        // are not used on that path.
        val homeColor = homeCompetitor?.colorToInt() ?: Color.LTGRAY
        val awayColor = awayCompetitor?.colorToInt() ?: Color.DKGRAY

        homeButtonView.setBackgroundColor(homeColor)
        awayButtonView.setBackgroundColor(awayColor)

        progressView.visibility = View.INVISIBLE

        val homeString = AppUtils.formatNumber(homePoints)
        val tieString = AppUtils.formatNumber(tiePoints)
        val awayString = AppUtils.formatNumber(awayPoints)

        homePointsView.text = context.getString(R.string.vote_module_points_to_win_format, homeString)
        tiePointsView.text = context.getString(R.string.vote_module_points_to_win_format, tieString)
        awayPointsView.text = context.getString(R.string.vote_module_points_to_win_format, awayString)

        tieTextView.text = context.getString(R.string.common_tie)

        // Each listener captures this voteData and context. A later vote update rebinds and
        // replaces them, so a click always acts on the data it was drawn from.
        val homeClickListener = View.OnClickListener { onHomeVoteClicked(context, voteData, draw, it) }
        val tieClickListener = View.OnClickListener { onTieVoteClicked(context, voteData, draw, it) }
        val awayClickListener = View.OnClickListener { onAwayVoteClicked(context, voteData, draw, it) }

        homeButtonView.setOnClickListener(homeClickListener)
        // Without a tie choice, the tie button stays unclickable even though its scale is set
        // below.
        tieView.setOnClickListener(if (tieChoice == null) null else tieClickListener)
        awayButtonView.setOnClickListener(awayClickListener)
        // Scale 0 means full size for home and away (1 − 0). The tie button gets full size only
        // when draw is true, otherwise 0.
        setButtonsScale(draw, 0f)
        updatePointsAlpha(draw, homePoints, tiePoints, awayPoints)
        bindBars(voteData, competitors)
        // Tie visibility is set again from tieChoice. It agrees with the earlier draw-based value,
        // because both test for a Tie choice.
        tieView.visibility = if (tieChoice == null) View.INVISIBLE else View.VISIBLE
        tiePointsView.visibility = if (tieChoice == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The order matters: updatePointsAndBars sets the new shares before animateVote starts the bar
     * animation, and the callback fires last. The first-vote preference is recorded on every
     * click. The tie and away handlers follow the same steps.
     */
    private fun onHomeVoteClicked(context: Context, voteData: VoteData, draw: Boolean, view: View) {
        resetVoteState()
        SharedPreferencesHandler.setGearsGoldFirstVote(context)
        val side = Side.Home
        updatePointsAndBars(side, voteData)
        animateVote(voteData, side, draw)
        voteCallback?.onSideVoted(side)
    }

    private fun onTieVoteClicked(context: Context, voteData: VoteData, draw: Boolean, view: View) {
        resetVoteState()
        SharedPreferencesHandler.setGearsGoldFirstVote(context)
        val side = Side.Tie
        updatePointsAndBars(side, voteData)
        animateVote(voteData, side, draw)
        voteCallback?.onSideVoted(side)
    }

    private fun onAwayVoteClicked(context: Context, voteData: VoteData, draw: Boolean, view: View) {
        resetVoteState()
        SharedPreferencesHandler.setGearsGoldFirstVote(context)
        val side = Side.Away
        updatePointsAndBars(side, voteData)
        animateVote(voteData, side, draw)
        voteCallback?.onSideVoted(side)
    }

    private fun resetVoteState() {
    }

    /**
     * Returns null when isAnyNull reports a missing side. Otherwise it returns a new HomeAway
     * whose home and away are typed as present.
     */
    private fun toNonNullCompetitors(competitors: HomeAway<Competitor>): HomeAway<Competitor>? {
        return if (competitors.isAnyNull()) {
            null
        } else {
            HomeAway(competitors.home!!, competitors.away!!)
        }
    }

    /**
     * Segments are added in the order home, tie (only when a tie choice exists), away. Each
     * segment is a Triple of side, share from 0 to 1, and colour, and the tie segment always uses
     * the gray resource colour.
     */
    private fun bindBars(voteData: VoteData, competitors: HomeAway<Competitor>) {
        val context = itemView.context
        val homeCompetitor = competitors.home
        val awayCompetitor = competitors.away

        val homeChoice = voteData.availableChoices.firstOrNull { it.side == Side.Home }
        val tieChoice = voteData.availableChoices.firstOrNull { it.side == Side.Tie }
        val awayChoice = voteData.availableChoices.firstOrNull { it.side == Side.Away }

        val tieColor = AppUtils.getColorCompat(context, R.color.colorGray1)
        val homeColor = homeCompetitor?.colorToInt() ?: Color.LTGRAY
        val awayColor = awayCompetitor?.colorToInt() ?: Color.DKGRAY

        val homeVotes = homeChoice?.votes ?: 0
        val tieVotes = tieChoice?.votes ?: 0
        val awayVotes = awayChoice?.votes ?: 0
        val totalVotes = voteData.totalVotes

        val homeVotePercentage = if (totalVotes != 0) homeVotes / totalVotes.toFloat() else 0f
        val tieVotePercentage = if (totalVotes != 0) tieVotes / totalVotes.toFloat() else 0f
        val awayVotePercentage = if (totalVotes != 0) awayVotes / totalVotes.toFloat() else 0f

        val homeModel = Triple(Side.Home, homeVotePercentage, homeColor)
        val tieModel = Triple(Side.Tie, tieVotePercentage, tieColor)
        val awayModel = Triple(Side.Away, awayVotePercentage, awayColor)
        val progressStrokeWidth = AppUtils.getDimensionDp(context, R.dimen.stroke_width_horizontal_progress)
        // The stroke-width dimension is run through NumberUtils and passed as the bar's
        // sideMargin.
        val progressStrokeWidthPx = NumberUtils.toFloat(NumberUtils.toDp(progressStrokeWidth, context))
        val list = mutableListOf<Triple<Side, Float, Int>>()
        list.add(homeModel)
        if (tieChoice != null) list.add(tieModel)
        list.add(awayModel)
        barView.run {
            setValues(
                    hasGaps = false,
                    slanted = true,
                    mirrored = true,
                    outlined = false,
                    alignLabelsToSide = false,
                    sideMargin = progressStrokeWidthPx,
                    labelWidth = 0f,
                    values = list
            )
        }
    }

    // shows the bar proportions as if the user's vote was already counted
    private fun updatePointsAndBars(side: Side, voteData: VoteData) {
        // Example: with home 30, tie 10, away 60 and total 100, an Away vote gives 30/101 ≈ 0.297,
        // 10/101 ≈ 0.099 and 61/101 ≈ 0.604. The Tie share is set even when there is no tie
        // choice, in which case it is 0.
        val choices = voteData.availableChoices
        val totalVotes = voteData.totalVotes
        val homeChoice = choices.firstOrNull { it.side == Side.Home }
        val tieChoice = choices.firstOrNull { it.side == Side.Tie }
        val awayChoice = choices.firstOrNull { it.side == Side.Away }
        var homeVotes = homeChoice?.votes ?: 0
        var tieVotes = tieChoice?.votes ?: 0
        var awayVotes = awayChoice?.votes ?: 0
        val newTotalVotes = totalVotes + 1
        when (side) {
            Side.Home -> homeVotes++
            Side.Tie -> tieVotes++
            Side.Away -> awayVotes++
            else -> Unit
        }
        barView.setPercentage(Side.Home, homeVotes.toFloat() / newTotalVotes.toFloat())
        barView.setPercentage(Side.Tie, tieVotes.toFloat() / newTotalVotes.toFloat())
        barView.setPercentage(Side.Away, awayVotes.toFloat() / newTotalVotes.toFloat())
    }

    /**
     * Switches from the idle layout to the result layout with animation: it shows the bar and
     * labels, starts the bar animation, grows the check of the chosen side, and collapses the
     * buttons. The direction count here depends on whether the tie has any votes, not on whether a
     * tie choice exists.
     */
    private fun animateVote(voteData: VoteData, side: Side, draw: Boolean) {
        val homeChoice = voteData.availableChoices.firstOrNull { it.side == Side.Home }
        val tieChoice = voteData.availableChoices.firstOrNull { it.side == Side.Tie }
        val awayChoice = voteData.availableChoices.firstOrNull { it.side == Side.Away }

        val homeValue = homeChoice?.stake ?: 0
        val homeOdds = homeChoice?.odds ?: 0.0

        val tieValue = tieChoice?.stake ?: 0
        val tieOdds = tieChoice?.odds ?: 0.0

        val awayValue = awayChoice?.stake ?: 0
        val awayOdds = awayChoice?.odds ?: 0.0

        val tieVotes = tieChoice?.votes ?: 0

        val homePoints = (homeValue * homeOdds).roundToInt()
        val tiePoints = (tieValue * tieOdds).roundToInt()
        val awayPoints = (awayValue * awayOdds).roundToInt()

        barView.visibility = View.VISIBLE
        homeVotePercentage.visibility = View.VISIBLE
        tieVotePercentage.visibility = if (draw) View.VISIBLE else View.INVISIBLE
        awayVotePercentage.visibility = View.VISIBLE

        barView.setAnimationDirections(if (tieVotes > 0) 3 else 2)
        barView.startAnimation()
        barView.alpha = 1f

        hideCheckViews()

        // On each frame, the animator's two lambda values go to animateCheck as the scale and
        // alpha of the chosen side's check.
        itemView.createValueAnimator(2f, 1f) { checkScale, checkAlpha ->
            animateCheck(side, checkScale, checkAlpha)
        }.start()

        val sizeScale = 1f

        // On each frame, value v goes to setTieScale(v) and setButtonsScale(draw, 1 − v), which
        // inverts it again, so the buttons end up at scale v. For example, v = 0.25 gives 0.25.
        // Without a draw, setButtonsScale forces the tie button back to 0 after setTieScale.
        itemView.createValueAnimator(sizeScale, 0f, interpolator = Interpolators.FAST_OUT_LINEAR_IN) { animatedValue, _ ->
            val expectedScale = animatedValue
            val revertScale = 1f - expectedScale
            setTieScale(expectedScale)
            setButtonsScale(draw, revertScale)
        }.start()

        updateCheckIcons(side)
        updatePointsAlpha(draw, homePoints, tiePoints, awayPoints)
    }

    /**
     * Only the check of the given side is made visible and receives the scale and alpha; the other
     * two become GONE. A null side hides all three.
     */
    private fun animateCheck(side: Side?,
                             scale: Float,
                             alpha: Float) {
        if (side == Side.Home) {
            homeCheckView.visibility = View.VISIBLE
            homeCheckView.alpha = alpha
            homeCheckView.scaleX = scale
            homeCheckView.scaleY = scale
        } else homeCheckView.visibility = View.GONE
        if (side == Side.Tie) {
            tieCheckView.visibility = View.VISIBLE
            tieCheckView.alpha = alpha
            tieCheckView.scaleX = scale
            tieCheckView.scaleY = scale
        } else tieCheckView.visibility = View.GONE
        if (side == Side.Away) {
            awayCheckView.visibility = View.VISIBLE
            awayCheckView.alpha = alpha
            awayCheckView.scaleX = scale
            awayCheckView.scaleY = scale
        } else awayCheckView.visibility = View.GONE
    }

    private fun hideCheckViews() {
        homeCheckView.visibility = View.GONE
        awayCheckView.visibility = View.GONE
        tieCheckView.visibility = View.GONE
    }

    /**
     * Scales only the tie button, in both axes.
     */
    private fun setTieScale(scale: Float) {
        tieView.scaleX = scale
        tieView.scaleY = scale
    }

    /**
     * The scale is inverted: 0 means full size and 1 means collapsed. With tie null the tie button
     * is untouched, with false it is collapsed, and with true it follows home and away.
     */
    private fun setButtonsScale(tie: Boolean? = null, scale: Float) {
        val revertScale = 1f - scale
        homeButtonView.scaleX = revertScale
        homeButtonView.scaleY = revertScale
        if (tie != null) {
            tieView.scaleX = if (tie) revertScale else 0f
            tieView.scaleY = if (tie) revertScale else 0f
        }
        awayButtonView.scaleX = revertScale
        awayButtonView.scaleY = revertScale
    }

    /**
     * The home or away check gets elevation 6 when it is the voted side, otherwise 0. The tie
     * check's elevation is not changed here.
     */
    private fun updateCheckIcons(side: Side?) {
        val homeElevation = when (side) {
            Side.Home -> 6f
            else -> 0f
        }
        val awayElevation = when (side) {
            Side.Away -> 6f
            else -> 0f
        }
        ViewCompat.setElevation(homeCheckView, homeElevation)
        ViewCompat.setElevation(awayCheckView, awayElevation)
    }

    /**
     * When there is no draw, the tie points label is hidden with alpha 0 while keeping its layout
     * space.
     */
    private fun updatePointsAlpha(draw: Boolean, homePoints: Int, tiePoints: Int?, awayPoints: Int) {
        // -1337 on every side marks points that are not known yet
        val useAccum = homePoints == -1337
                && tiePoints == -1337
                && awayPoints == -1337
        if (useAccum) {
            homePointsView.alpha = 0f
            tiePointsView.alpha = 0f
            awayPointsView.alpha = 0f
        } else {
            homePointsView.alpha = 1f
            tiePointsView.alpha = if (draw) 1f else 0f
            awayPointsView.alpha = 1f
        }
    }

    /**
     * Current selection in the gear panel, possibly null.
     */
    private fun getSelectedGear(): Gear? = gearsView.selectedGear
    /**
     * Rewrites each side's points label with its gear-adjusted value and a signed difference, then
     * describes the selected gear's rules for the current level. Sides the user did not vote for
     * get odds −1, so stake 100 there gives base −100. Example: a Home vote with stake 100 and
     * odds 1.5 has base 150. An effect of 180 sets the "loss" flag (effect above base), enlarges
     * the label to 1.2 and shows "+30".
     */
    private fun updateGearEffects(selectedGear: Gear?) {
        val context = itemView.context
        val voteData = voteData ?: return
        val draw = voteData.availableChoices.any { it.side == Side.Tie }
        // The parameter is shadowed: a null argument falls back to the panel's current selection.
        val selectedGear = selectedGear ?: getSelectedGear()
        val castedHome = castedSide == Side.Home
        val castedTie = castedSide == Side.Tie
        val castedAway = castedSide == Side.Away
        val homeChoice = voteData.availableChoices.firstOrNull { it.side == Side.Home }
        val tieChoice = voteData.availableChoices.firstOrNull { it.side == Side.Tie }
        val awayChoice = voteData.availableChoices.firstOrNull { it.side == Side.Away }
        val homeValue = homeChoice?.stake ?: 0
        var homeOdds = homeChoice?.odds ?: 0.0
        val tieValue = tieChoice?.stake ?: 0
        var tieOdds = tieChoice?.odds ?: 0.0
        val awayValue = awayChoice?.stake ?: 0
        var awayOdds = awayChoice?.odds ?: 0.0
        if (!castedHome) homeOdds = -1.0
        if (!castedTie) tieOdds = -1.0
        if (!castedAway) awayOdds = -1.0
        // Passing the odds through Float changes the precision, so 1.85 becomes about
        // 1.8500000238. Stake 100 still rounds to 185.
        val homeEffectOdds = homeOdds.toFloat().toDouble()
        val tieEffectOdds = tieOdds.toFloat().toDouble()
        val awayEffectOdds = awayOdds.toFloat().toDouble()
        val homeEffect = calculateGearEffect(homeValue, homeEffectOdds, castedHome, selectedGear)
        val tieEffect = calculateGearEffect(tieValue, tieEffectOdds, castedTie, selectedGear)
        val awayEffect = calculateGearEffect(awayValue, awayEffectOdds, castedAway, selectedGear)

        // The flags only compare the effect with the rounded base: *Win when the effect is lower,
        // *Loss when it is higher. Both are false when the two are equal.
        val homeWin = homeEffect < (homeValue * homeEffectOdds).roundToInt()
        val tieWin = tieEffect < (tieValue * tieEffectOdds).roundToInt()
        val awayWin = awayEffect < (awayValue * awayEffectOdds).roundToInt()
        val homeLoss = homeEffect > (homeValue * homeEffectOdds).roundToInt()
        val tieLoss = tieEffect > (tieValue * tieEffectOdds).roundToInt()
        val awayLoss = awayEffect > (awayValue * awayEffectOdds).roundToInt()
        val homeEffectString = context.getString(R.string.gear_n_gear_current_effect, AppUtils.formatNumber(homeEffect))
        val tieEffectString = context.getString(R.string.gear_n_gear_current_effect, AppUtils.formatNumber(tieEffect))
        val awayEffectString = context.getString(R.string.gear_n_gear_current_effect, AppUtils.formatNumber(awayEffect))
        // The pattern gives positive numbers a "+" and negative numbers a "−", so 30 becomes "+30"
        // and −12 becomes "−12". A difference is shown only when the flags differ, so zero is
        // never formatted.
        val decimalFormat = DecimalFormat("+#;-#")
        homePointsView.let {
            it.text = colorizeGearEffect(context, homeLoss, homeWin, homeEffectString)
            if (homeLoss || homeWin) {
                homePointsView.scaleX = 1.2f
                homePointsView.scaleY = 1.2f
                homePointsGearEffect.text = decimalFormat.format(homeEffect - (homeValue * homeEffectOdds).roundToInt())
            } else {
                homePointsView.scaleX = 1f
                homePointsView.scaleY = 1f
                homePointsGearEffect.text = ""
            }
        }
        tiePointsView.let {
            it.text = colorizeGearEffect(context, tieLoss, tieWin, tieEffectString)
            // The tie label enlarges only when a draw exists, even if its effect differs from its
            // base.
            if (draw && (tieLoss || tieWin)) {
                tiePointsView.scaleX = 1.2f
                tiePointsView.scaleY = 1.2f
                tiePointsGearEffect.text = decimalFormat.format(tieEffect - (tieValue * tieEffectOdds).roundToInt())
            } else {
                tiePointsView.scaleX = 1f
                tiePointsView.scaleY = 1f
                tiePointsGearEffect.text = ""
            }
        }
        awayPointsView.let {
            it.text = colorizeGearEffect(context, awayLoss, awayWin, awayEffectString)
            if (awayLoss || awayWin) {
                awayPointsView.scaleX = 1.2f
                awayPointsView.scaleY = 1.2f
                awayPointsGearEffect.text = decimalFormat.format(awayEffect - (awayValue * awayEffectOdds).roundToInt())
            } else {
                awayPointsView.scaleX = 1f
                awayPointsView.scaleY = 1f
                awayPointsGearEffect.text = ""
            }
        }
        // Without a selected gear, a generic activation hint is shown instead of rule texts.
        if (selectedGear == null) {
            gearsView.gearsVotingDescription.text = context.getString(R.string.activate_gear_info)
        } else {
            val level = selectedGear.getLevel()
            val rules = (selectedGear.mold.modifyingRules ?: emptyList())
                    .filter { it.level == level }
            // votedEffect is the effect of the side the user voted for, or 0 when there is no
            // vote.
            val votedEffect = when (castedSide) {
                Side.Home -> homeEffect
                Side.Tie -> tieEffect
                Side.Away -> awayEffect
                else -> 0
            }
            // For a tie vote, the larger of the home and away values is used.
            val otherEffect = when (castedSide) {
                Side.Home -> awayEffect
                Side.Tie -> maxOf(homeEffect, awayEffect)
                Side.Away -> homeEffect
                else -> 0
            }
            // Unlike the labels above, these points use the stored odds without the Float round
            // trip. Sides not voted for were already set to −1 and are not picked here.
            val gearVotePoints = when (castedSide) {
                Side.Home -> homeValue * homeOdds
                Side.Tie -> tieValue * tieOdds
                Side.Away -> awayValue * awayOdds
                else -> 0.0
            }
            val gearWinPoints = gearVotePoints.roundToInt()
            // For a tie vote with home stake 80 and away stake 120, otherStake becomes 120.
            val otherStake = when (castedSide) {
                Side.Home -> awayValue
                Side.Tie -> maxOf(homeValue, awayValue)
                Side.Away -> homeValue
                else -> 0
            }
            // One line per rule of the current level, joined by newlines into a single spannable
            // text. An empty rule list gives empty text.
            val activationString = rules.joinTo(SpannableStringBuilder(), "\n") {
                it.getStringForRule(context, true, votedEffect, otherEffect, gearWinPoints, otherStake)
            }
            gearsView.gearsVotingDescription.text = activationString
        }
    }

    /**
     * A null wallet passes null amount and icon to the view. The listeners are set again on every
     * update, replacing the previous ones.
     */
    private fun bindWallet(wallet: Wallet?) {
        goldCoinsView.setAmount(wallet?.amount)
        goldCoinsView.setIcon(wallet?.resource)
        goldCoinsView.setOnPlusClickListener(shopListener)
        goldCoinsView.setOnClick { walletCallback.onGoldCoinsClicked() }
    }

    /**
     * The gear list is pushed to the panel unless a gear was activating before and still is. A
     * null or empty list pushes nothing but still resets gearsActivating to false. Trace:
     * activating true then true skips; true then false applies.
     */
    private fun updateGearActivation(gearList: GearList?) {
        val gears = gearList?.gears
        var activating = false
        if (gears != null && gears.isNotEmpty()) {
            activating = gears.any { it.actionInProgress == Gear.ActionState.Activating }
            // The balance is read from the wallet LiveData's current value, which may be null
            // before the first wallet load.
            val currentAmount = walletLive.value?.data?.amount
            // gearsActivating still holds the state from the previous update at this point. The
            // list is not pushed to gearsView only while a gear was and still is activating. The
            // update that first reports no activation is applied.
            if (!gearsActivating || !activating) {
                gearsView.setGears(gears, currentAmount)
            }
        }
        gearsActivating = activating
    }

    /**
     * The gear list from the vote data is posted as DONE only when userGears is not loading or
     * holds no data yet. With no value at all, the status counts as LOADING with null data, so the
     * list is posted. postValue delivers later on the main thread.
     */
    private fun loadUserGears(gears: List<Gear>) {
        val currentStatus = userGears.value?.status ?: Resource.Status.LOADING
        val loaded = currentStatus != Resource.Status.LOADING && currentStatus != Resource.Status.LOADING_SINGLE
        val currentGears = userGears.value?.data
        if (loaded || currentGears == null) {
            userGears.postValue(Resource(Resource.Status.DONE, GearList(gears)))
        }
    }

    /**
     * Picks the gear panel mode. With a used gear, it is selected and shown with effects. With a
     * cast vote on an upcoming match, voting is enabled. When the user can still vote on an
     * upcoming match, voting is disabled. Otherwise the panel is hidden. Adding gearsObserver
     * again on later calls is a no-op, because LiveData ignores an observer that is already
     * registered forever.
     */
    private fun updateUserGears(voteData: VoteData) {
        GearViewModel.updateGears(voteData.userGears, userGears)
        val resource = walletLive.value
        val amount = resource?.data?.amount
        val upcoming = status == Status.Upcoming
        val selected = voteData.usedGear
        if (selected != null) {
            // Sets lives on the used gear object inside voteData itself before the gear is
            // displayed.
            selected.breakingTracking?.lives = 1
            updateGearEffects(voteData.usedGear)
            // The pending flag is passed here and then cleared. In the cast-vote branch it is
            // passed but stays set.
            gearsView.showVotingEnabled(gearsRefreshPending)
            gearsView.selectGear(selected, amount)
            gearsRefreshPending = false
        } else if (voteData.castedVote != null && upcoming) {
            loadUserGears(voteData.userGears)
            gearsView.showVotingEnabled(gearsRefreshPending)
        } else if (voteData.canVote && upcoming) {
            loadUserGears(voteData.userGears)
            gearsView.showVotingDisabled()
        } else {
            gearsView.hide()
        }
        userGears.observeForever(gearsObserver)
    }

    /**
     * Loading only shows the spinner. Any other status hides it and binds either the user's entry
     * or a zero state whose action asks for a ranking refresh.
     */
    private fun bindRanking(ranking: StrafeScoreLeaderboardEntry?, status: VoteStatus) {
        when (status) {
            VoteStatus.Loading -> {
                rankUserProgressView.visibility = View.VISIBLE
            }
            else -> {
                rankUserProgressView.visibility = View.GONE
                val holder = UserEntryHolder(rankUserViewHolder)
                        .also { holder ->
                            if (ranking != null) {
                                // Position −1 is passed for the rank row. A click reports the
                                // entry's user id, which may be null, together with gameInfo.
                                holder.bind(-1,
                                        true,
                                        ranking,
                                        { _: Int, leaderboardEntry: StrafeScoreLeaderboardEntry? -> rankingCallback.onUserSelected(leaderboardEntry?.user?.id, gameInfo) },
                                        false,
                                        ranking.user)
                            } else {
                                holder.bindZeroState(false, null) {
                                    rankingCallback.onRankingRefresh()
                                }
                            }
                        }
            }
        }
    }

    /**
     * Called with null from init before any data exists, and afterwards with the challenge of each
     * vote update.
     */
    private fun bindChallenge(challengeBase: ChallengeBase?) {
        challengeView.bind(
                challengeBase,
                gameInfo.id,
                { challengeCallback.onChallengeSelected(it) }
        )
    }

    /**
     * Only the first consumable is shown. The container is made visible even when the list is null
     * or empty, and in that case null icon and amount are passed.
     */
    private fun bindConsumables(consumables: List<Consumable>?) {
        val consumable = consumables?.firstOrNull()
        consumableContainer.visibility = View.VISIBLE
        healthPacksView.setIcon(consumable?.resource)
        healthPacksView.setAmount(consumable?.amount)
        healthPacksView.setOnPlusClickListener(shopListener)
        healthPacksView.setOnClick { walletCallback.onHealthPacksClicked() }
    }

    /**
     * When shown, it builds an HTML message with the "soon" text in bold and resets the subtitle
     * to zero votes. Hiding it leaves the text and subtitle unchanged.
     */
    private fun showOddsNotReady(show: Boolean) {
        oddsNotReadyView.visibility = visibilityFor(show, false)
        if (show) {
            val context = itemView.context
            val soon = context.getString(R.string.vote_module_time_message_soon)
            val html = context.getString(R.string.vote_module_time_message)
            val ready = context.getString(R.string.vote_module_odds_not_ready_format, "<b>$soon</b>")
            val full = "<html>$html<br>$ready</html>"
            oddsNotReadyView.text = AppUtils.fromHtmlCompat(full)
            wrapperView.setSubTitle(context.getString(R.string.fragment_match_vote_voted_module_subtitle_format, "0"))
        }
    }

    /**
     * Plain-text fallback for errors or missing data. It changes neither the progress view nor the
     * subtitle.
     */
    private fun showOddsNotReadyMessage() {
        val context = itemView.context
        oddsNotReadyView.visibility = View.VISIBLE
        oddsNotReadyView.text = context.getString(R.string.vote_module_odds_not_ready)
    }

    /**
     * Activation state from the previous gear update, which updateGearActivation compares with the
     * current one.
     */
    private var gearsActivating = false
    companion object {

        /**
         * Inflates the vote module layout and passes everything through, renaming sport to
         * gameInfo, gears to userGears, wallet to walletLive, consumables to consumablesLive and
         * rankCallback to rankingCallback.
         */
        fun create(parent: ViewGroup,
                   match: Match?,
                   sport: GameInfo,
                   status: Status,
                   competitors: HomeAway<Competitor>,
                   voteInfo: MutableLiveData<VoteResource>,
                   gears: MutableLiveData<Resource<GearList>>,
                   wallet: MutableLiveData<Resource<Wallet>>,
                   consumables: MutableLiveData<Resource<List<Consumable>>>,
                   shopListener: InventoryShopListener,
                   gearCallback: GearEventListener,
                   gearActivateCallback: GearMatchListener,
                   rankCallback: RankingCallback,
                   challengeCallback: ChallengeCallback,
                   walletCallback: WalletCallback,
                   voteCallback: VoteCallback?): VoteModuleViewHolder {
            val view = parent.inflateView(R.layout.module_match_vote_expand)
            return VoteModuleViewHolder(
                    itemView = view,
                    match = match,
                    gameInfo = sport,
                    status = status,
                    competitors = competitors,
                    voteInfo = voteInfo,
                    userGears = gears,
                    walletLive = wallet,
                    consumablesLive = consumables,
                    shopListener = shopListener,
                    gearCallback = gearCallback,
                    gearActivateCallback = gearActivateCallback,
                    rankingCallback = rankCallback,
                    challengeCallback = challengeCallback,
                    walletCallback = walletCallback,
                    voteCallback = voteCallback)
        }
    }
}
