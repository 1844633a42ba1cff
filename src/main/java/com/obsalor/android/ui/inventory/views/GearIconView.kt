/*
 * Shows one gear as an icon with overlays for in-play, lock and a broken-gear countdown, and
 * animates both the asset transitions and the icon size. Each bind compares the new gear with
 * previousGear. When they differ, applyGearState picks either a one-off transition asset or a
 * still asset, and the gear is recorded as previousGear. While a transition plays the overlays are
 * hidden; the animator listener set in initViews restores them and swaps in the still asset when
 * it ends. Every bind then scales the icon toward a size chosen from selection mode and the
 * enabled, selected and inactive flags.
 */
package com.obsalor.android.ui.inventory.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.util2.Interpolators
import app.util2.dpInt
import com.obsalor.android.R
import com.obsalor.android.ui.views.LottieView
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.GearState
import com.elrirel.android.models.gear.hasDifferentState
import com.elrirel.android.models.gear.isAvailable
import com.elrirel.android.models.gear.isInPlay
import com.elrirel.android.models.gear.isLocked
import com.elrirel.android.models.gear.getLevel
import com.elrirel.android.models.gear.getState
import com.elrirel.android.models.gear.timeLeft

class GearIconView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var gear: Gear
    /**
     * Gear from the last bind whose state differed, and the point every transition rule compares
     * against. While it is null none of the rules can match, so the first bind always shows a
     * still asset.
     */
    var previousGear: Gear? = null
    private var callback: GearView.GearEventListener? = null

    private var inactive = false
    private var highlighted = false

    private var iconSize = 0
    /**
     * Kept so that a new scale animation can cancel one that is still running.
     */
    private var scaleAnimator: ValueAnimator? = null

    private val imageLottieView: LottieView by lazy { findViewById<LottieView>(R.id.imageLottieView) }
    private val inPlayView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.inPlayView) }
    private val timeoutView: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.timeoutView) }
    private val lockView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.lockView) }

    // --- constants / state ---
    private val inPlayDimAlpha = 0.25f
    private val halfScale = 0.5f
    private val mutedAlpha = 0.75f

    // scale / alpha
    private val fullScale = 1.0f
    private val idleScale = 0.85f
    private val disabledScale = 0.7f
    /**
     * Last scale written by the animator. Each new animation starts from here, so an interrupted
     * one continues from the size it reached instead of jumping.
     */
    private var currentScale = idleScale

    /**
     * setStateIconSize must run before initViews, because initViews sizes the overlays from
     * iconSize, which is 0 until then.
     */
    init {
        inflate(context, R.layout.gear_icon_view_half, this)
        setStateIconSize(attrs)
        initViews()
    }

    // ---------- animation ----------

    private fun animateScale(targetScale: Float) {
        val startScale = currentScale
        scaleAnimator?.cancel()
        // Only the image, lock and timeout views follow this animation; inPlayView keeps its own
        // scale.
        scaleAnimator = ValueAnimator.ofFloat(startScale, targetScale).apply {
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            duration = 225
            addUpdateListener { animator ->
                val s = animator.animatedValue as Float
                imageLottieView.scaleX = s
                imageLottieView.scaleY = s
                lockView.scaleX = s
                lockView.scaleY = s
                timeoutView.scaleX = s
                timeoutView.scaleY = s
                currentScale = s
            }
            start()
        }
    }
    /**
     * Returns true only when one of the five transition rules matched, and in that case prepares
     * the Lottie view before its asset is set. Otherwise it sets a still asset for the current
     * state and returns false.
     */
    private fun applyGearState(gear: Gear): Boolean {
        var shouldAnimate = true
        val prevState = previousGear?.getState()
        val currentState = gear.getState()

        // Pick the transition animation; the first matching transition wins.
        val animRes = when {
            // 1) Unlocked since the last bind.
            prevState == GearState.Locked && currentState != GearState.Locked -> {
                gear.mold.resource.unlock
            }
            // 2) Level went up.
            gear.getLevel() > (previousGear?.getLevel() ?: Int.MAX_VALUE) -> {
                gear.mold.resource.upgrade
            }
            // 3) Repaired.
            prevState == GearState.Broken && currentState != GearState.Broken -> {
                gear.mold.resource.repair
            }
            // 4) Broke while ready to use or in play.
            (prevState == GearState.Inplay || prevState == GearState.Readytouse) &&
                    currentState == GearState.Broken -> {
                gear.mold.resource.`break`
            }
            // 5) Activated from ready to use.
            prevState == GearState.Readytouse && inactive && gear.hasDifferentState(previousGear) -> {
                gear.mold.resource.activate
            }
            else -> {
                shouldAnimate = false
                when (currentState) {
                    GearState.Readytouse -> {
                        gear.mold.resource.still
                    }
                    GearState.Selected -> {
                        gear.mold.resource.still
                    }
                    GearState.Inplay -> {
                        gear.mold.resource.still
                    }
                    GearState.Broken -> gear.mold.resource.brokenVector
                    GearState.Locked, GearState.Unavailable -> gear.mold.resource.lockedStillVectorNoPadding
                    GearState.Upgradable -> gear.mold.resource.upgradable
                }
            }
        }

        if (shouldAnimate) {
            imageLottieView.prepareAnimation()
        }

        imageLottieView.setImageAsset(animRes)

        return shouldAnimate
    }

    // ---------- logic ----------

    private fun applyIconAlpha() {
        val state = gear.getState()
        // Alpha by priority. An inactive icon gets 1 whatever its state. Otherwise Broken gives
        // 0.75, Inplay gives 0.75 when highlighted and 0.25 when not, and every other state gives
        // 1.
        val targetAlpha = when {
            inactive -> fullScale
            state == GearState.Broken -> mutedAlpha
            state == GearState.Inplay -> if (highlighted) mutedAlpha else inPlayDimAlpha
            else -> 1f
        }
        imageLottieView.alpha = targetAlpha
    }

    private fun animateToTargetScale() {
        // Outside selection mode the target is always 1.0. Inside it the order is: disabled 0.7,
        // then selected or inactive 1.0. Otherwise the target is 0.85 while the gear's action
        // state is Idle and 1.0 while any other action is under way.
        val target = if (callback?.isSelectionMode() == true) {
            when {
                !isEnabled -> disabledScale
                isSelected || inactive -> fullScale
                else -> if (gear.actionInProgress == Gear.ActionState.Idle) idleScale else fullScale
            }
        } else {
            fullScale
        }
        animateScale(target)
    }

    private fun updateInPlayVisibility() {
        val isAvailable = gear.isAvailable()
        // The in-play badge needs all three conditions, so an inactive icon never shows it.
        val shouldShow = !inactive &&
                isAvailable &&
                gear.isInPlay()
        inPlayView.isVisible = shouldShow
    }

    private fun updateLockVisibility() {
        val shouldShow = gear.isLocked()
        lockView.isVisible = shouldShow
    }

    private fun updateTimeoutVisibility() {
        val isBroken = gear.getState() == GearState.Broken
        // While the gear is broken the countdown text is refreshed from timeLeft on every call;
        // any other state hides it.
        if (isBroken) {
            val timeLeft = gear.timeLeft()
            timeoutView.text = timeLeft
            timeoutView.isVisible = true
        } else {
            timeoutView.isVisible = false
        }
    }

    private fun initViews() {
        lockView.updateLayoutParams {
            width = iconSize
            height = iconSize
        }

        inPlayView.updateLayoutParams {
            width = iconSize
            height = iconSize
        }

        imageLottieView.setAnimationEnabled(true)
        // Added once, at construction, so it fires for every transition that any later bind
        // starts.
        imageLottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The overlays hidden at the start of the transition are restored here. applyGearState
            // then runs with previousGear already equal to gear, so no transition rule can
            // match.
            override fun onAnimationEnd(animation: Animator) {
                updateInPlayVisibility()
                updateLockVisibility()
                updateTimeoutVisibility()
                applyIconAlpha()
                applyGearState(gear)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setStateIconSize(attrs: AttributeSet?) {
        // Falls back to 40 dp when the attribute is missing or reading it throws; the typed array
        // is recycled in every case.
        val defaultSize = 40.dpInt(context)
        var size = defaultSize

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.GearIconView, 0, 0)
        try {
            size = a.getDimensionPixelSize(0, size)
        } catch (e: Exception) {
        } finally {
            a.recycle()
        }
        iconSize = size
    }

    fun bind(
        gear: Gear?,
        inactive: Boolean,
        callback: GearView.GearEventListener?,
        highlighted: Boolean
    ) {
        // A null gear hides the view but keeps its layout space, and leaves every other field,
        // previousGear included, as it was.
        gear ?: return run { this.isInvisible = true }
        this.isVisible = true
        this.inactive = inactive

        this.gear = gear
        this.callback = callback
        this.highlighted = highlighted

        var shouldAnimate = false
        // previousGear is replaced only when hasDifferentState reports a change, so a rebind in
        // the same state keeps the older gear as the comparison point.
        if (gear.hasDifferentState(previousGear)) {
            shouldAnimate = applyGearState(gear)
            previousGear = gear
        }

        // During a transition the overlays are hidden and the icon is drawn at full alpha, and the
        // listener in initViews applies the real visibility and alpha when the animation ends.
        // Without a transition they are applied at once.
        if (shouldAnimate) {
            inPlayView.isInvisible = true
            timeoutView.isInvisible = true
            lockView.isInvisible = true
            imageLottieView.alpha = 1f
        } else {
            updateInPlayVisibility()
            updateLockVisibility()
            updateTimeoutVisibility()
            applyIconAlpha()
        }

        // Runs on every bind, so a change in selection mode or in the flags resizes the icon even
        // when the gear's state is unchanged.
        animateToTargetScale()
    }
}
