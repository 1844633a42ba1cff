/*
 * Shows one end-of-season page in a dialog: a game-icon card that, when tapped, grows its
 * background into the placement card, reveals the league reward and then counts the rank and fades
 * in the points and description. create packs the inputs into a DataBindModel, onViewCreated binds
 * the views, sets their starting scales and alphas and registers the timing callback, and
 * animateIn runs the growth and invokes that callback when it ends. togglePage flips between the
 * placement and performance views with a horizontal shrink-then-grow. The fields animatedIn,
 * currentPage, canSwitchPages, tintColor and pageAnimator carry state between these calls.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.strafescore.EndOfSeasonInfoCardFragment.PerformanceData
import com.obsalor.android.ui.dialogs.strafescore.EndOfSeasonInfoCardFragment.PlacementData
import com.obsalor.android.ui.dialogs.viewholders.PlacementViewHolder
import com.obsalor.android.ui.global.adapters.SimpleListAdapter
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.match.views.WarningPromptView
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView
import com.obsalor.android.utils.AdUtils
import com.elrirel.android.DimensionUtils
import com.elrirel.android.createAnimator
import com.elrirel.android.extensions.CloudinaryImageLoader
import com.elrirel.android.extensions.onClick
import com.elrirel.android.onEnd
import com.elrirel.android.runDelayed
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Sport
import com.elrirel.android.models.leaderboard.League
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.EventLogger

internal class EndOfSeasonPageFragment : BaseBindFragment<EndOfSeasonPageFragment.DataBindModel>() {

    companion object {

        /**
         * Returns null when placementData is null, so a caller must handle a missing page;
         * otherwise all inputs go into one DataBindModel handed to createWithArgs.
         */
        fun create(
                index: Int,
                sport: Sport,
                fromLeague: League?,
                toLeague: League?,
                placementData: PlacementData?,
                performanceData: PerformanceData?): EndOfSeasonPageFragment? {
            // DataBindModel takes a non-null PlacementData, so this early return is what lets the
            // smart-cast value reach the constructor.
            placementData ?: return null

            return EndOfSeasonPageFragment().createWithArgs(DataBindModel(
                    index,
                    sport,
                    fromLeague,
                    toLeague,
                    placementData,
                    performanceData))
        }
    }

    /**
     * Pixel sizes filled in onViewCreated from 56 dp, 16 dp and the screen width.
     */
    private var iconSize: Int = 0
    private var screenWidth: Int = 0
    private var padding: Int = 0

    /**
     * Set by the first animateIn call; it blocks repeated taps, and when still true on view
     * creation it makes onViewCreated replay the revealed state.
     */
    private var animatedIn: Boolean = false

    /**
     * Receives the delay chosen at the end of animateIn and schedules the rank, points and
     * description animations from it; set in onViewCreated.
     */
    private var callback: ((animationDelay: Long) -> Unit)? = null
    /**
     * 0 is the placement view, 1 the performance view.
     */
    private var currentPage: Int = 0
    /**
     * Last color filter applied to the reward image, kept so setColorFilter runs only when the
     * color changes; its start value 0 equals Color.TRANSPARENT.
     */
    private var tintColor: Int = 0
    /**
     * True only when performance items exist; togglePage does nothing while it is false.
     */
    private var canSwitchPages = false

    /**
     * Kept in a field so a new toggle can cancel a flip still running and onDestroyView can stop
     * it.
     */
    private var pageAnimator = ValueAnimator.ofFloat(0f, 1f)

    internal fun setCallback(function: (animationDelay: Long) -> Unit) {
        this.callback = function
    }

    /**
     * Both movement flags set, or neither, fall through to the staying text; moving up also needs
     * a known target league, so movingUp with a null toLeague also reads as staying.
     */
    override fun getTitle(ctx: Context): String? {
        val dataBindModel = boundData ?: return null
        val placementData = dataBindModel.placementData
        val movingUp = placementData.movingUp
        val movingDown = placementData.movingDown
        val toLeague = dataBindModel.toLeague

        return if (movingUp && !movingDown && toLeague != null) {
            ctx.getString(R.string.strafe_score_season_moving_up, toLeague.name)
        } else if (movingDown && !movingUp) {
            ctx.getString(R.string.strafe_score_season_moving_down)
        } else {
            ctx.getString(R.string.strafe_score_season_staying)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_strafescore_dialog_end_of_season_page,
                container, false)
    }

    @Suppress("MagicNumber", "LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = view.context
        super.onViewCreated(view, savedInstanceState)

        iconSize = DimensionUtils.dpToPx(56, ctx)
        padding = DimensionUtils.dpToPx(16, ctx)
        screenWidth = ColorUtils.getScreenWidth(ctx)

        // Without bound data there is nothing to show, so the parent dialog is asked to close
        // before any view is touched.
        val dataBindModel = boundData
        if (dataBindModel == null) {
            dismissDialog()
            return
        }

        val fromLeague = dataBindModel.fromLeague
        val toLeague = dataBindModel.toLeague
        val points = dataBindModel.placementData.points
        val rank = dataBindModel.placementData.rank
        val movementEnabled = dataBindModel.placementData.movementEnabled

        val gameInfo = GameInfo.fromId(dataBindModel.sport.id)
        // An unknown sport id falls back to the question-mark drawable for both icon views.
        val gameIcon = if (gameInfo != null) gameInfo.getIcon() else R.drawable.ic_empty_questionmark

        val iconView = requireView().findViewById(R.id.iconView) as AppCompatImageView
        iconView.setImageResource(gameIcon)

        val rewardView = requireView().findViewById(R.id.rewardView) as AppCompatImageView
        CloudinaryImageLoader.loadLeagueImage(rewardView, dataBindModel.toLeague)

        val squareView = requireView().findViewById(R.id.backgroundView)
                as RotatedSquareToRectangleView
        // The first tap starts the reveal with no delay; later taps hit the animatedIn guard and
        // do nothing.
        squareView.onClick {
            animateIn(dataBindModel.index)
        }

        // force skips the guard, and because animatedIn was already true, animateIn uses zero
        // durations, so the recreated view jumps to its revealed state.
        if (animatedIn) {
            animateIn(dataBindModel.index, delay = 0L, force = true)
        }

        // The placement view starts at full width and the performance view collapsed to zero
        // width, which is the page-0 state togglePage expects.
        val placementView = requireView().findViewById<View>(R.id.placementView)
        placementView.pivotX = placementView.width / 2f
        placementView.scaleX = 1.0f

        val performanceView = requireView().findViewById<View>(R.id.performanceView)
        performanceView.pivotX = placementView.width / 2f
        performanceView.scaleX = 0.0f

        val gameIconView = requireView().findViewById(R.id.gameIconView) as AppCompatImageView
        gameIconView.setImageResource(gameIcon)

        val pointsView = requireView().findViewById(R.id.pointsView) as AppCompatTextView
        // A null points value is shown as 0.
        val pointsBreakdown = ColorUtils.formatNumber(points ?: 0)
        pointsView.text = getString(R.string.strafe_score_season_onboarding_points, pointsBreakdown)

        // Points and description start transparent; the callback fades them in.
        pointsView.alpha = 0f

        val descriptionView = requireView().findViewById(R.id.descriptionView) as AppCompatTextView
        descriptionView.alpha = 0f

        val showStatisticsButtonView = requireView().findViewById(R.id.showStatisticsButtonView)
                as AppCompatTextView
        showStatisticsButtonView.onClick { togglePage() }

        val showLessButtonView = requireView().findViewById(R.id.showLessButtonView)
                as AppCompatTextView
        showLessButtonView.onClick { togglePage() }

        // A tap on the root dismisses the dialog; clickable children handle their own taps first.
        view.onClick { dismissDialog() }

        val promptView = requireView().findViewById(R.id.promptView) as WarningPromptView
        // Without movement the description is replaced by a warning prompt whose tap shows an ad
        // for the hosting activity, or nothing when strafeActivity is null.
        if (movementEnabled) {
            descriptionView.text = getDescription(ctx, fromLeague, toLeague)
            descriptionView.visibility = View.VISIBLE
            promptView.visibility = View.GONE

        } else {
            descriptionView.visibility = View.GONE
            promptView.visibility = View.VISIBLE

            promptView.setTitle(getString(R.string.strafe_score_season_onboarding_end_not_enough_warning))
            promptView.setOnClick {
                strafeActivity?.let {
                    AdUtils.show(it)
                }
            }
        }

        // With delay d the rank counts for 3d, points fade over d to 2d and the description over
        // 1.5d to 2.5d; for the first reveal d is 337, giving 337–674 ms and 505–842 ms.
        setCallback { delay: Long ->
            createAnimator(duration = delay * 3) { fraction: Float, _: Float ->
                val animatorScore = (rank ?: 0) + (100 - DimensionUtils.toRoundedInt(100 * fraction))
                val animatedScoreText = if (animatorScore <= 0) "-" else ColorUtils.formatNumber(animatorScore)


                val scoreView = requireView().findViewById(R.id.scoreView) as AppCompatTextView
                scoreView.text = animatedScoreText
            }.start()

            createAnimator(delay = delay, duration = delay) { fraction: Float, _: Float ->
                pointsView.alpha = fraction
                // Slides the text up 50 px into place as it fades in.
                pointsView.translationY = 50f * (1f - fraction)

            }.start()

            val y_slideUp_dealy = delay + (delay / 2)
            createAnimator(delay = y_slideUp_dealy, duration = delay) { fraction: Float, _: Float ->
                descriptionView.alpha = fraction
                descriptionView.translationY = 50f * (1f - fraction)

            }.start()
        }

        // canSwitchPages follows whether the performance item list is present, so the statistics
        // buttons only work when the list was bound.
        val performanceList = dataBindModel.performanceData?.items
        canSwitchPages = performanceList != null
        if (performanceList != null) {
            val recyclerAdapter = SimpleListAdapter(
                    { vg: ViewGroup, viewType: Int ->
                        PlacementViewHolder.create(vg)
                    },
                    { holder: PlacementViewHolder, item: Triple<String, String, String> ->
                        holder.bind(item.first, item.second, item.third)
                    }
            )
            val recyclerView = requireView().findViewById(R.id.recyclerView) as RecyclerView
            recyclerView.adapter = recyclerAdapter
            recyclerView.layoutManager = LinearLayoutManager(ctx)
            // Items count as the same row when their first strings match and as unchanged when all
            // three match.
            recyclerAdapter.setItems(performanceList, { o, n -> o.first == n.first },
                    { o, n -> o == n })
        }

        // Start on the placement page, matching the scales set above.
        currentPage = 0
    }

    @Suppress("LongMethod")
    fun animateIn(index: Int, delay: Long = 0L, force: Boolean = false) {
        val wasAnimatedIn = animatedIn
        if (animatedIn && !force) return
        animatedIn = true
        safeContext ?: return

        val duration = if (!wasAnimatedIn) 225L else 0L

        // Heights are read inside the delayed block, after the delay has passed.
        runDelayed(delay) {
            val placementView = requireView().findViewById<View>(R.id.placementView)
            val placementHeight = placementView.height.toInt()

            val backgroundView = requireView().findViewById(R.id.backgroundView)
                    as RotatedSquareToRectangleView
            val backgroundLayoutParams = backgroundView.layoutParams as ConstraintLayout.LayoutParams
            // Clearing the ratio lets the explicit height set below decide the background size
            // instead of its width.
            backgroundLayoutParams.dimensionRatio = null
            val backgroundViewHeight = backgroundView.height
            // The background moves by the signed height difference toward the placement height.
            // With a background of 200 px and a placement of 320 px, it goes from 200 to 320.
            val heightDiff = placementHeight - backgroundViewHeight

            val backgroundAnimator = createAnimator(duration = duration) { fraction: Float, _: Float ->

                val correctHeight = backgroundViewHeight + (heightDiff * fraction)
                backgroundLayoutParams.height = correctHeight.toInt()
                backgroundView.layoutParams = backgroundLayoutParams

                // The same progress is passed to the background view so its shape follows the
                // height change.
                backgroundView.setFraction(fraction)
                backgroundView.invalidate()

                val iconView = requireView().findViewById(R.id.iconView) as AppCompatImageView
                // The game icon shrinks and fades as the background grows, reaching zero at the
                // end.
                val iconViewScale = 1f - fraction
                iconView.scaleY = iconViewScale
                iconView.scaleX = iconViewScale
                iconView.alpha = iconViewScale
            }

            backgroundAnimator.onEnd(this@EndOfSeasonPageFragment) {
                val placementView = requireView().findViewById<View>(R.id.placementView)
                val performanceView = requireView().findViewById<View>(R.id.performanceView)

                placementView.visibility = View.VISIBLE
                performanceView.visibility = View.VISIBLE

                // The placement view is shown at full width and the performance view collapsed,
                // whatever scales they held before.
                placementView.scaleX = 1f
                performanceView.scaleX = 0f

                // Fades the placement card in over createAnimator's default duration.
                val appearAnimator = createAnimator { fraction: Float, _: Float ->
                    placementView.alpha = fraction
                }

                appearAnimator.onEnd(this@EndOfSeasonPageFragment) {
                    val backgroundView2 = requireView().findViewById<View>(R.id.backgroundView)
                    // Once the card is opaque the grown background is hidden; INVISIBLE keeps its
                    // space in the layout.
                    backgroundView2.visibility = View.INVISIBLE

                    val cardIndex = index
                }.start()


                createAnimator { fraction: Float, _: Float ->
                    val rewardView = requireView().findViewById(R.id.rewardView) as AppCompatImageView
                    // The reward image rises 100 px while fading in.
                    rewardView.translationY = 100f * (1f - fraction)
                    rewardView.alpha = fraction
                }.start()

                // First reveal: 450 × 0.75 = 337.5, truncated to 337 ms; a replay passes 0 so the
                // texts appear at once.
                val prompt2 = if (!wasAnimatedIn) {
                    (450L * 0.75f).toLong()
                } else {
                    450L - 450L
                }

                // Nothing runs if no callback is set; onViewCreated sets one before any reveal can
                // start.
                callback?.invoke(prompt2)
            }.start()
        }
    }

    @Suppress("LongMethod", "NestedBlockDepth", "ComplexMethod")
    internal fun togglePage() {
        // The target page is always the opposite of the current one; without performance data
        // nothing happens.
        val nextPage = if (currentPage == 0) 1 else 0
        if (nextPage != currentPage && canSwitchPages) {
            val placementView = requireView().findViewById<View>(R.id.placementView)
            val performanceView = requireView().findViewById<View>(R.id.performanceView)

            val oldPage = if (currentPage == 0) placementView else performanceView
            val newPage = if (nextPage == 0) placementView else performanceView

            // Cancel any flip in progress before replacing the animator.
            pageAnimator.cancel()
            // The flip is driven by the animator's second value; the first is ignored.
            pageAnimator = createAnimator(duration = 500L) { _: Float, fraction: Float ->

                if (fraction > 0.5f) {
                    oldPage.visibility = View.INVISIBLE
                    newPage.visibility = View.VISIBLE

                    newPage.pivotX = newPage.width / 2f
                    newPage.scaleX = (fraction - 0.5f) * 2

                    val rewardView = requireView().findViewById(R.id.rewardView) as AppCompatImageView

                    rewardView.pivotX = rewardView.width / 2f
                    rewardView.scaleX = (fraction - 0.5f) * 2

                    // The reward image is opaque only on the placement page and gets a gray tint
                    // on the performance page.
                    ViewCompat.setAlpha(rewardView, if (nextPage == 0) 1f else 0f)
                    ViewCompat.setAlpha(oldPage, if (nextPage == 0) 0f else 1f)
                    ViewCompat.setAlpha(newPage, 1f)

                    val newTintColor = if (nextPage == 0) Color.TRANSPARENT else Color.GRAY
                    if (this.tintColor != newTintColor) {
                        tintColor = newTintColor
                        rewardView.setColorFilter(tintColor)
                    }

                    // currentPage switches as soon as the second half starts, so a tap from then
                    // on flips back from the new page.
                    currentPage = nextPage

                } else if (fraction <= 0.5f) {
                    oldPage.visibility = View.VISIBLE
                    newPage.visibility = View.INVISIBLE

                    oldPage.pivotX = oldPage.width / 2f
                    oldPage.scaleX = 1.0f - (fraction * 2)

                    val rewardView = requireView().findViewById(R.id.rewardView) as AppCompatImageView

                    rewardView.pivotX = rewardView.width / 2f
                    rewardView.scaleX = 1.0f - (fraction * 2)

                    ViewCompat.setAlpha(rewardView, if (nextPage == 0) 0f else 1f)
                    ViewCompat.setAlpha(oldPage, if (nextPage == 0) 1f else 0f)
                    ViewCompat.setAlpha(newPage, if (nextPage == 0) 1f else 0f)
                }
            }.onEnd {
                // Also set when the animator finishes.
                currentPage = nextPage
            }

            pageAnimator.start()
        }
    }

    /**
     * Logs the dismissal, then closes only if the parent is EndOfSeasonFragment; with any other
     * parent the dialog stays open.
     */
    private fun dismissDialog() {
        EventLogger.log("Updates", "Dismiss")
        val fragment = parentFragment
        if (fragment is EndOfSeasonFragment) {
            fragment.closeDialog()
        }
    }

    /**
     * A missing league counts as index -1, but any case with a null toLeague yields the no-league
     * text: from index 1 to index 3 is the up text, from index 3 to null is the none text.
     */
    private fun getDescription(ctx: Context, fromLeague: League?, toLeague: League?): String {
        val fromLeagueIndex = fromLeague?.index ?: -1
        val toLeagueIndex = toLeague?.index ?: -1

        return if (fromLeagueIndex < toLeagueIndex && toLeague != null) {
            ctx.getString(R.string.strafe_score_season_onboarding_end_description_league_up, toLeague.name)
        } else if (fromLeagueIndex > toLeagueIndex && toLeague != null) {
            ctx.getString(R.string.strafe_score_season_onboarding_end_description_league_down, toLeague.name)
        } else if (fromLeagueIndex == toLeagueIndex && toLeague != null) {
            ctx.getString(R.string.strafe_score_season_onboarding_end_description_league_stay, toLeague.name)
        } else {
            ctx.getString(R.string.strafe_score_season_onboarding_end_description_league_none)
        }
    }

    /**
     * Stop the flip before the view goes away, since its frames call requireView, which throws
     * once there is no view.
     */
    override fun onDestroyView() {
        pageAnimator.cancel()
        super.onDestroyView()
    }

    /**
     * Fragment arguments; the parcel holds index, sport, fromLeague, toLeague, placement data,
     * then a 1/0 marker and the optional performance data, and CREATOR must read them in this same
     * order.
     */
    data class DataBindModel(
            internal val index: Int,
            internal val sport: Sport,
            internal val fromLeague: League?,
            internal val toLeague: League?,
            internal val placementData: PlacementData,
            internal val performanceData: PerformanceData?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            parcel.writeParcelable(sport, flags)
            parcel.writeParcelable(fromLeague, flags)
            parcel.writeParcelable(toLeague, flags)
            // Placement data is always present, so it is written with no marker.
            placementData.writeToParcel(parcel, 0)
            // The marker tells the reader whether performance data follows: 1 when it does, 0 when
            // it is null.
            performanceData?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DataBindModel> = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel): DataBindModel {
                    // Reads the fields in the order writeToParcel wrote them; a nonzero marker
                    // means performance data follows, otherwise it stays null.
                    return DataBindModel(
                            parcel.readInt(),
                            parcel.readParcelable(DataBindModel::class.java.classLoader),
                            parcel.readParcelable(DataBindModel::class.java.classLoader),
                            parcel.readParcelable(DataBindModel::class.java.classLoader),
                            PlacementData.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() != 0) PerformanceData.CREATOR.createFromParcel(parcel) else null
                    )
                }

                // Required by Parcelable.Creator; the array starts with all slots null.
                override fun newArray(size: Int): Array<DataBindModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
