/*
 * Lets the user choose one of three outcomes (home, tie or away), either by tapping an area or by
 * dragging sideways. It lays the areas out by moving percentage guidelines inside the wrapperView
 * child. onTouchEvent sends taps through handleTap and toggleSection, redraws a drag on each move
 * with setDragProgress, and settles it on release through setSection. setSection writes one
 * finished layout into a ConstraintSet and applies it, optionally with a transition; animateTo
 * then tweens colors through updateColors, and updateGearTitles refreshes the gear numbers. The
 * fields section, isIdle, progress, lastProgress and touchStartX carry state between these calls,
 * and every child lookup goes through getChildView.
 */
package com.obsalor.android.ui.gametab.views

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.Fade
import androidx.transition.ChangeBounds
import com.obsalor.android.R
import com.obsalor.android.ui.global.transitions.ShiftTransition
import com.elrirel.android.AppInterpolators
import com.elrirel.android.DimensionUtils
import com.elrirel.android.enums.Side
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.calculateGearEffect
import com.elrirel.android.models.gear.getLevel
import com.elrirel.android.models.match.modules.VoteData
import com.elrirel.android.utilities.ColorUtils
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Touch input is only acted on while isIdle is true, and only setSection(Section.None) sets it.
 * isIdle starts false, so the view ignores touches until a caller has called setSection with
 * Section.None.
 */
class VoteView : ConstraintLayout {
    /**
     * None maps to no Side, and the other three map to the Side of the same name, which setSection
     * hands to selectSide.
     */
    enum class Section { Home, Tie, Away, None; fun toSide(): Side? = when(this){Home->Side.Home; Tie->Side.Tie; Away-> Side.Away; else -> null } }

    /**
     * Receives voteSelected when a section is chosen while voteId is set. It also receives
     * gearAlphaChanged: 1 for the resting layout, 0 for a chosen section, and 1 minus the drag
     * ratio while dragging.
     */
    var listener: VoteListener? = null

    /**
     * Starts in the resting state; setSection reads it first to keep the previous section.
     */
    private var section: Section = Section.None
    /**
     * Switches every geometry helper and updateColors between two layouts. True uses boundaries at
     * 0.33 and about 0.67 with three colored areas. False uses one boundary at 0.5 with two
     * colored areas and the right angled view hidden.
     */
    private var isWide = false

    /**
     * Set on each drag move from whether x is right or left of touchStartX. On release it is
     * compared with the adjusted direction to decide whether the drag commits.
     */
    private var direction: Direction? = null
    /**
     * True only after setSection(Section.None). Both onTouchEvent and toggleSection return early
     * while it is false.
     */
    private var isIdle = false

    /**
     * Right grows the home area and leads to Section.Home. Left grows the away area and leads to
     * Section.Away.
     */
    enum class Direction { Right, Left }

    /**
     * Shared by dragging and color animation. Drag moves store the latest ratio here, not capped
     * at 1. The release check compares it with 0.25. animateTo starts its tween from it and resets
     * it to 0 when its animator ends.
     */
    private var progress = 0f
    /**
     * The last two-decimal ratio that setDragProgress drew. A move that rounds to the same value
     * is skipped.
     */
    private var lastProgress = 0f

    /**
     * selectSide only records the side and notifies the listener while this is non-null.
     */
    private var voteId: Long? = null
    /**
     * The last side reported to the listener; only selectSide writes it.
     */
    private var selectedSide: Side? = null

    /**
     * The color each side's area blends toward as that side's highlight value rises in
     * updateColors.
     */
    private var accentColor: Int = 0

    /**
     * Searched for mold ids 1, 2 and 3 after every setSection. A null list or a missing mold
     * leaves that row of titles as it was.
     */
    private var gears: List<Gear>? = null

    /**
     * All three are fractions of the parent width. gearInset pads each gear column from the outer
     * edge, and gearWidth is the distance between a gear's CenterLeft and CenterRight guidelines.
     * sectionGap is the half-gap setSection leaves on each side of an area boundary.
     */
    private var gearInset = 0f
    private var gearWidth = 0f
    private var sectionGap = 0f

    /**
     * The x of the last ACTION_DOWN. Both drag distance and drag direction are measured from it.
     */
    private var touchStartX = 0f

    /**
     * Filled together by setPoints from the latest VoteData, and used for the percentage and
     * points texts.
     */
    private var totalVotes = 0
    private var homeVotes = 0
    private var tieVotes = 0
    private var awayVotes = 0

    /**
     * Odds and stakes per side. setPoints multiplies them into the points texts, and
     * updateGearTitles passes them to calculateGearEffect.
     */
    private var homeOdds = 0.0
    private var homeStake = 0
    private var tieOdds = 0.0
    private var tieStake = 0
    private var awayOdds = 0.0
    private var awayStake = 0

    /**
     * Only the inflation constructor exists, so the view comes from a layout that must contain
     * every child id looked up below.
     */
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(context, attrs)

    /**
     * Records the side and tells the listener only when voteId is set; without one, the call
     * changes nothing.
     */
    private fun selectSide(side: Side) {
        voteId?.let {
            selectedSide = side
            listener?.voteSelected(it, side)
        }
    }

    /**
     * Choosing the section that is already current goes back to None. The isIdle guard means this
     * only acts from the resting state.
     */
    private fun toggleSection(targetSection: Section) {
        if (!isIdle) return
        setSection(if (section == targetSection) Section.None else targetSection)
    }

    /**
     * The resting boundary as a fraction of width: 0.33 in the wide layout, 0.5 in the narrow one.
     */
    private fun getDefaultX() = if (isWide) 0.33f else .5f
    /**
     * Pushes the boundary right by progress. At progress 1 this gives narrow 0.5 + 0.25 = 0.75 and
     * wide 0.33 + 0.33 = 0.66. Other code uses 1 minus this value to place the right-hand edge of
     * the away side.
     */
    private fun getAwayX(progress: Float): Float{
        val gap = if (isWide) {0.33f}else{.25f}
        return getDefaultX() + gap * progress
    }
    /**
     * Pushes the boundary left by progress. At progress 1 this gives narrow 0.5 − 0.25 = 0.25 and
     * wide 0.33 − 0.165 = 0.165; the wide layout moves half as far as getAwayX.
     */
    private fun getHomeX(progress: Float): Float{
        val gap = if (isWide) {0.165f}else{.25f}
        return getDefaultX() - gap * progress
    }

    /**
     * Applies the finished layout for newSection. It keeps the previous section for the color
     * tween, updates isIdle, reports a chosen side, and fills the locals from the when below. It
     * then writes them into a clone of the wrapperView constraints and applies them. The same
     * setters run on every call, so nothing a drag or an earlier section left in these guidelines
     * survives. With animate false the layout snaps into place, but colors still tween through
     * animateTo.
     */
    fun setSection(newSection: Section, animate: Boolean = true) {
        // Captured before section is overwritten, so animateTo knows which highlight to fade out
        // while the new one fades in.
        val previousSection = section
        section = newSection

        // Only the resting section re-enables touch. Any chosen section makes onTouchEvent swallow
        // input and makes toggleSection do nothing.
        if (section == Section.None) {
            isIdle = true
        } else {
            isIdle = false
            // Reports the pick before any layout work, so the listener hears it even when the
            // transition is skipped.
            newSection.toSide()?.let { selectSide(it) } ?: return
        }

        // Animate constraints
        val fade = Fade()
        // Fade, ChangeBounds and ShiftTransition all use the same 225 ms and standard interpolator
        // that animateTo receives, so bounds, fades and colors finish together.
        fade.setDuration(225L)
        fade.setInterpolator(AppInterpolators.standard)

        val bounds = ChangeBounds()
        bounds.setDuration(225L)
        bounds.setInterpolator(AppInterpolators.standard)

        val shift = ShiftTransition()
        shift.setDuration(225L)
        shift.setInterpolator(AppInterpolators.standard)

        val set = TransitionSet().addTransition(fade).addTransition(bounds).addTransition(shift)
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the three transitions run at the same
        // time instead of in sequence.
        set.setOrdering(0)

        // Must come before applyTo below. beginDelayedTransition records the current child bounds
        // now and animates toward whatever the next layout pass produces.
        if(animate) TransitionManager.beginDelayedTransition(getChildView(R.id.wrapperView) as ConstraintLayout, set)

        // Prepare constraints modifiers
        val constraints = ConstraintSet()
        // Cloning keeps every constraint this method doesn't touch, such as the layout's own
        // connections. Only the guidelines, alphas, scales and visibilities set below change.
        constraints.clone(getChildView(R.id.wrapperView) as ConstraintLayout)

        // Starts at 1 because the Home branch leaves it untouched; Tie, Away and None all set it
        // to 0.
        var homeGearAlpha = 1f
        val rightX = getAwayX(1f)
        val defaultX = getDefaultX()
        val leftX  = getHomeX(1f)

        // Resting gear centers. Narrow: 0.5 / 2 = 0.25 and 3 × 0.25 = 0.75, the middles of the two
        // halves. Wide: 0.165 and 5 × 0.165 = 0.825, near the middle of the last third.
        var homeGearsCenter = defaultX / 2f
        var awayGearsCenter = (if (isWide) 5f else 3f) * homeGearsCenter
        // Tie gears are centered at mid-width only in the wide layout; the narrow layout puts
        // their center at 0.
        val wideTieCenter = if (isWide) 0.5f else 0f

        var leftEdge = 0f
        var rightEdge = 0f
        var tieGearsCenter = 0f

        var homeCenter = 0f
        var tieCenter = 0f
        var awayCenter = 0f

        var titleAlpha = 0f
        var infoAlpha = 0f
        var tieGearAlpha = 0f
        var awayGearAlpha = 0f

        var homeTitleScale = 0f
        var tieTitleScale = 0f
        var awayTitleScale = 0f

        var homePercentAlpha = 0f
        var tiePercentAlpha = 0f
        var awayPercentAlpha = 0f

        var homeSubmitAlpha = 0f
        var tieSubmitAlpha = 0f
        var awaySubmitAlpha = 0f

        var insightAlpha = 0f
        var topGuide = 0f
        var bottomGuide = 0f
        var voteLabelGuide = 0f

        // Every branch sets the full group of locals. The three chosen branches share top and
        // bottom guides of 0 and 1 and a vote label guide of 0.3. None restores the band around
        // 0.33 and 0.67 and shows the info and insight views.
        when (section) {
            // Narrow example: rightX 0.75 and leftX 0.25 give homeGearsCenter 0.375 and put both
            // leftEdge and rightEdge at 0.75. Home then spans three quarters of the width, and tie
            // and away share the last quarter. Wide gives leftEdge 0.66 and rightEdge 1 − 0.165 =
            // 0.835.
            Section.Home -> {
                homeGearsCenter = rightX / 2f
                rightEdge = 1f - leftX
                tieCenter = rightEdge - sectionGap
                awayCenter = rightEdge + sectionGap
                homeCenter = homeGearsCenter - sectionGap
                awayGearsCenter = rightEdge
                titleAlpha = 1f
                awayTitleScale = 0.5f
                infoAlpha = 0f
                tieTitleScale = 0.5f
                homeTitleScale = 1.25f
                tieGearAlpha = 0f
                awayGearAlpha = 0f
                voteLabelGuide = 0.3f
                bottomGuide = 1f
                topGuide = 0f
                homePercentAlpha = 1f
                awayPercentAlpha = 0f
                tiePercentAlpha = 0f
                homeSubmitAlpha = 1f
                tieSubmitAlpha = 0f
                awaySubmitAlpha = 0f
                insightAlpha = 0f
                leftEdge = rightX
                tieGearsCenter = rightX
            }
            // Narrow example: the edges move to 0.25 and 0.75, and the tie center to 0.5. Home
            // gears are parked at 0 and away gears at 0.75. Only the tie gear alpha is 1.
            Section.Tie -> {
                rightEdge = 1f - leftX
                awayCenter = sectionGap + rightEdge
                homeCenter = leftX - sectionGap
                tieGearsCenter = wideTieCenter
                titleAlpha = 1f
                homeGearAlpha = 0f
                awayTitleScale = 0.5f
                infoAlpha = 0f
                tieTitleScale = 1.25f
                homeTitleScale = 0.5f
                tieGearAlpha = 1f
                awayGearAlpha = 0f
                homeGearsCenter = 0f
                voteLabelGuide = 0.3f
                bottomGuide = 1f
                topGuide = 0f
                tieCenter = 0.5f
                homePercentAlpha = 0f
                awayPercentAlpha = 0f
                tiePercentAlpha = 1f
                homeSubmitAlpha = 0f
                tieSubmitAlpha = 1f
                awaySubmitAlpha = 0f
                insightAlpha = 0f
                awayGearsCenter = rightEdge
                leftEdge = leftX
            }
            // Narrow example: both edges become 1 − 0.75 = 0.25. awayCenter is 0.75 / 2 + 0.25 +
            // sectionGap = 0.625 + sectionGap, and the away gears sit at 1 − 0.375 = 0.625. This
            // mirrors the Home branch.
            Section.Away -> {
                rightEdge = 1f - rightX
                tieCenter = rightEdge - sectionGap
                homeCenter = leftX - sectionGap
                awayCenter = (1f - rightEdge) / 2f + rightEdge + sectionGap
                awayGearsCenter = 1f - rightX / 2f
                titleAlpha = 1f
                homeGearAlpha = 0f
                awayTitleScale = 1.25f
                infoAlpha = 0f
                tieTitleScale = 0.5f
                homeTitleScale = 0.5f
                tieGearAlpha = 0f
                awayGearAlpha = 1f
                homeGearsCenter = 0f
                voteLabelGuide = 0.3f
                bottomGuide = 1f
                topGuide = 0f
                homePercentAlpha = 0f
                awayPercentAlpha = 1f
                tiePercentAlpha = 0f
                homeSubmitAlpha = 0f
                tieSubmitAlpha = 0f
                awaySubmitAlpha = 1f
                insightAlpha = 0f
                tieGearsCenter = leftX
                leftEdge = leftX
            }
            // Narrow: both edges meet at 0.5 for two equal halves. Wide: the edges sit at 0.33 and
            // 0.67, giving three columns. Titles hide while the info, insight and top texts show.
            Section.None -> {
                rightEdge = 1f - defaultX
                leftEdge = defaultX
                tieCenter = rightEdge - sectionGap
                homeCenter = defaultX - sectionGap
                awayCenter = rightEdge + sectionGap
                titleAlpha = 0f
                homeGearAlpha = 0f
                awayTitleScale = 1f
                infoAlpha = 1f
                tieTitleScale = 1f
                homeTitleScale = 1f
                tieGearAlpha = 0f
                awayGearAlpha = 0f
                voteLabelGuide = 0.5f
                bottomGuide = 0.66999996f
                topGuide = 0.33f
                homePercentAlpha = 0f
                awayPercentAlpha = 0f
                tiePercentAlpha = 0f
                homeSubmitAlpha = 0f
                tieSubmitAlpha = 0f
                awaySubmitAlpha = 0f
                insightAlpha = 1f
                tieGearsCenter = wideTieCenter
            }
        }
        // Each side's gears are laid out from the edges and centers chosen above. The sectionGap
        // added to each center is the width over which layoutHomeGears and layoutAwayGears spread
        // their four gear columns.
        layoutHomeGears(constraints, sectionGap, leftEdge, homeGearsCenter + sectionGap)
        layoutAwayGears(constraints, sectionGap, rightEdge, awayGearsCenter + sectionGap)
        layoutTieGears(constraints, tieGearsCenter + sectionGap)

        // Home gear views and buttons share homeGearAlpha, which is 1 only in Home. Titles follow
        // titleAlpha, which is 1 in every chosen section.
        setHomeGearViewAlpha(constraints, homeGearAlpha)
        setHomeGearButtonAlpha(constraints, homeGearAlpha)
        setHomeGearTitleAlpha(constraints, titleAlpha)
        setHomeGearTitleAlpha(constraints, titleAlpha)
        setHomeGearTitleScale(constraints, homeTitleScale)

        setTopAlpha(constraints, infoAlpha)
        setTieGearViewAlpha(constraints, tieGearAlpha)
        setTieGearButtonAlpha(constraints, tieGearAlpha)
        setTieGearTitleAlpha(constraints, titleAlpha)
        setTieGearTitleScale(constraints, tieTitleScale)
        setInfoAlpha(constraints, infoAlpha)

        setAwayGearViewAlpha(constraints, awayGearAlpha)
        setAwayGearButtonAlpha(constraints, awayGearAlpha)
        setAwayGearTitleAlpha(constraints, titleAlpha)
        setAwayGearTitleScale(constraints, awayTitleScale)
        setBottomAlpha(constraints, infoAlpha)

        // While a section is chosen, the views with these raw ids show the inverse of each side's
        // gear alpha. In Home, for example, the home one is hidden and the tie and away ones show.
        // At rest all three are hidden.
        if(section != Section.None) {
            constraints.setAlpha(2131363053, 1f - homeGearAlpha)
            constraints.setAlpha(2131364021, 1f - tieGearAlpha)
            constraints.setAlpha(2131361966, 1f - awayGearAlpha)
        }else{
            constraints.setAlpha(2131363053, 0f)
            constraints.setAlpha(2131364021, 0f)
            constraints.setAlpha(2131361966, 0f)
        }

        // Lets the owner fade its own gear controls in step: 1 at rest, 0 once a section is
        // chosen.
        listener?.gearAlphaChanged(infoAlpha)

        // Each side's center guideline is placed next to its percentage texts, which fade and
        // scale in only for the chosen side.
        constraints.setGuidelinePercent(R.id.guidelineHomeCenter, homeCenter)
        setPercentageAlpha(constraints, homePercentAlpha)

        constraints.setGuidelinePercent(R.id.guidelineAwayCenter, awayCenter)
        setAwayPercentageAlpha(constraints, awayPercentAlpha)

        constraints.setGuidelinePercent(R.id.guidelineTieCenter, tieCenter)
        setTiePercentageAlpha(constraints, tiePercentAlpha)

        // Only the chosen side's points message shows, fading and scaling with that side's
        // percentage alpha.
        setPointsMessageAlpha(constraints, homePercentAlpha, tiePercentAlpha, awayPercentAlpha)

        // Only the chosen side's submit button reaches alpha 1, so only that one is enabled by
        // setSubmitState.
        setSubmitState(constraints, homeSubmitAlpha, tieSubmitAlpha, awaySubmitAlpha)

        // Each boundary becomes a pair of guidelines sectionGap either side of it, leaving a strip
        // 2 × sectionGap wide between neighbouring areas.
        constraints.setGuidelinePercent(R.id.guidelineLeft, leftEdge - sectionGap)
        constraints.setGuidelinePercent(R.id.guidelineLeft2, leftEdge + sectionGap)
        constraints.setGuidelinePercent(R.id.guidelineRight, rightEdge - sectionGap)
        constraints.setGuidelinePercent(R.id.guidelineRight2, rightEdge + sectionGap)

        constraints.setGuidelinePercent(R.id.guidelineTop, topGuide)
        // InfoTop sits 0.23 above the top guide. At rest that is 0.33 − 0.23 = 0.10; with a
        // section chosen it is 0 − 0.23 = −0.23, which is above the top edge.
        constraints.setGuidelinePercent(R.id.guidelineInfoTop, topGuide - .23f)

        // The competitor names never go above 10% of the height. At rest 0.33 is used; with a
        // section chosen, the top guide of 0 is replaced by 0.1.
        if(topGuide > 0.1f) {
            constraints.setGuidelinePercent(R.id.guidelineCompetitorNamesTop, topGuide)
        }else{
            constraints.setGuidelinePercent(R.id.guidelineCompetitorNamesTop, .1f)
        }

        // Insight and the bottom bar share this guide, so both move down together to 1 when a
        // section is chosen.
        constraints.setGuidelinePercent(R.id.guidelineBottom, bottomGuide)
        constraints.setGuidelinePercent(R.id.guidelineInsight, bottomGuide)
        constraints.setGuidelinePercent(R.id.guidelineInfoVoteLabel, voteLabelGuide)

        // The percentage band runs 0.38 to 0.45 at rest and 0.05 to 0.25 with a section chosen.
        constraints.setGuidelinePercent(R.id.guidelinePercentagesTop, topGuide + .05f)
        constraints.setGuidelinePercent(R.id.guidelinePercentagesBottom, voteLabelGuide - .05f)

        // insightAlpha is 0 or 1 here, so doubling and clamping still gives 0 or 1.
        // setDragProgress uses the same doubling to fade this view out by half-way.
        constraints.setAlpha(2131363136, DimensionUtils.clamp(insightAlpha * 2, 0f, 1f))
        // The views with these two raw ids show only in the wide layout. INVISIBLE keeps their
        // space in the layout instead of collapsing it.
        constraints.setVisibility(2131364031, if (isWide) View.VISIBLE else View.INVISIBLE)
        constraints.setVisibility(2131364029, if (isWide) View.VISIBLE else View.INVISIBLE)
        constraints.applyTo(getChildView(R.id.wrapperView) as ConstraintLayout)

        // Animate in colors
        animateTo(225L, previousSection)

        // Runs after section is set, because updateGearTitles picks the chosen side from it and
        // returns at once for None.
        updateGearTitles(gears?.firstOrNull { it.mold.id == 1 })
        updateGearTitles(gears?.firstOrNull { it.mold.id == 2 })
        updateGearTitles(gears?.firstOrNull { it.mold.id == 3 })
    }

    /**
     * Draws the in-between layout for a drag of dragProgress thirds of the width toward
     * dragDirection. Ratio 0 gives the resting layout, and ratio 1 gives close to the Home layout
     * (Right) or Away layout (Left). It uses the same guidelines as setSection but applies them
     * immediately, with no transition. It uses a fixed 0.03 gap instead of sectionGap, and
     * recolors directly through updateColors.
     */
    private fun setDragProgress(dragProgress: Float, dragDirection: Direction) {
        // Rounding to two decimals and comparing with lastProgress skips moves that change the
        // ratio by less than 0.01, so slow drags don't rebuild and apply the constraints on every
        // event.
        var animationRatio = DimensionUtils.round(dragProgress, 2)
        if(animationRatio == lastProgress) return
        lastProgress = animationRatio

        // progress keeps the uncapped value, e.g. 1.4 for a drag of 1.4 thirds. Only
        // animationRatio is capped at 1 for drawing.
        this.progress = animationRatio

        // Cap to full range
        if (dragProgress > 1f) {
            animationRatio = 1f
        }

        // Prepare Constraints
        val constraints = ConstraintSet()
        constraints.clone(getChildView(R.id.wrapperView) as ConstraintLayout)

        // parentTieWidth is the resting boundary. The other two are the boundary pushed right or
        // left by the ratio; for example, narrow at ratio 0.5 gives 0.5, 0.625 and 0.375.
        val parentTieWidth = getDefaultX()
        val parentRightWidth = getAwayX(animationRatio)
        val parentLeftWidth  = getHomeX(animationRatio)
        // Moves the top guide from 0.33 at ratio 0 to 0 at ratio 1. bottomGuide is 1 minus this,
        // so the band opens out to the full height just as setSection does for a chosen section.
        val parentChevronEdge = 0.33f - 0.33f * animationRatio

        // tieWidthRevealSpace is half the resting boundary: 0.25 narrow. awayWidthRevealSpace
        // reduces to parentRightWidth / 2, the middle of the growing home area (0.375 narrow at
        // ratio 1). homeWidthRevealSpace slides from 0.25 to 0 as the ratio rises.
        val tieWidthRevealSpace = parentTieWidth / 2f
        val awayWidthRevealSpace = (parentRightWidth - parentTieWidth) / 2f + tieWidthRevealSpace
        val homeWidthRevealSpace = tieWidthRevealSpace - tieWidthRevealSpace * animationRatio

        // Same value as setSection's resting away gear center: 3 × 0.25 = 0.75 narrow, 5 × 0.165 =
        // 0.825 wide.
        val tieWidthCollapseSpace = tieWidthRevealSpace * (if (isWide) 5f else 3f)

        var awayGearsCenter = 0f
        var rightEdge = 0f
        var awayCenter = 0f
        var homeCenter = 0f
        var leftEdge = 0f
        var homeGearsCenter = 0f

        var homeTitleScale = 0f
        var tieTitleScale = 0f
        var awayTitleScale = 0f

        var homeGearAlpha = 0f
        var awayGearAlpha = 0f
        var homePointsAlpha = 0f
        var awayPointsAlpha = 0f
        var homeSubmitAlpha = 0f
        var awaySubmitAlpha = 0f

        var bottomGuide = 0f
        var percentagesBottom = 0f

        when (dragDirection) {
            // Home grows. Narrow at ratio 0.5: awayCenter, rightEdge and leftEdge are all 1 −
            // 0.375 = 0.625, and homeCenter is 0.5 − (0.5 − 0.3125) × 0.5 = 0.40625. The home
            // title scale is 1.125, and tie and away titles are at 0.75.
            Direction.Right -> {
                awayCenter = 1f - parentLeftWidth
                awayGearsCenter = tieWidthCollapseSpace - (tieWidthCollapseSpace - awayCenter) * animationRatio
                homeCenter = parentTieWidth - (parentTieWidth - parentRightWidth / 2f) * animationRatio
                homeTitleScale = 0.25f * animationRatio + 1f

                // Home stays at 1 while tie and away fade to 1 − ratio. animateTo's Home branch
                // starts from the same values, so a release continues from these colors.
                updateColors(1f, 1f - animationRatio, 1f - animationRatio)

                homeGearAlpha = animationRatio
                homeSubmitAlpha = animationRatio
                bottomGuide = 1f - parentChevronEdge
                tieTitleScale = 1f - .5f * animationRatio
                awayTitleScale = tieTitleScale
                percentagesBottom = .5f - .2f * animationRatio
                awayPointsAlpha = 0f
                awayGearAlpha = 0f
                awaySubmitAlpha = 0f
                rightEdge = awayCenter
                homePointsAlpha = animationRatio
                leftEdge = parentRightWidth
                homeGearsCenter = awayWidthRevealSpace
            }
            // Away grows. Narrow at ratio 1: rightEdge and leftEdge are both 1 − 0.75 = 0.25, away
            // gears sit at 1 − 0.375 = 0.625, and awayCenter is 0.375 + 0.25 = 0.625. That matches
            // setSection's Away layout apart from the gap size.
            Direction.Left -> {
                awayGearsCenter = 1f - awayWidthRevealSpace
                rightEdge = 1f - parentRightWidth
                homeTitleScale = 1f - .5f * animationRatio

                // Away stays at 1 while home and tie fade to 1 − ratio, mirroring the Right
                // branch.
                updateColors(1f - animationRatio, 1f - animationRatio, 1f)

                awaySubmitAlpha = animationRatio
                awayCenter = parentRightWidth / 2f * animationRatio + rightEdge
                leftEdge = parentLeftWidth
                bottomGuide = 1f - parentChevronEdge
                homeGearsCenter = homeWidthRevealSpace
                percentagesBottom = .5f - .2f * animationRatio
                tieTitleScale = homeTitleScale
                awayTitleScale = 0.25f * animationRatio + 1f
                homeGearAlpha = 0f
                homePointsAlpha = 0f
                homeSubmitAlpha = 0f
                awayPointsAlpha = animationRatio
                awayGearAlpha = animationRatio
                homeCenter = parentLeftWidth
            }
        }

        // leftGuide is used as both guidelineLeft2 and the tie gear center. tieCenter below
        // doubles as guidelineRight. Tie items therefore follow the two moving edges.
        val leftGuide = leftEdge + 0.03f
        val awayGearsPayload = awayGearsCenter + 0.03f

        layoutHomeGears(constraints, 0.03f, leftEdge, homeGearsCenter + 0.03f)
        layoutTieGears(constraints, leftGuide)
        layoutAwayGears(constraints, 0.03f, rightEdge, awayGearsPayload)

        setHomeGearViewAlpha(constraints, homeGearAlpha)
        setHomeGearButtonAlpha(constraints, homeGearAlpha)
        setHomeGearTitleAlpha(constraints, animationRatio)
        setHomeGearTitleScale(constraints, homeTitleScale)

        // Everything that shows only at rest fades as 1 − ratio. Tie gear views and buttons stay
        // at 0 for the whole drag, since a drag ends only in Home, Away or None.
        val hiddenAlpha = 1f - animationRatio
        setTopAlpha(constraints, hiddenAlpha)
        setTieGearViewAlpha(constraints, 0f)
        setTieGearButtonAlpha(constraints, 0f)
        setTieGearTitleAlpha(constraints, animationRatio)
        setTieGearTitleScale(constraints, tieTitleScale)
        setInfoAlpha(constraints, hiddenAlpha)

        setAwayGearViewAlpha(constraints, awayGearAlpha)
        setAwayGearButtonAlpha(constraints, awayGearAlpha)
        setAwayGearTitleAlpha(constraints, animationRatio)
        setAwayGearTitleScale(constraints, awayTitleScale)
        setBottomAlpha(constraints, hiddenAlpha)

        // Reports the same fading value the top, info and bottom views use, so the owner's gear
        // controls fade in step with them.
        listener?.gearAlphaChanged(1 - animationRatio)

        // The home and away centers are nudged 0.03 outward, the fixed gap that stands in for
        // sectionGap during a drag.
        constraints.setGuidelinePercent(R.id.guidelineHomeCenter, homeCenter - 0.03f)
        constraints.setGuidelinePercent(R.id.guidelineAwayCenter, awayCenter + 0.03f)
        val tieCenter = rightEdge - 0.03f
        constraints.setGuidelinePercent(R.id.guidelineTieCenter, tieCenter)
        // Points messages and submit buttons grow with the ratio. setSubmitState enables a button
        // only at exactly 1, which the capped ratio reaches once the drag covers at least one
        // third of the width.
        setPointsMessageAlpha(constraints, homePointsAlpha, 0f, awayPointsAlpha)
        setSubmitState(constraints, homeSubmitAlpha, 0f, awaySubmitAlpha)

        constraints.setGuidelinePercent(R.id.guidelineLeft, leftEdge - 0.03f)
        constraints.setGuidelinePercent(R.id.guidelineLeft2, leftGuide)
        constraints.setGuidelinePercent(R.id.guidelineRight, tieCenter)
        constraints.setGuidelinePercent(R.id.guidelineRight2, rightEdge + 0.03f)

        constraints.setGuidelinePercent(R.id.guidelineTop, parentChevronEdge)
        constraints.setGuidelinePercent(R.id.guidelineInfoTop, parentChevronEdge - .23f)

        // Same 0.1 floor on the competitor names as in setSection, now applied to the moving top
        // guide.
        if(parentChevronEdge > 0.1f) {
            constraints.setGuidelinePercent(R.id.guidelineCompetitorNamesTop, parentChevronEdge)
        }else{
            constraints.setGuidelinePercent(R.id.guidelineCompetitorNamesTop, .1f)
        }

        constraints.setGuidelinePercent(R.id.guidelineBottom, bottomGuide)
        constraints.setGuidelinePercent(R.id.guidelineInsight, bottomGuide)

        // Unlike setSection, which uses top + 0.05, this band starts at the top guide itself. It
        // ends at 0.5 − 0.2 × ratio, so at ratio 1 it spans 0 to 0.3.
        constraints.setGuidelinePercent(R.id.guidelinePercentagesTop, parentChevronEdge)
        constraints.setGuidelinePercent(R.id.guidelinePercentagesBottom, percentagesBottom)

        constraints.setVisibility(2131364031, if (isWide) View.VISIBLE else View.INVISIBLE)
        constraints.setVisibility(2131364029, if (!isWide) View.INVISIBLE else View.VISIBLE)

        // Fades twice as fast as the ratio, so the view is fully gone at ratio 0.5.
        constraints.setAlpha(2131363136, 1f - DimensionUtils.clamp(animationRatio * 2, 0f, 1f))
        constraints.applyTo(getChildView(R.id.wrapperView) as ConstraintLayout)
    }

    /**
     * Places the four away gear columns (One, Two, Three, None) at offsets of 0, 1, 3 and 4
     * quarter-gaps subtracted from center. With gap 0.03 and center 0.78, step is 0.0075 and the
     * centers are 0.78, 0.7725, 0.7575 and 0.75. Each column's Left starts at gearInset + edge +
     * gap − offset and its Right at 1 − gearInset − offset, so both bounds shift left by the same
     * amount.
     */
    private fun layoutAwayGears(
        constraints: ConstraintSet,
        gap: Float,
        edge: Float,
        center: Float
    ) {
        val step = gap / 4f
        val oneOffset = 0 * step
        val twoOffset = 1 * step
        val threeOffset = 3 * step
        val noneOffset = step * 4
        val oneCenter = center - oneOffset
        val twoCenter = center - twoOffset
        val threeCenter = center - threeOffset
        val noneCenter = center - noneOffset

        constraints.setGuidelinePercent(R.id.gearAwayOneLeft, gearInset + edge + (gap - oneOffset))
        constraints.setGuidelinePercent(R.id.gearAwayOneRight, 1f - gearInset - oneOffset)
        constraints.setGuidelinePercent(R.id.gearAwayOneCenter, oneCenter)

        // The CenterLeft and CenterRight guidelines sit half a gearWidth either side of each
        // column's center; the same pattern repeats for every column.
        constraints.setGuidelinePercent(R.id.gearAwayOneCenterLeft, oneCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearAwayOneCenterRight, oneCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearAwayTwoLeft, gearInset + edge + (gap - twoOffset))
        constraints.setGuidelinePercent(R.id.gearAwayTwoRight, 1f - gearInset - twoOffset)
        constraints.setGuidelinePercent(R.id.gearAwayTwoCenter, twoCenter)

        constraints.setGuidelinePercent(R.id.gearAwayTwoCenterLeft, twoCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearAwayTwoCenterRight, twoCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearAwayThreeLeft, gearInset + edge + (gap - threeOffset))
        constraints.setGuidelinePercent(R.id.gearAwayThreeRight, 1f - gearInset - threeOffset)
        constraints.setGuidelinePercent(R.id.gearAwayThreeCenter, threeCenter)

        constraints.setGuidelinePercent(R.id.gearAwayThreeCenterLeft, threeCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearAwayThreeCenterRight, threeCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearAwayNoneLeft, edge + gearInset + (gap - noneOffset))
        constraints.setGuidelinePercent(R.id.gearAwayNoneRight, 1f - gearInset - noneOffset)
        constraints.setGuidelinePercent(R.id.gearAwayNoneCenter, noneCenter)

        constraints.setGuidelinePercent(R.id.gearAwayNoneCenterLeft, noneCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearAwayNoneCenterRight, noneCenter + gearWidth / 2)
    }

    /**
     * Mirrors layoutAwayGears for the home side, with offsets of 4, 2, 1 and 0 quarter-gaps added
     * to center. With gap 0.03 and center 0.405, the centers are 0.435, 0.42, 0.4125 and 0.405.
     * Each column's Left is gearInset + offset and its Right is edge − (gearInset + offset), so a
     * larger offset narrows the column from both sides.
     */
    private fun layoutHomeGears(
        constraints: ConstraintSet,
        gap: Float,
        edge: Float,
        center: Float
    ) {
        val step = gap / 4f
        val oneOffset = 4 * step
        val twoOffset = step * 2f
        val threeOffset = 1 * step
        val noneOffset = step * 0
        val oneCenter = center + oneOffset
        val twoCenter = center + twoOffset
        val threeCenter = center + threeOffset
        val noneCenter = center + noneOffset

        constraints.setGuidelinePercent(R.id.gearHomeOneLeft, gearInset + oneOffset)
        constraints.setGuidelinePercent(R.id.gearHomeOneRight, edge - (gearInset + oneOffset))
        constraints.setGuidelinePercent(R.id.gearHomeOneCenter, oneCenter)

        constraints.setGuidelinePercent(R.id.gearHomeOneCenterLeft, oneCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearHomeOneCenterRight, oneCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearHomeTwoLeft, gearInset + twoOffset)
        constraints.setGuidelinePercent(R.id.gearHomeTwoRight, edge - (gearInset + twoOffset))
        constraints.setGuidelinePercent(R.id.gearHomeTwoCenter, twoCenter)

        constraints.setGuidelinePercent(R.id.gearHomeTwoCenterLeft, twoCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearHomeTwoCenterRight, twoCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearHomeThreeLeft, gearInset + threeOffset)
        constraints.setGuidelinePercent(R.id.gearHomeThreeRight, edge - (gearInset + threeOffset))
        constraints.setGuidelinePercent(R.id.gearHomeThreeCenter, threeCenter)

        constraints.setGuidelinePercent(R.id.gearHomeThreeCenterLeft, threeCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearHomeThreeCenterRight, threeCenter + gearWidth / 2)

        constraints.setGuidelinePercent(R.id.gearHomeNoneLeft, gearInset + noneOffset)
        constraints.setGuidelinePercent(R.id.gearHomeNoneRight, edge - (gearInset + noneOffset))
        constraints.setGuidelinePercent(R.id.gearHomeNoneCenter, noneCenter)

        constraints.setGuidelinePercent(R.id.gearHomeNoneCenterLeft, noneCenter - gearWidth / 2)
        constraints.setGuidelinePercent(R.id.gearHomeNoneCenterRight, noneCenter + gearWidth / 2)
    }

    /**
     * Setting the bounds ±0.5 around center makes the tie band one full width wide. With center
     * 0.5 it runs 0 to 1; with center 0, half of it lies left of the view.
     */
    private fun layoutTieGears(constraints: ConstraintSet, center: Float) {
        constraints.setGuidelinePercent(R.id.guidelineGearTieCenter, center)

        constraints.setGuidelinePercent(R.id.guidelineGearTieCenterLeft, center - 0.5f)
        constraints.setGuidelinePercent(R.id.guidelineGearTieCenterRight, center + 0.5f)
    }

    /**
     * Routes each touch event. DOWN records the start x, and CANCEL returns to rest. An UP within
     * 10 px of the start is a tap; every other event is treated as a drag, with ratio = distance /
     * (width / 3). On UP after a drag, the gesture commits to Home (right) or Away (left) only if
     * the stored progress exceeds 0.25, i.e. more than a twelfth of the width (90 px on a 1080 px
     * view). Otherwise it returns to None. Every event is consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With a section chosen, or before the first setSection(Section.None), every event is
        // swallowed with no effect.
        if (!isIdle) {
            return true
        }

        // A null event counts as x = 0. distance is measured from the previous DOWN, so on a DOWN
        // event this value is computed but not used.
        val x = event?.x ?: 0f
        val distance = abs(x - touchStartX)

        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            // Returning true on DOWN is what makes the framework deliver the following MOVE and UP
            // events to this view.
            return true
        }

        // A cancelled gesture returns to the resting state.
        if (event?.actionMasked == MotionEvent.ACTION_CANCEL) {
            setSection(Section.None)
            return true
        }

        // The 10 is compared with a raw pixel distance, so the tap tolerance does not change with
        // screen density.
        if (
            event != null &&
            event.actionMasked == MotionEvent.ACTION_UP &&
            distance < 10
        ) {
            handleTap(event)
            return true
        }

        // Example: width 900 px and a 150 px drag give 150 / 300 = 0.5. A drag across two thirds
        // of the width gives 2.
        var ratio = distance / (width / 3f)

        if(x > touchStartX) {
            direction = Direction.Right
            var adjustedDirection = Direction.Right

            // Dragging back from the opposite side
            if(section == Section.Away) {
                // Example: ratio 0.4 becomes 0.6 toward Left. Beyond one third of the width the
                // sign flips, so ratio 1.3 becomes 0.3 toward Right.
                val adjustedRatio = 1f - ratio
                adjustedDirection = if (adjustedRatio > 0) Direction.Left else Direction.Right
                ratio = abs(adjustedRatio)
            }

            // progress still holds the value stored on the previous move. The UP position only
            // decides the direction.
            if (event?.actionMasked == MotionEvent.ACTION_UP) {
                if (direction == adjustedDirection && progress > 0.25f) {
                    if (direction == Direction.Right) {
                        setSection(Section.Home)
                    } else {
                        setSection(Section.Away)
                    }
                } else {
                    // A short drag, or one that ends against its adjusted direction, returns to
                    // the resting layout.
                    setSection(Section.None)
                }
                return true
            }

            // Animate right (home)
            if(section == Section.Home){ true }else{ setDragProgress(ratio, adjustedDirection) }

        }else if (x < touchStartX) {

            direction = Direction.Left
            var adjustedDirection = Direction.Left

            // Dragging back from the opposite side
            if(section == Section.Home) {
                // Mirror of the Right branch: with ratio 0.4 the drag is treated as 0.6 toward
                // Right.
                val adjustedRatio = 1f - ratio
                adjustedDirection = if(adjustedRatio > 0) Direction.Right else Direction.Left
                ratio = abs(adjustedRatio)
            }

            if (event?.actionMasked == MotionEvent.ACTION_UP) {
                if (direction == adjustedDirection && progress > 0.25f) {
                    if (direction == Direction.Right) {
                        setSection(Section.Home)
                    } else {
                        setSection(Section.Away)
                    }
                } else {
                    setSection(Section.None)
                }
                return true
            }

            // Animate left (away)
            if(section == Section.Away){ true }else{ setDragProgress(ratio, adjustedDirection) }

        }

        // Overwrites the rounded value setDragProgress stored with the raw ratio, and the release
        // check reads this value. A move exactly at the start x sets it to 0.
        progress = ratio

        return true
    }

    /**
     * Recolors the three sides from highlight values clamped to 0..1, so 1.2 becomes 1 and −0.1
     * becomes 0. At rest all three values are 1; a chosen side keeps 1 while the others go to 0.
     * The gear title text colors, the angled backs and each area's gradient are rebuilt on every
     * call, and it runs on every drag move and animation frame.
     */
    private fun updateColors(homeValue: Float, tieValue: Float, awayValue: Float) {

        var homeAlpha = homeValue
        var awayAlpha = awayValue
        var tieAlpha = tieValue

        if(awayAlpha > 1f) awayAlpha = 1f else if(awayAlpha < 0f) awayAlpha = 0f
        if(homeAlpha > 1f) homeAlpha = 1f else if(homeAlpha < 0f) homeAlpha = 0f
        if(tieAlpha > 1f) tieAlpha = 1f else if(tieAlpha < 0f) tieAlpha = 0f

        // Angled color
        val wordPrimaryColor = ColorUtils.getColor(context, R.color.foregroundColor)
        val wordPrimarySideColor = ColorUtils.getColor(context, R.color.dividerColor)
        // The left angled back is blended by the away value and the right one by the home value.
        val backPrimaryLeftColor = ColorUtils.blend(wordPrimaryColor, wordPrimarySideColor, awayAlpha)
        val backPrimaryRightColor = ColorUtils.blend(wordPrimaryColor, wordPrimarySideColor, homeAlpha)

        // Text color
        val wordPrimaryInvertedColor = ColorUtils.getColor(context, R.color.font_title_inverted)
        val wordSecondaryColor = ColorUtils.getColor(context, R.color.font_sub)
        val wordTieInvertedColor = ColorUtils.getColor(context, R.color.font_title)
        // Each side's gear titles blend between the secondary and inverted title colors by that
        // side's value. The tie icon tint uses its own pair.
        val wordSecondaryInvertedColor =
            ColorUtils.blend(wordSecondaryColor, wordPrimaryInvertedColor, homeAlpha)
        val wordSecondaryTieInvertedColor =
            ColorUtils.blend(wordSecondaryColor, wordPrimaryInvertedColor, tieAlpha)

        (getChildView(R.id.tieTextView) as AppCompatImageView).invalidate()
        setHomeGearColor(wordSecondaryInvertedColor)
        setTieGearColor(wordSecondaryTieInvertedColor)
        (getChildView(R.id.tieTextView) as AppCompatImageView).setColorFilter(ColorUtils.blend(wordTieInvertedColor, wordPrimaryInvertedColor, tieAlpha))
        setAwayGearColor(ColorUtils.blend(wordSecondaryColor, wordPrimaryInvertedColor, awayAlpha))

        // Wide layout: three area colors, each blended toward accentColor by its own value. Both
        // angled views are drawn, the left between home and tie and the right between tie and
        // away.
        if (isWide) {
            // Angled primary color

            val leftColor =
                ColorUtils.blend(wordPrimaryColor, accentColor, homeAlpha)

            val middleColor =
                ColorUtils.blend(wordPrimaryColor, accentColor, tieAlpha)

            val rightColor =
                ColorUtils.blend(wordPrimaryColor, accentColor, awayAlpha)
            // - Tinted version
            val leftTintedColor =
                ColorUtils.blend(leftColor, Color.WHITE, .3f)

            // Each tinted color mixes 0.3 white into its base color, for the far end of the area
            // gradient.
            val middleTintedColor =
                ColorUtils.blend(middleColor, Color.WHITE, .3f)

            val rightTintedColor =
                ColorUtils.blend(rightColor, Color.WHITE, .3f)
            // Apply color - Angled back
            (getChildView(R.id.leftAngleView) as AngledView).setColors(
                backPrimaryLeftColor,
                leftColor,
                middleColor,
                leftTintedColor,
                middleTintedColor
            )
            (getChildView(R.id.rightAngleView) as AngledView).visibility = View.VISIBLE
            (getChildView(R.id.rightAngleView) as AngledView).setColors(
                backPrimaryRightColor,
                middleColor,
                rightColor,
                middleTintedColor,
                rightTintedColor
            )
            // - Area background color
            getChildView(R.id.homeView).background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(leftColor, leftTintedColor)
            )
            // BOTTOM_TOP draws the first color at the bottom, so each area shades from its base
            // color up to its tinted color. A new drawable is made on each call.
            getChildView(R.id.tieView).background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(middleColor, middleTintedColor)
            )
            getChildView(R.id.awayView).background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(rightColor, rightTintedColor)
            )
        } else {
            // Angled primary color
            val leftColor =
                ColorUtils.blend(wordPrimaryColor, accentColor, homeAlpha)
            // Narrow layout: only home and away colors exist. The left angled view spans both
            // sides over the plain foreground color, the right one is hidden, and tieView's
            // background is not touched.
            val rightColor =
                ColorUtils.blend(wordPrimaryColor, accentColor, awayAlpha)
            // - Tinted version
            val leftTintedColor =
                ColorUtils.blend(leftColor, Color.WHITE, .3f)
            val rightTintedColor =
                ColorUtils.blend(rightColor, Color.WHITE, .3f)
            // Apply color - Angled back
            (getChildView(R.id.leftAngleView) as AngledView).setColors(
                wordPrimaryColor,
                leftColor,
                rightColor,
                leftTintedColor,
                rightTintedColor
            )
            (getChildView(R.id.rightAngleView) as AngledView).visibility = View.INVISIBLE
            // - Area background color
            getChildView(R.id.homeView).background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(leftColor, leftTintedColor)
            )
            getChildView(R.id.awayView).background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(rightColor, rightTintedColor)
            )
        }
    }

    /**
     * Tweens updateColors from the highlight of the section being left (the parameter) to that of
     * this.section over duration ms. Each frame sets progress to 1 minus the animated value, and
     * the end listener resets progress to 0 so the next drag starts fresh.
     */
    private fun animateTo(duration: Long, section: Section) {
        // Covers a release back to rest after a drag. The animator runs from progress down to 0,
        // so progress climbs to 1 and the faded sides brighten again. Example: leaving Home with
        // progress 0.4, tie and away go from 0.6 to 1 while home stays at 1.
        if (this.section == Section.None) {
            if (progress != 0f) {
                val animator = ValueAnimator.ofFloat(progress, 0f).setDuration(duration)
                animator.interpolator = AppInterpolators.standard
                animator.addUpdateListener { animation ->
                    progress = 1f - animation.animatedValue as Float
                    when (section) {
                        Section.Tie -> updateColors(progress, 1f, progress)
                        Section.Away -> updateColors(progress, progress, 1f)
                        Section.Home -> updateColors(1f, progress, progress)
                        Section.None -> updateColors(progress, progress, progress)
                    }
                }
                animator.doOnEnd { progress = 0f }
                animator.start()
                return
            }
        }

        // reverse marks a change that starts part-way, as after a drag, and the animator then
        // starts at 1 − progress instead of 1. Example: a release into Home at progress 0.6 runs
        // tie and away from 0.4 to 0, while a tap with progress 0 runs them from 1 to 0.
        val reverse = progress != 0f
        val animator = ValueAnimator.ofFloat(1f - progress, 0f).setDuration(duration)
        animator.interpolator = AppInterpolators.standard
        animator.addUpdateListener { animation ->
            progress = 1f - (animation.animatedValue as Float)

            // Current section first, then the section being left
            when (this.section) {

                // Home chosen: home rises toward 1 while the side being left fades with the
                // animated value. Coming from None, only tie and away need to fade, since home is
                // already at 1.
                Section.Home -> when (section) {
                    Section.Away -> updateColors(
                        if (reverse) 1f else 1f - (animation.animatedValue as Float),
                        if (reverse) animation.animatedValue as Float else 0f,
                        animation.animatedValue as Float
                    )
                    Section.Tie -> updateColors(
                        1f - (animation.animatedValue as Float),
                        animation.animatedValue as Float,
                        0f
                    )
                    Section.None -> updateColors(
                        1f,
                        animation.animatedValue as Float,
                        animation.animatedValue as Float
                    )
                    else -> {}
                }

                // Tie chosen: the side being left fades while tie rises. Coming from None, tie
                // stays at 1 while home and away fade from 1 to 0.
                Section.Tie -> when (section) {
                    Section.Home -> updateColors(
                        animation.animatedValue as Float,
                        1f - (animation.animatedValue as Float),
                        0f
                    )
                    Section.Away -> updateColors(
                        0f, 1f - (animation.animatedValue as Float),
                        animation.animatedValue as Float
                    )
                    Section.None -> updateColors(
                        animation.animatedValue as Float,
                        1f,
                        animation.animatedValue as Float
                    )
                    else -> {}
                }

                // Away chosen: mirror of the Home branch, with away held or rising to 1.
                Section.Away -> when (section) {
                    Section.Home -> updateColors(
                        animation.animatedValue as Float,
                        if (reverse) animation.animatedValue as Float else 0f,
                        if (reverse) 1f else 1f - (animation.animatedValue as Float)
                    )
                    Section.Tie -> updateColors(
                        0f,
                        animation.animatedValue as Float,
                        1f - (animation.animatedValue as Float)
                    )
                    Section.None -> updateColors(
                        animation.animatedValue as Float,
                        animation.animatedValue as Float,
                        1f
                    )
                    else -> {}
                }

                // Resting with progress 0: progress runs 0 to 1. With None also as the previous
                // section, all three sides rise from 0 to 1 together.
                Section.None -> when (section) {
                    Section.Tie -> updateColors(progress, 1f, progress)
                    Section.Away -> updateColors(progress, progress, 1f)
                    Section.Home -> updateColors(1f, progress, progress)
                    Section.None -> updateColors(progress, progress, progress)
                }
            }
        }
        animator.doOnEnd { progress = 0f }
        animator.start()
    }

    /**
     * Hit-tests the tap against the bounds of the home, away and tie views, as laid out in their
     * parent. Home is checked first, so a point inside two rects selects home. A tap outside all
     * three does nothing.
     */
    private fun handleTap(event: MotionEvent) {
        val homeRect = RectF(getChildView(R.id.homeView).left.toFloat(), getChildView(R.id.homeView).top.toFloat(), getChildView(R.id.homeView).right.toFloat(), getChildView(R.id.homeView).bottom.toFloat())
        val awayRect = RectF(getChildView(R.id.awayView).left.toFloat(), getChildView(R.id.awayView).top.toFloat(), getChildView(R.id.awayView).right.toFloat(), getChildView(R.id.awayView).bottom.toFloat())
        val tieRect = RectF(getChildView(R.id.tieView).left.toFloat(), getChildView(R.id.tieView).top.toFloat(), getChildView(R.id.tieView).right.toFloat(), getChildView(R.id.tieView).bottom.toFloat())

        val intersectHome = homeRect.contains(event.x, event.y)
        val intersectAway = awayRect.contains(event.x, event.y)
        val intersectTie = tieRect.contains(event.x, event.y)

        if (intersectHome) {
            toggleSection(Section.Home)
        } else if (intersectAway) {
            toggleSection(Section.Away)
        } else if (intersectTie) {
            toggleSection(Section.Tie)
        }
    }

    /**
     * Copies vote counts, odds and stakes into the fields, but only when both a home and an away
     * choice exist. Otherwise the earlier values stay and the texts below are rewritten from them.
     * A missing tie choice counts as 0 votes, odds 0.0 and stake 0.
     */
    private fun setPoints(data: VoteData?) {

        val homeData = data?.availableChoices?.firstOrNull { it.side == Side.Home }
        val tieData = data?.availableChoices?.firstOrNull { it.side == Side.Tie }
        val awayData = data?.availableChoices?.firstOrNull { it.side == Side.Away }

        homeData?.let { home ->
            awayData?.let { away ->
                homeVotes = home.votes
                tieVotes = tieData?.votes ?: 0
                awayVotes = away.votes

                totalVotes = homeVotes + tieVotes + awayVotes

                homeOdds = home.odds ?: 0.0
                homeStake = home.stake

                tieOdds = tieData?.odds ?: 0.0
                tieStake = tieData?.stake ?: 0

                awayOdds = away.odds ?: 0.0
                awayStake = away.stake
            }
        }

        // Percentages are truncating Int division: 1, 1 and 1 votes give 33% each, for a total of
        // 99. No votes gives 0% everywhere instead of dividing by zero. votes × 100 is also Int
        // arithmetic.
        val homePercentage = if(totalVotes > 0) homeVotes * 100 / totalVotes else 0
        val tiePercentage = if(totalVotes > 0) tieVotes * 100 / totalVotes else 0
        val awayPercentage = if(totalVotes > 0) awayVotes * 100 / totalVotes else 0

        (getChildView(R.id.homePercentage) as AppCompatTextView).setText("$homePercentage%")
        (getChildView(R.id.homePercentageNotPicked) as AppCompatTextView).setText("$homePercentage%")

        (getChildView(R.id.tiePercentage) as AppCompatTextView).setText("$tiePercentage%")
        (getChildView(R.id.tiePercentageNotPicked) as AppCompatTextView).setText("$tiePercentage%")

        (getChildView(R.id.awayPercentage) as AppCompatTextView).setText("$awayPercentage%")
        (getChildView(R.id.awayPercentageNotPicked) as AppCompatTextView).setText("$awayPercentage%")


        // Points are stake × odds rounded to a whole number: stake 150 at odds 1.85 gives 277.5,
        // shown as 278. Missing odds count as 0.0 and give 0. The same texts fill both the points
        // messages and the None gear titles.
        val homeRatio = ColorUtils.formatNumber((homeStake.toDouble() * homeOdds).roundToInt())

        val tieRatio = ColorUtils.formatNumber((tieStake.toDouble() * tieOdds).roundToInt())

        val awayRatio = ColorUtils.formatNumber((awayStake.toDouble() * awayOdds).roundToInt())

        (getChildView(R.id.homePoints) as AppCompatTextView).setText(context.getString(R.string.module_vote_points_num_args, homeRatio))

        (getChildView(R.id.tiePoints) as AppCompatTextView).setText(context.getString(R.string.module_vote_points_num_args, tieRatio))

        (getChildView(R.id.awayPoints) as AppCompatTextView).setText(context.getString(R.string.module_vote_points_num_args, awayRatio))

        (getChildView(R.id.homeGearNoneTitle) as AppCompatTextView).setText(homeRatio)

        (getChildView(R.id.tieGearNoneTitle) as AppCompatTextView).setText(tieRatio)

        (getChildView(R.id.awayGearNoneTitle) as AppCompatTextView).setText(awayRatio)
    }

    /**
     * Writes the three sides' effect numbers for one gear into that gear's row of titles. Mold ids
     * 1, 2 and 3 each have a row, and any other id writes nothing. Only the chosen side passes its
     * real odds and true; the other two pass −1.0 and false, and calculateGearEffect decides what
     * those produce.
     */
    private fun updateGearTitles(gear: Gear?) {
        if(gear == null) return
        if(section == Section.None) return

        val isHome = section == Section.Home
        val isTie = section == Section.Tie
        val isAway = section == Section.Away

        // Odds are passed with float precision
        val homeOddsValue = (if (isHome) homeOdds else -1.0).toFloat().toDouble()
        val tieOddsValue = (if (isTie) tieOdds else -1.0).toFloat().toDouble()
        val awayOddsValue = (if (isAway) awayOdds else -1.0).toFloat().toDouble()

        // A gear whose getLevel() is 0 passes level 1; any other level passes null.
        val level = if(gear.getLevel() == 0) {1} else{null}

        val homeGearEffect = calculateGearEffect(homeStake, homeOddsValue, isHome, gear, level)
        val tieGearEffect = calculateGearEffect(tieStake, tieOddsValue, isTie, gear, level)
        val awayGearEffect = calculateGearEffect(awayStake, awayOddsValue, isAway, gear, level)

        val home = ColorUtils.formatNumber(homeGearEffect)
        val tie = ColorUtils.formatNumber(tieGearEffect)
        val away = ColorUtils.formatNumber(awayGearEffect)

        when (gear.mold.id) {
            1 -> {
                (getChildView(R.id.homeGearOneTitle) as AppCompatTextView).setText(home)
                (getChildView(R.id.tieGearOneTitle) as AppCompatTextView).setText(tie)
                (getChildView(R.id.awayGearOneTitle) as AppCompatTextView).setText(away)
            }
            2 -> {
                (getChildView(R.id.homeGearTwoTitle) as AppCompatTextView).setText(home)
                (getChildView(R.id.tieGearTwoTitle) as AppCompatTextView).setText(tie)
                (getChildView(R.id.awayGearTwoTitle) as AppCompatTextView).setText(away)
            }
            3 -> {
                (getChildView(R.id.homeGearThreeTitle) as AppCompatTextView).setText(home)
                (getChildView(R.id.tieGearThreeTitle) as AppCompatTextView).setText(tie)
                (getChildView(R.id.awayGearThreeTitle) as AppCompatTextView).setText(away)
            }
        }
    }

    /**
     * topView and the two text views beside it fade together: visible at rest, hidden once a
     * section is chosen or as a drag proceeds.
     */
    private fun setTopAlpha(constraints: ConstraintSet, expandedHidden: Float) {
        constraints.setAlpha(R.id.topView, expandedHidden)
        constraints.setAlpha(R.id.nbaTextView, expandedHidden)
        constraints.setAlpha(R.id.locationTextView, expandedHidden)
    }

    /**
     * Alpha and scale share one value, so at 0 the texts are transparent and shrunk to nothing,
     * and at 1 they are full size. The submit, points and other percentage helpers follow the same
     * pattern.
     */
    private fun setPercentageAlpha(constraints: ConstraintSet, percentageHomeAlpha: Float) {
        constraints.setAlpha(R.id.homePercentage, percentageHomeAlpha)
        constraints.setScaleX(R.id.homePercentage, percentageHomeAlpha)
        constraints.setScaleY(R.id.homePercentage, percentageHomeAlpha)

        constraints.setAlpha(R.id.homePercentageSecondLine, percentageHomeAlpha)
        constraints.setScaleX(R.id.homePercentageSecondLine, percentageHomeAlpha)
        constraints.setScaleY(R.id.homePercentageSecondLine, percentageHomeAlpha)
    }

    /**
     * Each button is enabled only when its value is exactly 1f. During a fade, or a drag short of
     * one third of the width, the button is partly visible but not clickable.
     */
    private fun setSubmitState(constraints: ConstraintSet, homeEnabled: Float, tieEnabled: Float, awayEnabled: Float) {
        constraints.setAlpha(R.id.homeSubmitButton, homeEnabled)
        constraints.setScaleX(R.id.homeSubmitButton, homeEnabled)
        constraints.setScaleY(R.id.homeSubmitButton, homeEnabled)
        constraints.setAlpha(R.id.tieSubmitButton, tieEnabled)
        constraints.setScaleX(R.id.tieSubmitButton, tieEnabled)
        constraints.setScaleY(R.id.tieSubmitButton, tieEnabled)
        constraints.setAlpha(R.id.awaySubmitButton, awayEnabled)
        constraints.setScaleX(R.id.awaySubmitButton, awayEnabled)
        constraints.setScaleY(R.id.awaySubmitButton, awayEnabled)

        (getChildView(R.id.homeSubmitButton) as AppCompatTextView).setEnabled(homeEnabled == 1f)
        (getChildView(R.id.tieSubmitButton) as AppCompatTextView).setEnabled(tieEnabled == 1f)
        (getChildView(R.id.awaySubmitButton) as AppCompatTextView).setEnabled(awayEnabled == 1f)
    }

    private fun setPointsMessageAlpha(constraints: ConstraintSet, homeEnabled: Float, tieEnabled: Float, awayEnabled: Float) {
        constraints.setAlpha(R.id.homePointsMessage, homeEnabled)
        constraints.setScaleX(R.id.homePointsMessage, homeEnabled)
        constraints.setScaleY(R.id.homePointsMessage, homeEnabled)
        constraints.setAlpha(R.id.tiePointsMessage, tieEnabled)
        constraints.setScaleX(R.id.tiePointsMessage, tieEnabled)
        constraints.setScaleY(R.id.tiePointsMessage, tieEnabled)
        constraints.setAlpha(R.id.awayPointsMessage, awayEnabled)
        constraints.setScaleX(R.id.awayPointsMessage, awayEnabled)
        constraints.setScaleY(R.id.awayPointsMessage, awayEnabled)
    }

    private fun setAwayPercentageAlpha(constraints: ConstraintSet, percentageAwayAlpha: Float) {
        constraints.setAlpha(R.id.awayPercentage, percentageAwayAlpha)
        constraints.setScaleX(R.id.awayPercentage, percentageAwayAlpha)
        constraints.setScaleY(R.id.awayPercentage, percentageAwayAlpha)

        constraints.setAlpha(R.id.awayPercentageSecondLine, percentageAwayAlpha)
        constraints.setScaleX(R.id.awayPercentageSecondLine, percentageAwayAlpha)
        constraints.setScaleY(R.id.awayPercentageSecondLine, percentageAwayAlpha)
    }

    private fun setTiePercentageAlpha(constraints: ConstraintSet, percentageTieAlpha: Float) {
        constraints.setAlpha(R.id.tiePercentage, percentageTieAlpha)
        constraints.setScaleX(R.id.tiePercentage, percentageTieAlpha)
        constraints.setScaleY(R.id.tiePercentage, percentageTieAlpha)

        constraints.setAlpha(R.id.tiePercentageSecondLine, percentageTieAlpha)
        constraints.setScaleX(R.id.tiePercentageSecondLine, percentageTieAlpha)
        constraints.setScaleY(R.id.tiePercentageSecondLine, percentageTieAlpha)
    }

    /**
     * The tie label and the text view share the info alpha: 1 at rest, fading out as a section is
     * chosen.
     */
    private fun setInfoAlpha(constraints: ConstraintSet, infoAlpha: Float) {
        constraints.setAlpha(R.id.tieLabelView, infoAlpha)
        constraints.setAlpha(R.id.textView, infoAlpha)
    }

    /**
     * The views with these raw ids fade together with the top and info views.
     */
    private fun setBottomAlpha(constraints: ConstraintSet, bottomBarAlpha: Float) {
        constraints.setAlpha(2131361961, bottomBarAlpha)
        constraints.setAlpha(2131361990, bottomBarAlpha)
        constraints.setAlpha(2131361970, bottomBarAlpha)
    }

    /**
     * Only the One, Two and Three gear views are faded here. The None row has only a button and
     * title, which the other helpers handle.
     */
    private fun setHomeGearViewAlpha(constraints: ConstraintSet, gearHomeViewAlpha: Float) {
        constraints.setAlpha(R.id.homeGearOneView, gearHomeViewAlpha)
        constraints.setAlpha(R.id.homeGearTwoView, gearHomeViewAlpha)
        constraints.setAlpha(R.id.homeGearThreeView, gearHomeViewAlpha)
    }

    private fun setHomeGearButtonAlpha(constraints: ConstraintSet, gearButtonAlpha: Float) {
        constraints.setAlpha(R.id.homeGearOneButton, gearButtonAlpha)
        constraints.setAlpha(R.id.homeGearTwoButton, gearButtonAlpha)
        constraints.setAlpha(R.id.homeGearThreeButton, gearButtonAlpha)
        constraints.setAlpha(R.id.homeGearNoneButton, gearButtonAlpha)
    }

    private fun setTieGearButtonAlpha(constraints: ConstraintSet, gearButtonAlpha: Float) {
        constraints.setAlpha(R.id.tieGearOneButton, gearButtonAlpha)
        constraints.setAlpha(R.id.tieGearTwoButton, gearButtonAlpha)
        constraints.setAlpha(R.id.tieGearThreeButton, gearButtonAlpha)
        constraints.setAlpha(R.id.tieGearNoneButton, gearButtonAlpha)
    }

    private fun setAwayGearButtonAlpha(constraints: ConstraintSet, gearAwayButtonAlpha: Float) {
        constraints.setAlpha(R.id.awayGearOneButton, gearAwayButtonAlpha)
        constraints.setAlpha(R.id.awayGearTwoButton, gearAwayButtonAlpha)
        constraints.setAlpha(R.id.awayGearThreeButton, gearAwayButtonAlpha)
        constraints.setAlpha(R.id.awayGearNoneButton, gearAwayButtonAlpha)
    }

    /**
     * Titles fade with titleAlpha in setSection and with the drag ratio in setDragProgress,
     * independently of the gear views' own alpha.
     */
    private fun setHomeGearTitleAlpha(constraints: ConstraintSet, gearAlphaFull: Float) {
        constraints.setAlpha(R.id.homeGearNoneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.homeGearOneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.homeGearTwoTitle, gearAlphaFull)
        constraints.setAlpha(R.id.homeGearThreeTitle, gearAlphaFull)
    }

    /**
     * All four title rows scale together: 0.5 for a side not chosen, 1.25 for the chosen side, and
     * 1 at rest.
     */
    private fun setHomeGearTitleScale(constraints: ConstraintSet, homeInvertedScale: Float) {
        constraints.setScaleX(R.id.homeGearNoneTitle, homeInvertedScale)
        constraints.setScaleY(R.id.homeGearNoneTitle, homeInvertedScale)
        constraints.setScaleX(R.id.homeGearOneTitle, homeInvertedScale)
        constraints.setScaleY(R.id.homeGearOneTitle, homeInvertedScale)
        constraints.setScaleX(R.id.homeGearTwoTitle, homeInvertedScale)
        constraints.setScaleY(R.id.homeGearTwoTitle, homeInvertedScale)
        constraints.setScaleX(R.id.homeGearThreeTitle, homeInvertedScale)
        constraints.setScaleY(R.id.homeGearThreeTitle, homeInvertedScale)
    }

    private fun setTieGearViewAlpha(constraints: ConstraintSet, gearTieViewAlpha: Float) {
        constraints.setAlpha(R.id.tieGearOneView, gearTieViewAlpha)
        constraints.setAlpha(R.id.tieGearTwoView, gearTieViewAlpha)
        constraints.setAlpha(R.id.tieGearThreeView, gearTieViewAlpha)
    }

    private fun setTieGearTitleAlpha(constraints: ConstraintSet, gearAlphaFull: Float) {
        constraints.setAlpha(R.id.tieGearNoneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.tieGearOneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.tieGearTwoTitle, gearAlphaFull)
        constraints.setAlpha(R.id.tieGearThreeTitle, gearAlphaFull)
    }

    private fun setTieGearTitleScale(constraints: ConstraintSet, tieInvertedScale: Float) {
        constraints.setScaleX(R.id.tieGearNoneTitle, tieInvertedScale)
        constraints.setScaleY(R.id.tieGearNoneTitle, tieInvertedScale)
        constraints.setScaleX(R.id.tieGearOneTitle, tieInvertedScale)
        constraints.setScaleY(R.id.tieGearOneTitle, tieInvertedScale)
        constraints.setScaleX(R.id.tieGearTwoTitle, tieInvertedScale)
        constraints.setScaleY(R.id.tieGearTwoTitle, tieInvertedScale)
        constraints.setScaleX(R.id.tieGearThreeTitle, tieInvertedScale)
        constraints.setScaleY(R.id.tieGearThreeTitle, tieInvertedScale)
    }

    private fun setAwayGearViewAlpha(constraints: ConstraintSet, gearAwayViewAlpha: Float) {
        constraints.setAlpha(R.id.awayGearOneView, gearAwayViewAlpha)
        constraints.setAlpha(R.id.awayGearTwoView, gearAwayViewAlpha)
        constraints.setAlpha(R.id.awayGearThreeView, gearAwayViewAlpha)
    }

    private fun setAwayGearTitleAlpha(constraints: ConstraintSet, gearAlphaFull: Float) {
        constraints.setAlpha(R.id.awayGearNoneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.awayGearOneTitle, gearAlphaFull)
        constraints.setAlpha(R.id.awayGearTwoTitle, gearAlphaFull)
        constraints.setAlpha(R.id.awayGearThreeTitle, gearAlphaFull)
    }

    private fun setAwayGearTitleScale(constraints: ConstraintSet, awayInvertedScale: Float) {
        constraints.setScaleX(R.id.awayGearNoneTitle, awayInvertedScale)
        constraints.setScaleY(R.id.awayGearNoneTitle, awayInvertedScale)
        constraints.setScaleX(R.id.awayGearOneTitle, awayInvertedScale)
        constraints.setScaleY(R.id.awayGearOneTitle, awayInvertedScale)
        constraints.setScaleX(R.id.awayGearTwoTitle, awayInvertedScale)
        constraints.setScaleY(R.id.awayGearTwoTitle, awayInvertedScale)
        constraints.setScaleX(R.id.awayGearThreeTitle, awayInvertedScale)
        constraints.setScaleY(R.id.awayGearThreeTitle, awayInvertedScale)
    }

    /**
     * Gives all four home title rows the same text color. updateColors calls this, and the tie and
     * away versions, on every frame.
     */
    private fun setHomeGearColor(color: Int) {
        (getChildView(R.id.homeGearOneTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.homeGearTwoTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.homeGearThreeTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.homeGearNoneTitle) as AppCompatTextView).setTextColor(color)
    }

    private fun setTieGearColor(color: Int) {
        (getChildView(R.id.tieGearOneTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.tieGearTwoTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.tieGearThreeTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.tieGearNoneTitle) as AppCompatTextView).setTextColor(color)
    }

    private fun setAwayGearColor(color: Int) {
        (getChildView(R.id.awayGearOneTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.awayGearTwoTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.awayGearThreeTitle) as AppCompatTextView).setTextColor(color)
        (getChildView(R.id.awayGearNoneTitle) as AppCompatTextView).setTextColor(color)
    }

    /**
     * Created on the first lookup and never cleared, so lookups assume the child with a given id
     * stays the same for the life of this view.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Returns the cached child for id, calling findViewById on the first request. If no child has
     * that id, null is cached and looked up again next time, and the !! throws a
     * NullPointerException.
     */
    fun getChildView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }

}
