/*
 * Renders a collapsible match header with two competitors (logos, names and camps), a score block
 * and toolbar texts, and animates them as the app bar collapses. Callers bind data in one of two
 * ways. setMatch shows the tab strip and binds a MatchHeader; setGameDetails hides the tabs and
 * binds one game's details. Each entry point ignores data equal to what is already bound. Both
 * bind paths fill the texts, teams, camps and scores, resize for the tab strip, and then re-run
 * onOffsetChanged so the new content takes the current collapse state. The view registers as an
 * offset listener only in setupWithPager, and the logo alphas chosen while binding are reused by
 * the scroll handler to dim the losing name.
 */
package com.obsalor.android.ui.match.views

import android.animation.FloatEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obsalor.android.R
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.MatchHeader
import com.elrirel.android.models.match.match.GameDetails
import com.elrirel.android.views.CloudinaryPreset
import com.elrirel.android.views.CloudinaryView
import app.extensions.letIfNotNull
import app.extensions.loadCloudinaryImageDefaults
import app.util.AppUtils
import app.util.TimeUtils
import app.util2.NumberUtils
import callbacks.Callback

class MatchHeaderView(ctx: Context, attr: AttributeSet) : CollapsingToolbarLayout(ctx, attr, 0),
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Views are looked up lazily on first access; init inflates the layout first, so any access
     * after construction finds them.
     */
    private val matchHeaderTeamLeftBg by lazy { findViewById<SquaredAtLeastRelativeLayout>(R.id.matchHeaderTeamLeftBg) }
    private val matchHeaderTeamRightBg by lazy { findViewById<SquaredAtLeastRelativeLayout>(R.id.matchHeaderTeamRightBg) }
    private val matchHeaderInnerConstraint by lazy { findViewById<ConstraintLayout>(R.id.matchHeaderInnerConstraint) }
    private val matchHeaderLineMiddle by lazy { findViewById<View>(R.id.matchHeaderLineMiddle) }

    private val matchHeaderTeamLeftCampView by lazy { findViewById<CampView>(R.id.matchHeaderTeamLeftCampView) }
    private val matchHeaderTeamRightCampView by lazy { findViewById<CampView>(R.id.matchHeaderTeamRightCampView) }
    private val matchHeaderTeamLeftLogo by lazy { findViewById<CloudinaryView>(R.id.matchHeaderTeamLeftLogo) }
    private val matchHeaderTeamRightLogo by lazy { findViewById<CloudinaryView>(R.id.matchHeaderTeamRightLogo) }
    private val matchHeaderTeamLeftName by lazy { findViewById<AppCompatTextView>(R.id.matchHeaderTeamLeftName) }
    private val matchHeaderTeamRightName by lazy { findViewById<AppCompatTextView>(R.id.matchHeaderTeamRightName) }
    private val matchHeaderScoreView by lazy { findViewById<ScoreView>(R.id.matchHeaderScoreView) }
    private val matchHeaderLowerScoreView by lazy { findViewById<ScoreView>(R.id.matchHeaderLowerScoreView) }

    private val toolbarMidTopTextView by lazy { findViewById<AppCompatTextView>(R.id.toolbarMidTopTextView) }
    private val toolbarMidBottomTextView by lazy { findViewById<AppCompatTextView>(R.id.toolbarMidBottomTextView) }

    /**
     * Exposed to callers; init gives it the shared-element transition name "toolbar".
     */
    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbarView) }
    /**
     * Its visibility drives the header height and paddings in applyTabLayoutSpacing;
     * setupWithPager links it to a ViewPager.
     */
    val tabLayout: MatchTabLayout by lazy { findViewById<MatchTabLayout>(R.id.tabLayout) }
    private val aboveTabLayoutDivider: View by lazy { findViewById<View>(R.id.aboveTabLayoutDivider) }
    private val toolbarLineBottom by lazy { findViewById<View>(R.id.toolbarLineBottom) }
    private val toolbarLineTop by lazy { findViewById<View>(R.id.toolbarLineTop) }


    private var status: Status? = null

    /**
     * Last match passed to setMatch; its header is compared to skip rebinding, and its sport is
     * sent with logo taps.
     */
    private var match: Match? = null
    /**
     * Last bound game details; setGameDetails skips work when the new value equals it.
     */
    private var gameDetails: GameDetails? = null
    private var matchHeader: MatchHeader? = null

    /**
     * Set by setupWithPager; while null, binds do not re-apply the scroll offset.
     */
    private var appBar: AppBarLayout? = null
    /**
     * When true, onOffsetChanged runs the collapse fraction through an AccelerateInterpolator
     * before using it for alpha, scale and logo motion.
     */
    private var accelerateScroll = false
    private var competitorCallback: Callback<Pair<Competitor, GameInfo>>? = null
    /**
     * Per-side factor, 0.25 for the losing side and 1 otherwise; logos get it directly, while
     * onOffsetChanged multiplies it into the name fade.
     */
    private var leftLogoAlpha = 1f
    private var rightLogoAlpha = 1f

    private val fullAlpha = 1f
    private val dimAlpha = 0.25f
    /**
     * Offset last fully applied by onOffsetChanged. An equal incoming offset returns early, so
     * binds overwrite it with another value to force a re-run.
     */
    private var lastScrollOffset: Int = -3333333

    /**
     * Inflates the header layout into this view before any lazy lookup can run.
     */
    init {
        View.inflate(context, R.layout.view_match_header, this)
        ViewCompat.setTransitionName(toolbar, "toolbar")
    }

    private fun isTabLayoutVisible(): Boolean {
        return tabLayout.visibility == View.VISIBLE
    }

    /**
     * Sizes the header for the tab strip. With tabs it uses a 59dp toolbar bottom margin, a 290dp
     * height and 56dp bottom padding on the inner layout; without tabs it uses 0, 260dp and no
     * padding. Tab visibility must be set before calling, since every value is read from it.
     */
    private fun applyTabLayoutSpacing() {
        val context = context ?: return
        (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).run {
            bottomMargin = if (isTabLayoutVisible()) AppUtils.getCachedDpPixels(getContext(), 59f) else 0
            toolbar.layoutParams = this
        }
        layoutParams.height = AppUtils.getCachedDpPixels(getContext(), if (!isTabLayoutVisible()) 260f else 290f)
        if (!isTabLayoutVisible()) {
            matchHeaderInnerConstraint.setPadding(0, 0, 0, 0)
        } else {
            matchHeaderInnerConstraint.setPadding(0, 0, 0, AppUtils.getCachedDpPixels(context, 56f))
        }
    }

    /**
     * Fills the main and lower score views for a status. Live with live scores shows the live
     * score on top and the match score below, in swapped colors. Live without live scores shows
     * only the match score. Finished, not played and walkover add the result. Other statuses clear
     * the score and show the start time.
     */
    private fun updateScoreViews(status: Status, scores: HomeAway<Int>, liveScores: HomeAway<Int>?, result: MatchResult?, time: String?) {
        val greyColor = AppUtils.getColorCompat(context, R.color.color2)
        val accentColor = AppUtils.getColorCompat(context, R.color.accentYellow)
        val textLightColor = AppUtils.getColorCompat(context, R.color.textLight)


        when (status) {
            Status.Live -> {
                if (liveScores == null) {
                    matchHeaderScoreView.setScores(scores.home, "-", scores.away)
                    matchHeaderScoreView.applyColors(accentColor, greyColor, textLightColor)
                    matchHeaderScoreView.setTime("")
                } else {
                    matchHeaderScoreView.setScores(liveScores.home, "-", liveScores.away)
                    matchHeaderScoreView.applyColors(accentColor, greyColor, textLightColor)
                    matchHeaderScoreView.setTime("")
                    matchHeaderLowerScoreView.setScores(scores.home, "-", scores.away)
                    matchHeaderLowerScoreView.applyColors(greyColor, accentColor, textLightColor)
                    matchHeaderLowerScoreView.visibility = View.VISIBLE
                    // Returning here keeps the lower view visible; every other path hides it
                    // below.
                    return
                }
            }
            Status.Finished, Status.NotPlayed, Status.Walkover -> {
                matchHeaderScoreView.applyColors(greyColor, accentColor, textLightColor)
                matchHeaderScoreView.setResult(result)
                matchHeaderScoreView.setScores(scores.home, "-", scores.away)
                matchHeaderScoreView.setTime("")
            }
            else -> {
                matchHeaderScoreView.reset()
                // Shows "TBA" when formatting the time gives null.
                matchHeaderScoreView.setTime(TimeUtils.formatTimeFromString(context, time) ?: "TBA")
                matchHeaderScoreView.applyColors(greyColor, accentColor, textLightColor)
            }
        }

        matchHeaderLowerScoreView.visibility = View.GONE
    }

    /**
     * Handles three cases. Explicit camps show their labels and color the score bars with each
     * camp's background. No camps but player names put a player camp on both sides, labelled with
     * the names. Neither hides the camp text and clears the camps. The last two cases end with
     * blank color bars.
     */
    private fun updateCamps(camps: HomeAway<Camp>?, players: HomeAway<String>?) {
        val campsToUse = camps ?: if (players != null) HomeAway(Camp.PlayerCamp, Camp.PlayerCamp) else null
        if (campsToUse != null) {
            val leftCamp = campsToUse.home
            val rightCamp = campsToUse.away

            if (camps != null) {
                matchHeaderTeamLeftCampView.camp = leftCamp
                matchHeaderTeamRightCampView.camp = rightCamp
                matchHeaderTeamLeftCampView.setShowText(true)
                matchHeaderTeamRightCampView.setShowText(true)


                val colorLeft = leftCamp.bgColor(context)
                val colorRight = rightCamp.bgColor(context)
                matchHeaderScoreView.setColorBars(colorLeft, colorRight)
                // The return keeps the camp colors from being cleared by the reset at the end.
                return
            } else {
                matchHeaderTeamLeftCampView.camp = leftCamp
                matchHeaderTeamRightCampView.camp = rightCamp
                matchHeaderTeamLeftCampView.setShowText(true)
                matchHeaderTeamRightCampView.setShowText(true)

                matchHeaderTeamLeftCampView.setOverrideText(players?.home)
                matchHeaderTeamRightCampView.setOverrideText(players?.away)
            }
        } else {
            matchHeaderTeamLeftCampView.setShowText(false)
            matchHeaderTeamRightCampView.setShowText(false)
            matchHeaderTeamLeftCampView.camp = null
            matchHeaderTeamRightCampView.camp = null
        }

        matchHeaderScoreView.setColorBars(0, 0)
    }

    /**
     * Binds both sides and marks the loser. Result Away dims, grays and reddens the home side;
     * Home does this to the away side; any other result leaves both at full. Missing names show
     * "TBD", and isPlayer picks the sticker preset.
     */
    private fun bindTeams(
            competitors: HomeAway<Competitor>,
            isPlayer: Boolean,
            result: MatchResult?
    ) {
        val leftTeam = competitors.home
        val rightTeam = competitors.away
        // Null while no match has been set, as in the game-details path, which makes logo taps do
        // nothing.
        val info = match?.sport

        @ColorInt val redOverlay = ContextCompat.getColor(context, R.color.redOverlay)

        ViewCompat.setTransitionName(matchHeaderTeamLeftLogo, "image")
        ViewCompat.setTransitionName(matchHeaderTeamRightLogo, "image")

        val presetSticker = if (isPlayer)
            CloudinaryPreset.Player256Sticker
        else
            CloudinaryPreset.Team256Sticker

        leftLogoAlpha = if (result == MatchResult.Away) dimAlpha else fullAlpha
        rightLogoAlpha = if (result == MatchResult.Home) dimAlpha else fullAlpha

        matchHeaderTeamLeftLogo.alpha = leftLogoAlpha
        matchHeaderTeamRightLogo.alpha = rightLogoAlpha

        if (result == MatchResult.Away) {
            matchHeaderTeamLeftName.setTextColor(redOverlay)
            matchHeaderTeamLeftLogo.loadCloudinaryImageDefaults(
                    leftTeam?.image,
                    presetSticker,
                    effects = arrayOf(CloudinaryPreset.Grayscale)
            )
        } else {
            matchHeaderTeamLeftName.setTextColor(AppUtils.getColorCompat(context, R.color.textDarkPrimary))
            matchHeaderTeamLeftLogo.loadCloudinaryImageDefaults(leftTeam?.image, presetSticker)
        }
        matchHeaderTeamLeftName.text = leftTeam?.name ?: "TBD"
        matchHeaderTeamLeftLogo.setOnClickListener { view -> onLeftTeamClick(leftTeam, info, this, view) }

        if (result == MatchResult.Home) {
            matchHeaderTeamRightName.setTextColor(redOverlay)
            matchHeaderTeamRightLogo.loadCloudinaryImageDefaults(
                    rightTeam?.image,
                    presetSticker,
                    effects = arrayOf(CloudinaryPreset.Grayscale)
            )
        } else {
            matchHeaderTeamRightName.setTextColor(AppUtils.getColorCompat(context, R.color.textDarkPrimary))
            matchHeaderTeamRightLogo.loadCloudinaryImageDefaults(rightTeam?.image, presetSticker)
        }
        matchHeaderTeamRightName.text = rightTeam?.name ?: "TBD"
        matchHeaderTeamRightLogo.setOnClickListener { view -> onRightTeamClick(rightTeam, info, this, view) }
    }

    /**
     * Forwards a tap only when both competitor and sport are known and a callback is set;
     * otherwise the tap is ignored.
     */
    private fun onLeftTeamClick(competitor: Competitor?, info: GameInfo?, headerView: MatchHeaderView, view: View) {
        if (competitor != null && info != null) {
            headerView.competitorCallback?.call(Pair(competitor, info))
        }
    }

    /**
     * Same rule as the left side, for the away competitor.
     */
    private fun onRightTeamClick(competitor: Competitor?, info: GameInfo?, headerView: MatchHeaderView, view: View) {
        if (competitor != null && info != null) {
            headerView.competitorCallback?.call(Pair(competitor, info))
        }
    }

    /**
     * Order matters. Texts, teams, camps and scores come first. applyTabLayoutSpacing then reads
     * the tab visibility set by setMatch. A forced onOffsetChanged comes last, so freshly bound
     * views take the current collapse translation and fade instead of their expanded defaults.
     */
    private fun bindMatchHeader(header: MatchHeader, isPlayer: Boolean) {
        val context = context ?: return
        if (matchHeader == header) {
            return
        }
        matchHeader = header

        updateToolbarTopText(header.status, header.time)
        bindTeams(header.competitors, isPlayer, header.result)
        updateCamps(header.camps, header.players)
        // The bottom text combines format and stage through a formatted string resource.
        setToolbarBottomText(context.getString(R.string.match_header_info, header.format, header.stageish))
        setScores(header)

        applyTabLayoutSpacing()

        // Reset the stored offset so the current offset is applied again
        appBar.letIfNotNull {
            val offset = lastScrollOffset
            lastScrollOffset = -333333
            onOffsetChanged(it, offset)
        }
    }

    /**
     * Binds one game and always treats it as finished, so the score view shows the result and the
     * lower score view is hidden. The player flag comes from the competitors and defaults to false
     * when that lookup gives null.
     */
    private fun bindGameDetails(details: GameDetails, index: Int) {
        val status = Status.Finished
        val duration = details.header.duration?.toInt()
        val map = details.header.map?.name
        updateMidTexts(status, duration, index, map)
        updateResultState(details, status)

        val competitors = details.header.competitors
        bindTeams(competitors, competitors.any()?.pvp() ?: false, details.header.result)
        updateCamps(details.header.camps, details.header.players)

        applyTabLayoutSpacing()

        // Reset the stored offset so the current offset is applied again
        appBar.letIfNotNull {
            val offset = lastScrollOffset
            lastScrollOffset = -333333
            onOffsetChanged(it, offset)
        }
    }

    /**
     * Sets side alphas from the game result: Home dims the away side and Away dims the home side.
     * It then shows the game's scores with no live score and no time.
     */
    private fun updateResultState(details: GameDetails, status: Status) {
        val scores = details.header.scores
        val result = details.header.result
        when (result) {
            MatchResult.Home -> {
                leftLogoAlpha = fullAlpha
                rightLogoAlpha = dimAlpha
            }
            MatchResult.Away -> {
                leftLogoAlpha = dimAlpha
                rightLogoAlpha = fullAlpha
            }
            else -> {
                leftLogoAlpha = fullAlpha
                rightLogoAlpha = fullAlpha
            }
        }
        updateScoreViews(status, scores, null, result, null)
    }

    /**
     * The top text names the game by its 1-based number (index 0 gives game 1). The bottom text
     * adds the map, but a non-null duration replaces it, read as seconds: 125 becomes 125000 ms
     * before formatting.
     */
    private fun updateMidTexts(status: Status, duration: Int?, index: Int, map: String?) {
        this.status = status
        if (status.isLive()) {
            toolbarMidTopTextView.text = context.getString(R.string.match_live)
        } else {
            toolbarMidTopTextView.text = AppUtils.getGameNameOrDefault(context, index + 1, null, false)
            toolbarMidBottomTextView.text = AppUtils.getGameNameOrDefault(context, index + 1, map, false)
        }

        duration?.let { toolbarMidBottomTextView.text = TimeUtils.formatDurationFromEpoch(NumberUtils.toLong(duration) * 1000) }
    }

    /**
     * Picks the top text in this order: the live label, then "today" when time falls on today in
     * the default zone, then the formatted date. When time is null it shows the score-unavailable
     * string.
     */
    private fun updateToolbarTopText(status: Status, time: String?) {
        this.status = status
        if (status.isLive()) {
            toolbarMidTopTextView.text = context.getString(R.string.match_live)
        } else if (TimeUtils.isTodayString(time, TimeUtils.isoDateTimeZPattern, TimeUtils.defaultZone)) {
            toolbarMidTopTextView.text = context.getString(R.string.today)
        } else {
            toolbarMidTopTextView.text = if (time != null) TimeUtils.formatDate(time, true) else context.getString(R.string.score_unavailable)
        }
    }

    /**
     * Splits the header scores into live and match parts and sets side alphas by result. Whether
     * the live part is null decides if the lower score view shows.
     */
    private fun setScores(header: MatchHeader) {
        val scores = header.scores
        val status = header.status
        val result = header.result
        val time = header.time

        val live = scores.live
        val match = scores.match

        when (result) {
            MatchResult.Home -> {
                leftLogoAlpha = fullAlpha
                rightLogoAlpha = dimAlpha
            }
            MatchResult.Away -> {
                leftLogoAlpha = dimAlpha
                rightLogoAlpha = fullAlpha
            }
            else -> {
                leftLogoAlpha = fullAlpha
                rightLogoAlpha = fullAlpha
            }
        }
        updateScoreViews(status, match, live, result, time)
    }

    /**
     * The tab strip and its divider always share the same visibility.
     */
    private fun setTabsVisibility(visibility: Int) {
        tabLayout.visibility = visibility
        aboveTabLayoutDivider.visibility = visibility
    }

    private fun setToolbarBottomText(text: String) {
        toolbarMidBottomTextView.text = text
    }

    /**
     * Tabs are hidden before binding because applyTabLayoutSpacing reads their visibility. Equal
     * details are ignored even when the index differs.
     */
    fun setGameDetails(index: Int, details: GameDetails) {
        if (gameDetails != details) {
            gameDetails = details
            setTabsVisibility(View.GONE)
            bindGameDetails(details, index)
        }
    }

    /**
     * Stores the app bar for later binds, removes the toolbar elevation, links the tabs to the
     * pager and registers this view for offset changes.
     */
    fun setupWithPager(viewpager: ViewPager, appBar: AppBarLayout) {
        this.appBar = appBar
        ViewCompat.setElevation(toolbar, 0f)
        tabLayout.setupWithViewPager(viewpager)
        appBar.addOnOffsetChangedListener(this)
    }

    /**
     * vertical is 0 when expanded and falls to -totalScrollRange when collapsed. With a range of
     * 600, an offset of -300 gives a fraction of 0.5. Views move only when progress is within
     * 0..1; a zero range with offset 0 gives 0/0 = NaN, which fails that check.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, vertical: Int) {
        if (lastScrollOffset == vertical) {
            return
        }

        val scrollRange = appBarLayout.totalScrollRange
        val fraction = -(vertical.toFloat() / scrollRange.toFloat())
        val interpolator = AccelerateInterpolator()
        val progress = if (accelerateScroll) interpolator.getInterpolation(fraction) else fraction


        val marginStart16 = AppUtils.getCachedDpPixels(context, 16f)
        // Negated half of the space the right camp view reports when hidden; subtracting it below
        // lifts logos and scores by that half.
        val offsetCamp = -1 * matchHeaderTeamRightCampView.getSpaceWhenNotVisible() / 2
        val shouldUpdateTeamsPosition = progress in 0f..1f
        if (shouldUpdateTeamsPosition) {
            val evaluator = FloatEvaluator()
            // Uses the raw fraction, not progress, so the inner layout shifts by exactly the
            // scrolled distance: range 600 at 0.5 gives 300.
            val offset = evaluator.evaluate(fraction, 0, scrollRange)

            matchHeaderInnerConstraint.translationY = offset

            // Computed as 1 + progress × (-2.5): 0.2 gives 0.5, 0.4 reaches 0, and larger values
            // go below zero.
            val alphaFloatValue = evaluator.evaluate(progress, 1f, -1.5f)
            toolbarMidTopTextView.alpha = alphaFloatValue
            toolbarMidBottomTextView.alpha = alphaFloatValue
            toolbarLineTop.alpha = alphaFloatValue
            matchHeaderLineMiddle.alpha = alphaFloatValue
            matchHeaderLowerScoreView.alpha = alphaFloatValue
            matchHeaderTeamLeftBg.alpha = alphaFloatValue
            matchHeaderTeamRightBg.alpha = alphaFloatValue

            // Despite its name this is a translation, from 0 to -200 px (-100 at half progress),
            // lifting names and camps.
            val alphaTextValue = evaluator.evaluate(progress, 0, -200)
            matchHeaderTeamLeftName.translationY = alphaTextValue
            matchHeaderTeamRightName.translationY = alphaTextValue
            matchHeaderTeamLeftCampView.translationY = alphaTextValue
            matchHeaderTeamRightCampView.translationY = alphaTextValue

            // The losing side's name fades at a quarter of the other's level, matching its dimmed
            // logo.
            matchHeaderTeamLeftName.alpha = alphaFloatValue * leftLogoAlpha
            matchHeaderTeamRightName.alpha = alphaFloatValue * rightLogoAlpha
            matchHeaderTeamLeftCampView.alpha = alphaFloatValue
            matchHeaderTeamRightCampView.alpha = alphaFloatValue


            // Logos shrink from full size to 35%; half progress gives 0.675.
            val scale = evaluator.evaluate(progress, 1f, 0.35f)
            matchHeaderTeamLeftLogo.scaleY = scale
            matchHeaderTeamLeftLogo.scaleX = scale
            matchHeaderTeamRightLogo.scaleY = scale
            matchHeaderTeamRightLogo.scaleX = scale

            val endLeft = NumberUtils.toFloat(AppUtils.getCachedDpPixels(context, 24f))
            // Upward travel of logos and scores at full progress: half the scroll range plus 16dp,
            // minus 6dp, plus half the hidden camp space.
            val endHeight = scrollRange / 2 + marginStart16 - AppUtils.getCachedDpPixels(context, 6f) - offsetCamp

            // Logos slide inward by up to 24dp; the right one mirrors it through negation.
            val left = evaluator.evaluate(progress, 0f, endLeft)
            val top = evaluator.evaluate(progress, 0, -endHeight)


            matchHeaderTeamLeftLogo.translationY = top
            matchHeaderTeamLeftLogo.translationX = left

            matchHeaderTeamRightLogo.translationY = top
            matchHeaderTeamRightLogo.translationX = -left


            // The score view rises with the logos while its color bars slide by the same progress.
            matchHeaderScoreView.translationY = top
            matchHeaderScoreView.slideLeftColor(progress)
            matchHeaderScoreView.slideRightColor(progress)


            matchHeaderLowerScoreView.translationY = top

            // Stored only after a full update, so an out-of-range offset is evaluated again even
            // if it repeats.
            lastScrollOffset = vertical
        }
    }

    /**
     * Receives the competitor and sport when a logo is tapped; replaces any earlier callback.
     */
    fun setCompetitorCallback(callback: Callback<Pair<Competitor, GameInfo>>) {
        competitorCallback = callback
    }

    /**
     * Skips when the new header equals the bound one, so the stored match and its sport stay
     * unchanged in that case. Tabs are shown before binding, since the spacing step reads their
     * visibility.
     */
    fun setMatch(match: Match) {
        if (this.match?.header == match.header) {
            return
        }
        this.match = match

        setTabsVisibility(View.VISIBLE)
        bindMatchHeader(match.header, match.type == Competitor.Type.Player)
    }

    /**
     * Tints both toolbar lines with the sport's color and shows the bottom line; the top line's
     * alpha still follows the scroll fade.
     */
    fun setSport(sport: GameInfo) {
        toolbarLineBottom.visibility = View.VISIBLE
        toolbarLineBottom.setBackgroundColor(sport.color)
        toolbarLineTop.setBackgroundColor(sport.color)
    }

    /**
     * Hiding uses INVISIBLE, so the header keeps its space in the layout.
     */
    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

}
