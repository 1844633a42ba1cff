/*
 * Shows one badge as an image with a count label, a selection marker, a status tint and a looping
 * sparkle animation, and adds one-off animations that reveal the count or fade out a tint.
 * bindBadge sets the whole look in one pass: image, count label, selector, tint, then it stops any
 * fade and starts or hides the sparkle. The single animator field is shared: playOverlayFade
 * reuses it and cancelFade stops it, so a rebind halts a fade still in flight. hideCount lets a
 * caller blank the label so animateCountIn can bring it back later.
 */
package com.obsalor.android.ui.scorebadges.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.auth.signup.BadgeItems
import app.databinding.AnimatedBadgeBinding
import app.extensions.loadBadge
import app.util.AppUtils
import app.util2.Interpolators
import app.util2.NumberUtils
import com.obsalor.android.R
import com.elrirel.android.models.Badge
import java.util.Calendar
import kotlin.math.roundToInt

class BadgeView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private val binding: AnimatedBadgeBinding = AnimatedBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * An explicit status overrides badge.status. Highlighting needs both badge.isSelected and
     * canHighlight, and forceShow suppresses the sparkle.
     */
    fun bindBadge(
        badge: BadgeItems.BadgeItem,
        status: Badge.Status? = null,
        countEnabled: Boolean,
        canHighlight: Boolean,
        isLarge: Boolean = false,
        forceShow: Boolean,
    ) {
        // The count is the number of unlock dates, so three dates give a label of "3" when the
        // label is shown.
        val progress = badge.unlockDates.size
        val isSelected = badge.isSelected && canHighlight
        val resolvedStatus = status ?: badge.status

        setImage(badge.imageUrl)
        updateBadgeCount(progress, forceShow, isLarge, countEnabled, isSelected, resolvedStatus)
        setSelector(isSelected)

        // With no overlay the filter is set to transparent, so the tint from an earlier bind does
        // not stay on the image.
        binding.imageView.setColorFilter(resolvedStatus.getOverlay() ?: Color.TRANSPARENT)

        // This stops the shared animator, whose update listener would otherwise keep overwriting
        // the tint just set.
        cancelFade()

        val enableAnimation = resolvedStatus.shouldSparkle() && !forceShow
        updateSparkle(enableAnimation)
    }

    private fun updateBadgeCount(
        count: Int,
        forceShow: Boolean,
        isLarge: Boolean,
        countEnabled: Boolean,
        isSelected: Boolean,
        status: Badge.Status,
    ) {
        val textSize = if (isLarge) 32f else 24f
        val dp = NumberUtils.toDp(textSize, context)

        // The square label is resized only when its size changes, which avoids a layout request on
        // every bind.
        if (binding.badgeText.layoutParams.height != dp) {
            binding.badgeText.layoutParams.height = dp
            binding.badgeText.layoutParams.width = dp
            binding.badgeText.requestLayout()
        }

        // forceShow always shows the label. Otherwise it needs counting enabled, a count of at
        // least 2, no selection and no sparkle, so a count of 1 stays hidden.
        if (forceShow || (countEnabled && count > 1 && !isSelected && !status.shouldSparkle())) {
            binding.badgeText.visibility = VISIBLE
            binding.badgeText.text = AppUtils.formatNumber(count)

            // Alpha is restored because hideCount may have left it at 0.
            if (binding.badgeText.alpha != 1f) {
                binding.badgeText.alpha = 1f
            }
        } else {
            binding.badgeText.visibility = GONE
        }
    }

    private fun updateSparkle(show: Boolean) {
        // An error while loading or playing the animation is only printed, so the bind still
        // completes.
        try {
            binding.animationView.visibility = if (show) VISIBLE else GONE

            if (show) {
                binding.animationView.setAnimation(R.raw.badge_sparkle)
                binding.animationView.repeatCount = ValueAnimator.INFINITE
                binding.animationView.repeatMode = ValueAnimator.RESTART
                binding.animationView.playAnimation()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun cancelFade() {
        animator.cancel()
        binding.rightImage.alpha = 0f
    }

    private fun setImage(imageUrl: String) {
        binding.imageView.loadBadge(imageUrl)
    }

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    private fun setSelector(in_use: Boolean) {
        binding.leftImage.visibility = if (in_use) VISIBLE else GONE
    }

    fun hideCount() {
        binding.badgeText.alpha = 0f
    }

    /**
     * After a 200 ms delay, this fades fromStatus's overlay colour from full alpha to none over
     * 150 ms and keeps its RGB. At fraction 0.5 the alpha is round(127.5) = 128.
     */
    fun playOverlayFade(fromStatus: Badge.Status) {
        updateSparkle(false)

        val overlay = fromStatus.getOverlay()
        val baseColor = overlay ?: Color.TRANSPARENT

        val overlayFader = animator
        overlayFader.cancel()
        // Old listeners are removed so that repeated calls do not stack several tint writers on
        // the shared animator.
        overlayFader.removeAllUpdateListeners()
        overlayFader.duration = 150
        overlayFader.startDelay = 200
        overlayFader.interpolator = Interpolators.LINEAR_OUT_SLOW_IN
        overlayFader.addUpdateListener { animation: ValueAnimator ->
            val fraction = animation.animatedFraction
            val r = Color.red(baseColor)
            val g = Color.green(baseColor)
            val b = Color.blue(baseColor)
            val alpha = ((1f - fraction) * 0xFF).roundToInt()
            val color = Color.argb(alpha, r, g, b)
            binding.imageView.setColorFilter(color)

            Calendar.getInstance().timeZone.rawOffset
        }
        overlayFader.start()
    }

    /**
     * Always returns 225 ms, even when nothing animates, so callers can time their next step. When
     * animate is true and count > 1, the label zooms from 20x down to 1x while fading in.
     * Otherwise it appears at once at full size.
     */
    fun animateCountIn(count: Int, animate: Boolean): Long {
        var duration: Long = 0
        duration += BADGE_FADE_DURATION
        updateSparkle(false)
        binding.badgeText.text = AppUtils.formatNumber(count)
        if (animate && count > 1) {
            binding.badgeText.visibility = VISIBLE
            binding.imageView.alpha = 1f
            binding.imageView.setColorFilter(0)
            binding.badgeText.scaleX = 20f
            binding.badgeText.scaleX = 20f
            binding.badgeText.alpha = 0f
            val interpolator = DecelerateInterpolator()
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.addUpdateListener { animation: ValueAnimator ->
                val fraction = animation.animatedValue as Float
                // animatedValue has already passed through the AccelerateInterpolator, and
                // DecelerateInterpolator is applied on top of it. At ratio 0.5 the scale is
                // (1-0.5)*20 = 10, and at ratio 1 it is 0, which is clamped up to 1.
                val ratio = interpolator.getInterpolation(fraction)
                val scale = NumberUtils.clamp((1 - ratio) * 20f, 1f, 20f)
                binding.badgeText.scaleX = scale
                binding.badgeText.scaleY = scale
                binding.badgeText.alpha = ratio
            }
            anim.interpolator = AccelerateInterpolator()
            anim.duration = BADGE_FADE_DURATION
            anim.start()
        } else {
            binding.imageView.alpha = 1f
            binding.imageView.setColorFilter(0)
            binding.badgeText.visibility = VISIBLE
            binding.badgeText.alpha = 1f
            binding.badgeText.scaleY = 1f
            binding.badgeText.scaleX = 1f
        }

        return duration
    }

    companion object {
        /**
         * This is the zoom-in length, and animateCountIn returns it.
         */
        private const val BADGE_FADE_DURATION: Long = 225
    }
}
