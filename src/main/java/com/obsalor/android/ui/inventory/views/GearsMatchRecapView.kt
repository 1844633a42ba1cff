/*
 * Shows a recap of one cast vote: whether it won or lost, the icon of the gear used, and either a
 * score breakdown or only the points earned. bindVoteData is the entry point. It hides the whole
 * view when there is no vote and shows a not-available label when the result or points are
 * missing. Otherwise it picks the branch by whether a gear was used. With a gear,
 * showGearsBreakdown computes the vote's effect twice, without and with the gear, and shows the
 * base value, the difference and the total; without one, showPointsOnly shows the points and hides
 * the score and total rows.
 */
package com.obsalor.android.ui.inventory.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.extensions.setAssetImage
import app.util.AppUtils
import com.obsalor.android.R
import com.obsalor.android.ui.match.views.InvertibleTextView
import com.elrirel.android.enums.Side
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.calculateGearEffect
import com.elrirel.android.models.match.modules.VoteData

/**
 * Displays vote and gear effect details
 */
class GearsMatchRecapView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Set in bindVoteData before either branch runs; showGearsBreakdown reads it for the with-gear
     * effect.
     */
    private var usedGear: Gear? = null

    private val gearsMatchRecapVoteResult: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapVoteResult)
    }

    private val gearsMatchRecapScore: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapScore)
    }

    private val gearsMatchRecapScoreValue: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapScoreValue)
    }

    private val gearsMatchRecapGear: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapGear)
    }

    private val gearsMatchRecapGearIcon: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.gearsMatchRecapGearIcon)
    }

    private val gearsMatchRecapGearValue: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapGearValue)
    }

    private val gearsMatchRecapTotal: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapTotal)
    }

    private val gearsMatchRecapTotalValue: InvertibleTextView by lazy {
        findViewById<InvertibleTextView>(R.id.gearsMatchRecapTotalValue)
    }

    private val gearsMatchRecapNotAvailable: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.gearsMatchRecapNotAvailable)
    }

    init {
        inflate(context, R.layout.gears_vote_recap_view, this)
        background = AppUtils.getDrawableCompat(context, R.drawable.container_section_rounded)
    }

    private fun showGearsBreakdown(data: VoteData) {
        if (context == null) return

        val castedVote = data.castedVote
        
        val isHomeVote = castedVote?.side == Side.Home
        val isTieVote = castedVote?.side == Side.Tie
        val isAwayVote = castedVote?.side == Side.Away
        val isCorrect = castedVote?.side == data.result
        val homeChoice = data.availableChoices.find { it.side == Side.Home }
        val tieChoice = data.availableChoices.find { it.side == Side.Tie }
        val awayChoice = data.availableChoices.find { it.side == Side.Away }
        val stake: Int
        val multiplier: Double
        if (isHomeVote) {
            stake = homeChoice?.stake ?: 0
            multiplier = if (isCorrect) homeChoice?.odds!! else -1.0
        } else if (isTieVote) {
            stake = tieChoice?.stake ?: 0
            multiplier = if (isCorrect) tieChoice?.odds!! else -1.0
        } else if (isAwayVote) {
            stake = awayChoice?.stake ?: 0
            multiplier = if (isCorrect) awayChoice?.odds!! else -1.0
        } else {
            stake = 0
            multiplier = 0.0
        }

        // Both calls take the same inputs and differ only in the gear, so their difference is what
        // the gear added or removed.
        val effectNoGear = calculateGearEffect(stake, multiplier, isCorrect, null)
        val effectWithGear = calculateGearEffect(stake, multiplier, isCorrect, usedGear)
        
        // Show score and value together
        gearsMatchRecapScore.isVisible = true
        gearsMatchRecapScoreValue.isVisible = true
        gearsMatchRecapScoreValue.text = effectNoGear.toString()
        
        gearsMatchRecapGear.text = context.getString(R.string.gear)
        // For example, 30 without the gear and 45 with it show 15 on the gear row and "= 45" as
        // the total. A gear that lowers the result gives a negative value.
        val bonusOrPenalty = effectWithGear - effectNoGear
        gearsMatchRecapGearValue.text = bonusOrPenalty.toString()
        
        // Show total
        gearsMatchRecapTotal.isVisible = true
        gearsMatchRecapTotalValue.isVisible = true
        gearsMatchRecapTotalValue.text = "= $effectWithGear"
    }

    private fun showPointsOnly(data: VoteData) {
        gearsMatchRecapGear.text = context.getString(R.string.gears_vote_points_earned_title)
        gearsMatchRecapGearValue.text = data.castedVote?.points.toString()
        // Hide total and score elements
        gearsMatchRecapTotal.isInvisible = true
        gearsMatchRecapTotalValue.isInvisible = true
        gearsMatchRecapScore.isInvisible = true
        gearsMatchRecapScoreValue.isInvisible = true
    }

    /**
     * Returns false when no vote was cast, and otherwise whether the view ends up visible.
     */
    fun bindVoteData(voteData: VoteData): Boolean {
        val castedVote = voteData.castedVote
        if (castedVote == null) {
            visibility = GONE
            return false
        }

        // Without a result or points, show the not-available label.
        if (voteData.result == null || castedVote.points == null) {
            // Nothing else changes here: the view keeps its earlier visibility and rows, and the
            // return value reports that visibility.
            gearsMatchRecapNotAvailable.isVisible = true
            return isVisible
        }

        visibility = VISIBLE
        gearsMatchRecapNotAvailable.isVisible = false

        usedGear = voteData.usedGear

        // With no gear the icon is cleared and gone, so a reused view never shows an earlier gear.
        if (usedGear != null) {
            val icon = usedGear?.mold?.resource?.stillVector
            gearsMatchRecapGearIcon.setAssetImage(icon)
            gearsMatchRecapGearIcon.isGone = false
        } else {
            gearsMatchRecapGearIcon.setImageDrawable(null)
            gearsMatchRecapGearIcon.isGone = true
        }

        val voteText = if (castedVote.side == voteData.result) R.string.gears_match_won_title
                       else R.string.gears_match_lost_title
        gearsMatchRecapVoteResult.setText(context.getString(voteText))
        gearsMatchRecapVoteResult.letterSpacing = 0.25f
        
        if (usedGear != null) {
            showGearsBreakdown(voteData)
        } else {
            showPointsOnly(voteData)
        }

        // True here, since the visibility was set to VISIBLE above.
        return isVisible
    }

}
