/*
 * Fills one match row of a RecyclerView schedule list from a ScheduleMatchItem and sends the row's
 * taps to a MatchCallback. The view references are looked up once when the holder is built. After
 * that, bind is called for each item the holder shows, and it sets text, visibility, alpha, bold
 * state and some constraints for that item. Most of what it shows depends on three inputs: the
 * match status, the user's showResults setting and the calendar type. Because holders are
 * recycled, bind writes both the on and off state for most views, so nothing is left over from the
 * previous row.
 */
package app.ui.match

import account.CurrentUser
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.anim.TextViewExtensionsKt.setBoldText
import app.auth.signup.AdItems
import app.extensions.loadCloudinaryImage
import app.following.FollowingManager
import app.util.AppUtils
import app.util.TimeUtils
import app.util2.NumberUtils
import com.obsalor.android.R
import com.obsalor.android.ui.settings.views.NotificationsToggleView
import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView
import com.elrirel.android.enums.Status
import com.elrirel.android.handlers.calendar.CalendarSortingService.CalendarType
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.PathSegment
import com.elrirel.android.models.ScheduleMatchItem
import com.elrirel.android.models.TeamOrPlayerEntity
import com.elrirel.android.models.UserVoteResultObject.Choice
import com.elrirel.android.models.match.modules.BitCasinoAdData
import com.elrirel.android.models.match.modules.LootBetAdData
import com.elrirel.android.models.match.modules.OddsBannerData
import com.elrirel.android.models.match.modules.UnikrnAdData
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.models.match.modules.game.RivalryAdData
import com.elrirel.android.views.CloudinaryPreset
import com.elrirel.android.views.CloudinaryView

class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Root of the row: it receives the details click listener, and bind rewrites its constraints
     * to place votedPoints next to the voted side.
     */
    private val matchWrapper = itemView.findViewById<ConstraintLayout>(R.id.match_wrapper)
    /**
     * Strip whose background is replaced on each bind with a gradient built from the game's two
     * colors.
     */
    private val matchColor = itemView.findViewById<View>(R.id.match_color)

    private val matchTime = itemView.findViewById<AppCompatTextView>(R.id.match_time)
    private val matchLive = itemView.findViewById<AppCompatImageView>(R.id.match_live)
    private val notificationsToggle = itemView.findViewById<NotificationsToggleView>(R.id.match_notifications)
    private val matchWarning = itemView.findViewById<AppCompatImageView>(R.id.match_warning)

    private val homeVotedArrow = itemView.findViewById<AppCompatImageView>(R.id.match_home_voted_arrow)
    private val homeName = itemView.findViewById<AppCompatTextView>(R.id.match_home_name)
    private val homeImage = itemView.findViewById<CloudinaryView>(R.id.match_home_image)
    private val homeStar = itemView.findViewById<AppCompatImageView>(R.id.match_home_star)

    private val awayImage = itemView.findViewById<CloudinaryView>(R.id.match_away_image)
    private val awayVotedArrow = itemView.findViewById<AppCompatImageView>(R.id.match_away_voted_arrow)
    private val awayName = itemView.findViewById<AppCompatTextView>(R.id.match_away_name)
    private val awayStar = itemView.findViewById<AppCompatImageView>(R.id.match_away_star)

    private val homeScore = itemView.findViewById<AppCompatTextView>(R.id.match_home_score)
    private val awayScore = itemView.findViewById<AppCompatTextView>(R.id.match_away_score)
    private val tieVotedArrow = itemView.findViewById<AppCompatImageView>(R.id.match_tie_voted_arrow)
    /**
     * This view has no fixed position for finished matches with a vote; bind reconnects its top,
     * bottom and right edges through a ConstraintSet.
     */
    private val votedPoints = itemView.findViewById<StrafeScorePointsView>(R.id.match_voted_points)

    private val moreButton = itemView.findViewById<AppCompatImageButton>(R.id.match_more)
    private val gameIcon = itemView.findViewById<AppCompatImageView>(R.id.match_game_icon)

    private val commentsIcon = itemView.findViewById<AppCompatImageView>(R.id.match_comments_icon)
    private val commentsText = itemView.findViewById<AppCompatTextView>(R.id.match_comments)

    private val tournamentText = itemView.findViewById<AppCompatTextView>(R.id.match_tournament)
    private val staffPickText = itemView.findViewById<AppCompatTextView>(R.id.match_staffpick)

    /**
     * bind connects the more button to onMatchClicked and the whole row to onMatchDetailsClicked.
     */
    interface MatchCallback {
        fun onMatchClicked(match: ScheduleMatchItem, matchPos: Int)
        fun onMatchDetailsClicked(match: ScheduleMatchItem, matchPos: Int, holder: MatchViewHolder)
        fun onOddsBannerClicked(item: OddsBannerData)
        fun onLootBetClicked(item: LootBetAdData)
        fun onUnikrnAdClicked(item: UnikrnAdData)
        fun onBitCasinoAdClicked(item: BitCasinoAdData)
        fun onRivalryAdClicked(item: RivalryAdData)
        fun onPollClicked(item: AdItems.AdItem)
    }

    /**
     * Reads adapterPosition when the tap happens rather than when the row was bound, so the
     * position follows later moves; RecyclerView reports NO_POSITION (-1) if the item is gone from
     * the adapter.
     */
    private fun onMoreClicked(callback: MatchCallback, match: ScheduleMatchItem, holder: MatchViewHolder, v: View) =
            callback.onMatchClicked(match, holder.adapterPosition)

    /**
     * Same position lookup as onMoreClicked, and the holder itself is passed along as well.
     */
    private fun onItemClicked(callback: MatchCallback, match: ScheduleMatchItem, holder: MatchViewHolder, v: View) =
            callback.onMatchDetailsClicked(match, holder.adapterPosition, holder)

    /**
     * Joins the First and Event path segments with a space and drops the Event part if it equals
     * the First one; for example "A" and "B" give "A B", while "A" and "A" give "A".
     */
    private fun getPathTitle(item: ScheduleMatchItem): String {
        val path1 = item.getPathString(PathSegment.PathSelector.First)
        val path2 = item.getPathString(PathSegment.PathSelector.Event)

        val path2Str = if (path2 == path1) "" else " $path2"

        return path1 + path2Str
    }

    /**
     * Full opacity for an enabled side and half opacity otherwise; used to dim the losing side of
     * a finished match.
     */
    private fun getTeamAlpha(enabled: Boolean) = if (enabled) 1f else 0.5f

    private fun setAwayAlpha(alpha: Float) {
        awayName.alpha = alpha
        awayVotedArrow.alpha = alpha
        awayImage.alpha = alpha
        awayStar.alpha = alpha
    }

    /**
     * Gives GONE for a null team. Otherwise it gives VISIBLE as soon as the team id, or any id in
     * players, is followed, checking the team first and then the players in order. A null players
     * list is skipped.
     */
    private fun getStarVisibility(context: Context, team: TeamOrPlayerEntity?, players: List<Long>?): Int {
        team ?: return View.GONE
        val following = FollowingManager.getInstance(context)
        if (following.isEntityFollowed(team.id)) {
            return View.VISIBLE
        }
        players?.forEach {
            if (following.isEntityFollowed(it)) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    private fun setHomeAlpha(alpha: Float) {
        homeName.alpha = alpha
        homeVotedArrow.alpha = alpha
        homeImage.alpha = alpha
        homeStar.alpha = alpha
    }

    /**
     * Resets the top info views to full opacity; bind calls this only when it reaches its final
     * line.
     */
    private fun setInfoAlpha(alpha: Float) {
        matchTime.alpha = alpha
        matchLive.alpha = alpha
        notificationsToggle.alpha = alpha
        matchWarning.alpha = alpha
    }

    fun bind(item: ScheduleMatchItem, calendarType: CalendarType, callback: MatchCallback) {
        val context = itemView.context
        // When this is false, scores are blanked and the winner is neither bolded, dimmed nor
        // shown with points, so results stay hidden.
        val showScores = CurrentUser.getInstance(context).showResults()

        val commentsCount = item.commentsCount
        if (commentsCount > 0) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            commentsText.text = context.resources.getQuantityString(R.plurals.comments_plurals, commentsCount, commentsCount)
            commentsText.visibility = View.VISIBLE
            commentsIcon.visibility = View.VISIBLE
        } else {
            commentsText.visibility = View.GONE
            commentsIcon.visibility = View.GONE
        }

        // Listeners are set again on each bind so the lambdas capture this row's item, not an item
        // from an earlier recycled row.
        moreButton.setOnClickListener { onMoreClicked(callback, item, this, it) }
        matchWrapper.setOnClickListener { onItemClicked(callback, item, this, it) }

        val game = item.game
        val color = game.color
        val icon = game.icon

        val gradient = AppUtils.createGradientDrawable(color, game.secondaryColor)
        matchColor.background = gradient
        gameIcon.setColorFilter(color)
        gameIcon.setImageResource(icon)

        // The start time is formatted in the UTC zone that TimeUtils provides.
        matchTime.text = TimeUtils.formatTimeFromStringInZone(context, item.startDate, TimeUtils.utcZone)

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to size by
        // size first; if create returns null, the label has no icon.
        val vector = VectorDrawableCompat.create(context.resources, R.drawable.ic_staff_pick_flag, null)
        val size = NumberUtils.toDp(16, context)
        vector?.setBounds(0, 0, size, size)
        staffPickText.setCompoundDrawables(vector, null, null, null)
        staffPickText.visibility = if (item.staffPick) View.VISIBLE else View.GONE

        // home
        val homeFailed = showScores && item.status.isOver() && item.score?.isAwayWinner() == true
        homeName.text = item.getName(true)
        homeStar.visibility = getStarVisibility(context, item.home, item.homeIds)
        homeImage.alpha = if (homeFailed) 0.4f else 1f

        // One preset, chosen by competitor type, is used for both the home and the away image.
        val isPlayer = item.type == Competitor.Type.Player
        val preset = if (isPlayer) CloudinaryPreset.Player128Sticker else CloudinaryPreset.Team128Sticker
        loadCloudinaryImage(homeImage, item.home?.image, preset)

        // away
        val awayFailed = showScores && item.status.isOver() && item.score?.isHomeWinner() == true
        awayName.text = item.getName(false)
        awayStar.visibility = getStarVisibility(context, item.away, item.awayIds)
        awayImage.alpha = if (awayFailed) 0.4f else 1f
        loadCloudinaryImage(awayImage, item.away?.image, preset)

        // A walkover with no warning set falls into the else branch below and gets the regular
        // warning icon; only MinimalData gets the small one.
        if (item.warning != null || item.status == Status.Walkover) {
            matchWarning.visibility = View.VISIBLE
            val imageRes = when (item.warning) {
                MatchLiveData.Warning.MinimalData -> R.drawable.ic_match_live_warning_small
                else -> R.drawable.ic_match_live_warning
            }
            matchWarning.setImageResource(imageRes)
        } else {
            matchWarning.visibility = View.GONE
        }

        // Schedule and FollowingResults use the deduplicated two-part title. Upcoming and Results
        // use the full path, and the tournament lists use the last two segments. Any other
        // calendar type shows only the first segment.
        val tournamentName = when (calendarType) {
            CalendarType.Schedule, CalendarType.FollowingResults -> getPathTitle(item)
            CalendarType.Upcoming, CalendarType.Results -> item.getPathString(PathSegment.PathSelector.All)
            CalendarType.TournamentUpcoming, CalendarType.TournamentResults -> item.getPathString(PathSegment.PathSelector.TwoLast)
            else -> item.getPathString(PathSegment.PathSelector.First)
        }
        tournamentText.text = tournamentName

        // The dark flag is the inverse of night mode, so the toggle's dark style is used on a
        // light theme.
        notificationsToggle.setDark(!AppUtils.isNightMode(context))
        notificationsToggle.setGoneIfNotEnabled(true)
        // A finished match passes null, which stops the toggle from being tied to a match that no
        // longer needs notifications.
        val notificationsMatch = if (!item.status.isOver()) item else null
        notificationsToggle.setMatch(notificationsMatch)

        val score = item.score
        val vote = item.vote
        val vote1 = vote?.choice
        // Score views are shown for live and finished matches that have a score. With results
        // hidden, they stay VISIBLE but empty, so the layout does not shift.
        if (score != null && !item.status.isUpcoming()) {
            homeScore.visibility = View.VISIBLE
            awayScore.visibility = View.VISIBLE
            homeScore.text = if (showScores) score.home.toString() else ""
            awayScore.text = if (showScores) score.away.toString() else ""

            if (item.status.isOver()) {
                // The 0-0 check keeps either side from being bolded when nothing was scored. For
                // example, if isHomeWinner is true and the score is not 0-0, the home side is bold
                // at alpha 1 and the away side is at 0.5. At 0-0 with results shown, both sides
                // drop to 0.5 and neither is bold.
                val homeBold = showScores && score.isHomeWinner() && !score.isBothZero
                val awayBold = showScores && score.isAwayWinner() && !score.isBothZero

                setHomeAlpha(getTeamAlpha(!showScores || score.isHomeWinner() && !score.isBothZero))
                setAwayAlpha(getTeamAlpha(!showScores || score.isAwayWinner() && !score.isBothZero))
                homeScore.alpha = getTeamAlpha(!showScores || score.isHomeWinner() && !score.isBothZero)
                awayScore.alpha = getTeamAlpha(!showScores || score.isAwayWinner() && !score.isBothZero)

                setBoldText(homeName, homeBold)
                setBoldText(homeScore, homeBold)
                setBoldText(awayName, awayBold)
                setBoldText(awayScore, awayBold)
            } else {
                setHomeAlpha(1f)
                setAwayAlpha(1f)
                homeScore.alpha = 1f
                awayScore.alpha = 1f
                setBoldText(homeName, false)
                setBoldText(homeScore, false)
                setBoldText(awayName, false)
                setBoldText(awayScore, false)
            }
        } else {
            // INVISIBLE rather than GONE keeps the score space reserved, so rows with and without
            // scores line up.
            homeScore.visibility = View.INVISIBLE
            awayScore.visibility = View.INVISIBLE
            homeScore.alpha = 1f
            awayScore.alpha = 1f
            setHomeAlpha(1f)
            setAwayAlpha(1f)
            homeScore.text = ""
            awayScore.text = ""
            setBoldText(homeName, false)
            setBoldText(homeScore, false)
            setBoldText(awayName, false)
            setBoldText(awayScore, false)
        }

        // Points appear only once the match is over and results are visible; in every other case
        // setPoints gets null.
        val points = if (item.status.isOver() && showScores) vote?.points else null
        votedPoints.setPoints(points, false)

        // Tie uses INVISIBLE for the side arrows so they keep their space around the center arrow.
        // Home and Away use GONE for the arrows that are not needed.
        when (vote1) {
            Choice.Home -> {
                homeVotedArrow.visibility = View.VISIBLE
                tieVotedArrow.visibility = View.GONE
                awayVotedArrow.visibility = View.GONE
            }
            Choice.Tie -> {
                homeVotedArrow.visibility = View.INVISIBLE
                tieVotedArrow.visibility = View.VISIBLE
                awayVotedArrow.visibility = View.INVISIBLE
            }
            Choice.Away -> {
                homeVotedArrow.visibility = View.GONE
                tieVotedArrow.visibility = View.GONE
                awayVotedArrow.visibility = View.VISIBLE
            }
            else -> {
                homeVotedArrow.visibility = View.GONE
                tieVotedArrow.visibility = View.GONE
                awayVotedArrow.visibility = View.GONE
            }
        }

        // Places the points view by the vote. For Home, its top and bottom follow the home name
        // and its right edge meets the home score's left edge. For Away, it follows the away name
        // and the away score. For Tie, it spans from the away name's top to the home name's
        // bottom, left of the away score.
        if (item.status.isOver() && vote1 != null) {
            val bottomPoint = when (vote1) {
                Choice.Home, Choice.Tie -> R.id.match_home_name
                Choice.Away -> R.id.match_away_name
                else -> null
            }
            val topPoint = when (vote1) {
                Choice.Home -> R.id.match_home_name
                Choice.Tie, Choice.Away -> R.id.match_away_name
                else -> null
            }
            val leftPoint = when (vote1) {
                Choice.Home -> R.id.match_home_score
                Choice.Tie, Choice.Away -> R.id.match_away_score
                else -> null
            }

            if (bottomPoint != null && topPoint != null && leftPoint != null) {
                val constraintSet = ConstraintSet()
                // clone copies the wrapper's current constraints, so only the three connections of
                // the points view change when applyTo runs.
                constraintSet.clone(matchWrapper)
                constraintSet.connect(R.id.match_voted_points, ConstraintSet.TOP, topPoint, ConstraintSet.TOP)
                constraintSet.connect(R.id.match_voted_points, ConstraintSet.BOTTOM, bottomPoint, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.match_voted_points, ConstraintSet.RIGHT, leftPoint, ConstraintSet.LEFT)
                constraintSet.applyTo(matchWrapper)
            }
        }

        // The live icon shows only for Live and the more button only for Upcoming. Any other
        // status returns here and skips the alpha reset below.
        when (item.status) {
            Status.Upcoming -> {
                matchLive.visibility = View.GONE
                moreButton.visibility = View.VISIBLE
            }
            Status.Live -> {
                matchLive.visibility = View.VISIBLE
                moreButton.visibility = View.GONE
            }
            Status.Finished, Status.Walkover, Status.NotPlayed -> {
                matchLive.visibility = View.GONE
                moreButton.visibility = View.GONE
            }
            else -> return
        }

        // Restores the top info row to full opacity for every status handled above.
        setInfoAlpha(1f)
    }

}
