package com.obsalor.android.ui.gametab.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.loadCloudinaryImage
import app.extensions.setOnClick
import com.elrirel.android.enums.Side
import com.elrirel.android.models.gametab.Match
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.calculateGearEffect
import com.elrirel.android.models.gear.isBroken
import com.elrirel.android.models.gear.isUsable
import com.elrirel.android.views.CloudinaryPreset
import com.obsalor.android.R
import theme.GearCallback

/**
 * The vote card of MatchVoteFragment, one match at a time. A tap on its left, middle or right
 * third picks home, tie or away (halves when the match offers no tie) and submits the vote through
 * the listener's beginRelease. When the host reports the submit done (updateSubmitEnabled(false)),
 * the listener gets beginShift with the gear picked on one of the three gear buttons, if any.
 */
class VotingFrame(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var listener: GearCallback? = null
        private set

    /** Slots one to three show the user's gears of mold id 1, 2 and 3. */
    var gears: List<Gear>? = null
        set(value) {
            field = value
            bindGearButtons()
        }

    /** A broken gear's button stays enabled only while a health kit can repair it. */
    var healthKitsCount = 1
        set(value) {
            field = value
            bindGearButtons()
        }

    private var match: Match? = null
    private var selectedGear: Gear? = null
    private var votedSide: Side? = null
    private var submitting = false

    private val gearButtons by lazy {
        listOf(VotingButtonLazy(this).invoke(), VotingFrameButtonLookup(this).invoke(), VotingFrameButtonLookupTwo(this).invoke())
    }

    fun setListener(listener: GearCallback?) {
        this.listener = listener
    }

    fun bindMatch(match: Match, transitionCount: Int, listPosition: Int) {
        this.match = match
        votedSide = match.voteInfo?.castedVote?.side
        selectedGear = match.voteInfo?.usedGear
        submitting = false
        val preset = CloudinaryPreset.Companion.selectPreset(match.type, 256, true)
        (findViewById<View>(R.id.homeImageView) as? AppCompatImageView)?.loadCloudinaryImage(match.competitors.home?.image, preset)
        (findViewById<View>(R.id.awayImageView) as? AppCompatImageView)?.loadCloudinaryImage(match.competitors.away?.image, preset)
        // Each side's name lies in the part of the card whose tap votes for it; the middle names the tie it votes.
        VotingFrameTextLookupOne(this).invoke()?.text = match.competitors.home?.name
        VotingFrameTextLookupTwo(this).invoke()?.text = match.competitors.away?.name
        VotingFrameTextLookupThree(this).invoke()?.text = if (match.voteInfo?.availableChoices?.any { it.side == Side.Tie } == true) context.getString(R.string.common_tie) else null
        bindGearButtons()
        listener?.setVolume(if (votedSide == null) 1f else 0f)
        // The host holds its enter transition until the first match is bound.
        if (transitionCount == 0) listener?.reset()
    }

    /**
     * loading blocks taps while a vote is sent. The end of a sent vote hands the chosen side and
     * gear to the listener; an error drops the vote so the user can pick again.
     */
    fun updateSubmitEnabled(loading: Boolean, error: Boolean = false) {
        isEnabled = !loading
        if (loading) return
        val side = votedSide
        val current = match
        if (submitting && side != null && current != null) {
            submitting = false
            if (error) {
                votedSide = null
                listener?.setVolume(1f)
            } else {
                listener?.beginShift(current.id, side, selectedGear)
            }
        }
    }

    /** The gear bound to the tapped button becomes the one sent with the vote. */
    fun selectGearFromButton(button: AppCompatButton) {
        val gear = button.tag as? Gear ?: return
        if (!gear.isUsable()) {
            listener?.detachGear(gear)
            return
        }
        selectedGear = gear
        listener?.attachGear(gear)
        bindGearButtons()
    }

    /** Points the vote on side would earn with gear, from that side's stake and odds. */
    fun calculateGearEffectFor(side: Side, gear: Gear): Int {
        val choice = match?.voteInfo?.availableChoices?.firstOrNull { it.side == side }
        return calculateGearEffect(choice?.stake ?: 0, choice?.odds ?: 0.0, true, gear)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || !isEnabled || votedSide != null) return super.onTouchEvent(event)
        if (event.action != MotionEvent.ACTION_UP) return true
        val choices = match?.voteInfo?.availableChoices ?: return true
        val hasTie = choices.any { it.side == Side.Tie }
        val fraction = event.x / width.coerceAtLeast(1)
        val side = when {
            hasTie && fraction < 1f / 3f -> Side.Home
            hasTie && fraction < 2f / 3f -> Side.Tie
            hasTie -> Side.Away
            fraction < .5f -> Side.Home
            else -> Side.Away
        }
        vote(side)
        return true
    }

    private fun vote(side: Side) {
        val current = match ?: return
        votedSide = side
        submitting = true
        listener?.setVolume(0f)
        listener?.beginRelease(current.id, side)
    }

    private fun bindGearButtons() {
        val used = match?.voteInfo?.usedGear
        gearButtons.forEachIndexed { index, button ->
            button ?: return@forEachIndexed
            val gear = gears?.firstOrNull { it.mold.id == index + 1 }
            button.tag = gear
            button.text = gear?.mold?.name
            button.isEnabled = gear != null && (gear.isUsable() || gear == used || (gear.isBroken() && healthKitsCount > 0))
            button.isSelected = gear != null && gear == selectedGear
            setOnClick(button, VoteButtonClickHandler(gear != null && gear == selectedGear, gear != null && gear == used, gear, this))
        }
    }
}
