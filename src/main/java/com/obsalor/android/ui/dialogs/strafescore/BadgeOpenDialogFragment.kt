/*
 * Shows a badge-opening screen hosted inside a SequencesFragment. Until the first tap, the
 * background breathes by looping its margins. A tap plays haptic feedback and a one-shot GIF, runs
 * the icon and background animations one after the other, and fetches the badge at the same time.
 * When the animations end, the pending Open action goes to the parent, unless a failed fetch has
 * already replaced it with Ignore. newInstance must supply contract before the view is created,
 * because onViewCreated reads it.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import app.auth.signup.BadgeItems.BadgeItem
import app.base2.BaseScreenFragment
import app.extensions.loadResourceImage
import app.extensions.setOnClick
import app.match.data.StrafeApiClient
import app.util.Logger
import app.util2.Interpolators
import app.util2.toDp

import calrivan.CalriVan

import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment.Action
import com.obsalor.android.ui.scorebadges.views.BadgeView
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.Badge.Status

import com.bumptech.glide.load.resource.gif.GifDrawable

import kotlin.math.roundToInt

class BadgeOpenDialogFragment : BaseScreenFragment() {

    companion object {
        /**
         * contract is assigned straight onto the instance rather than through arguments, so only
         * instances built here have it set.
         */
        fun newInstance(contract: BadgeItem): BadgeOpenDialogFragment {
            val fragment = BadgeOpenDialogFragment()
            fragment.contract = contract
            return fragment
        }
    }

    private lateinit var contract: BadgeItem
    private val backgroundView by lookup { requireView().findViewById<RotatedSquareToRectangleView>(R.id.th_background) }
    private val iconView by lookup { requireView().findViewById<BadgeView>(R.id.thr_iconView) }
    private val gifView by lookup { requireView().findViewById<AppCompatImageView>(R.id.thrgif) }
    /**
     * The click handler and onDestroyView share this one set, so either of them can cancel the
     * sequence.
     */
    private val animatorSet = AnimatorSet()
    /**
     * Keeps the looping background animator so that onDestroyView can stop it.
     */
    private var breathingAnimator: ValueAnimator? = null

    /**
     * Loads the raw GIF and, if the drawable is a GifDrawable, stops it, limits it to one loop and
     * restarts it from the first frame so it plays once from the start; any other drawable is only
     * logged, and exceptions are printed and swallowed so the tap flow continues.
     */
    private fun setUpGifView() {
        try {
            gifView.scaleType = ImageView.ScaleType.FIT_XY
            gifView.loadResourceImage(R.raw.opening_box, 1)
            val drawable = gifView.drawable

            if (drawable is GifDrawable) {
                drawable.stop()
                drawable.setLoopCount(1)
                drawable.startFromFirstFrame()
            } else {
                Logger.logErrorMessage("GIF", "Gif was null")
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Actions are dropped silently when the parent is not a SequencesFragment.
     */
    private fun sendActionToFragment(action: Action) {
        val fragment = parentFragment
        if (fragment is SequencesFragment) {
            fragment.showNext(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val layoutParams = backgroundView.layoutParams as RelativeLayout.LayoutParams
        // The animator runs 0 to 1 and back, 3000 ms each way, forever, so all four margins swing
        // between 0 and this value; for example, at progress 0.5 with a value of 18 each margin is
        // 9.
        val backgroundAnimationMargin = 6.toDp(view.context)
        val backgroundAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                if (isAlive) {
                    val progress = animator.animatedValue as Float
                    val margin = ((backgroundAnimationMargin.toFloat()) * progress).roundToInt()
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                    // Reassigning layoutParams applies the changed margins; changing the object
                    // alone would not request a new layout.
                    backgroundView.layoutParams = layoutParams
                }
            }
        }
        backgroundAnimator.start()
        breathingAnimator = backgroundAnimator

        iconView.bindBadge(contract, Status.Unopened, countEnabled = false, canHighlight = false, forceShow = false)

        // This animator has no listener, so in the sequence it only acts as a 660 ms pause before
        // the background moves.
        val showIconAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 660
        }
        val moveBackgroundViewAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 225
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            addUpdateListener { animator ->
                if (isAlive) {
                    val progress = animator.animatedValue as Float
                    backgroundView.setFraction(progress)
                    backgroundView.invalidate()

                    val layoutParams = backgroundView.layoutParams as RelativeLayout.LayoutParams
                    // The top margin grows from 0 to 40.toDp; at progress 0.5 it is half of that,
                    // rounded.
                    layoutParams.topMargin = (progress * 40.toDp(view.context)).roundToInt()
                    backgroundView.layoutParams = layoutParams
                }
            }
        }

        // Holds the action to send when the animations finish. It is cleared once sent or when the
        // fetch fails, so the parent receives Open at most once and never after Ignore.
        var preparedAction: Action? = Action.Open

        view.setOnClick {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            // The breathing animator also writes the margins, so it is stopped to keep it from
            // fighting moveBackgroundViewAnimator.
            backgroundAnimator.cancel()
            iconView.playOverlayFade(Status.Unopened)

            setUpGifView()
            animatorSet.playSequentially(showIconAnimator, moveBackgroundViewAnimator)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    preparedAction?.let { action ->
                        if (isAlive) {
                            sendActionToFragment(action)
                            preparedAction = null
                        }
                    }
                }
            })
            animatorSet.start()

            // Later taps now cancel the set; cancelling an Animator also calls onAnimationEnd, so
            // a second tap sends the pending action at once.
            view.setOnClick {
                animatorSet.cancel()
            }

            // The fetch runs alongside the animations; a null badge or any error counts as
            // failure.
            StrafeApiClient(view.context).fetchBadge(contract.id) { badge, error ->
                if (badge == null || error != null) {
                    // An already opened badge is not reported as an error
                    if (error == StrafeError.BadgeAlreadyOpened) {
                        // Returning keeps preparedAction, so Open is still sent when the
                        // animations end.
                        return@fetchBadge
                    }

                    // Cleared before Ignore is sent so that the end listener cannot also send
                    // Open.
                    preparedAction = null
                    sendActionToFragment(Action.Ignore)
                    CalriVan().showErrorDialog(baseActivity, error)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_confirmthebadge, container, false)
        // These names pair both views with matching views in other screens for shared-element
        // transitions.
        ViewCompat.setTransitionName(view.findViewById<BadgeView>(R.id.thr_iconView), "iconview")
        ViewCompat.setTransitionName(view.findViewById<RotatedSquareToRectangleView>(R.id.th_background), "bgview")
        return view
    }

    override fun onDestroyView() {
        // Stops both animators so that their update listeners no longer run against this view.
        animatorSet.cancel()
        breathingAnimator?.cancel()
        breathingAnimator = null
        super.onDestroyView()
    }
}
