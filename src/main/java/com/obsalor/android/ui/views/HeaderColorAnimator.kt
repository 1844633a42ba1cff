/*
 * Drives a target view's background colour and elevation through three sticky states reported by
 * the overlay callback: header pinned, transitioning, and footer visible. The first callback
 * applies its target at once. Each later change of state restarts one shared animator, which moves
 * the stored colour and elevation toward the new targets. Callbacks have no visible effect until
 * setTarget supplies a view, because a null target view is skipped.
 */
package com.obsalor.android.ui.views

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import app.extensions.letIfNotNull
import app.util.AppUtils

class HeaderColorAnimator : StickyFooterToHeaderOverlayView.StickyFooterCallback {

    private var targetView: View? = null
    private var normalColor: Int = Color.BLACK
    private var stickyColor: Int = Color.BLACK
    private var elevation: Float = 0f

    /**
     * -1 means no callback has arrived yet; the other values are the STATE_ constants.
     */
    private var state: Int = -1
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Initialised from stickyColor before setTarget runs, so it starts as black; only animation
     * frames update it, not the instant first callback.
     */
    private var currentColor: Int = stickyColor
    private var targetColor: Int = currentColor
    private var targetElevation = 0f

    init {
        // The duration is only ever set to 0, so each restart jumps straight to the final frame.
        animator.duration = 0
        animator.addUpdateListener { onAnimationUpdate(this, it) }
    }

    private fun onAnimationUpdate(
        owner: HeaderColorAnimator,
        valueAnimator: ValueAnimator
    ) {
        val fraction = valueAnimator.animatedValue as Float
        val blendedColor = AppUtils.blendColors(owner.currentColor, owner.targetColor, fraction)

        val start = owner.elevation
        val end = owner.targetElevation
        // Each frame blends from the previous frame's stored values, so progress compounds. From
        // elevation 0 toward 10, fraction 0.5 gives 5, and then fraction 0.6 gives 5 + 5 × 0.6 =
        // 8; fraction 1 lands exactly on the target.
        val interpolated =  start - ((start - end) * fraction)
        owner.targetView.letIfNotNull { ViewCompat.setElevation(it, interpolated) }
        owner.targetView?.setBackgroundColor(blendedColor)
        owner.elevation = interpolated
        owner.currentColor = blendedColor
    }

    override fun onHeaderPinned() {
        val prevState = state
        if (state != STATE_HEADER || state == -1) {
            state = STATE_HEADER
            targetColor = stickyColor
            targetElevation = REALLY_HIGH
            if (prevState != -1) {
                animator.cancel()
                animator.start()
            } else {
                targetView.letIfNotNull {
                    ViewCompat.setElevation(it, targetElevation)
                    it.setBackgroundColor(targetColor)
                }
            }
        }
    }

    override fun onTransitioning() {
        val prevState = state
        if (state != STATE_TRANSITIONING || state == -1) {
            state = STATE_TRANSITIONING
            // Elevation jumps to REALLY_HIGH first, so the drop to 0 always starts from there
            // whatever the previous state was.
            targetView.letIfNotNull { ViewCompat.setElevation(it, REALLY_HIGH) }
            elevation = REALLY_HIGH
            targetColor = normalColor
            targetElevation = 0f
            if (prevState != -1) {
                animator.cancel()
                animator.start()
            } else {
                targetView.letIfNotNull {
                    ViewCompat.setElevation(it, targetElevation)
                    it.setBackgroundColor(targetColor)
                }
            }
        }
    }

    override fun onFooterVisible() {
        val prevState = state
        if (state != STATE_FOOTER || state == -1) {
            state = STATE_FOOTER
            targetElevation = REALLY_REALLY_HIGH
            targetColor = stickyColor
            if (prevState != -1) {
                animator.cancel()
                animator.start()
            } else {
                targetView.letIfNotNull {
                    ViewCompat.setElevation(it, targetElevation)
                    it.setBackgroundColor(targetColor)
                }
            }
        }
    }

    fun resetDuration() {
        animator.duration = 0
    }

    fun setTarget(target: View?, normal: Int, sticky: Int) {
        this.targetView = target
        this.normalColor = normal
        this.stickyColor = sticky
    }

    companion object {
        private const val STATE_HEADER = 2
        private const val STATE_TRANSITIONING = 3
        private const val STATE_FOOTER = 1
        private const val REALLY_HIGH = 10f
        private const val REALLY_REALLY_HIGH = 30f
    }
}
