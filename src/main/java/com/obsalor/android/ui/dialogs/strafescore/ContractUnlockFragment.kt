/*
 * Shows a badge unlock step inside a SequencesFragment. While it waits, the background pulses by
 * animating its margins. The first tap stops the pulse and fetches the badge. On success it plays
 * the icon's count-in, then a reveal of the background, and only then tells the parent to show the
 * next step. A local pendingAction lets that end callback advance the parent at most once, while a
 * failed fetch advances it straight away with Open and shows an error dialog. The animators live
 * in fields so onDestroyView can stop them.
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
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import calrivan.CalriVan
import app.auth.signup.BadgeItems
import app.base2.BaseScreenFragment
import app.extensions.setOnClick
import app.match.data.StrafeApiClient
import app.util2.Interpolators
import app.util2.NumberUtils
import com.airbnb.lottie.LottieAnimationView
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.SquaredRelativeLayout
import com.obsalor.android.ui.scorebadges.views.BadgeView
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView

class ContractUnlockFragment : BaseScreenFragment() {

    companion object {
        /**
         * The contract goes straight into the field, so the fragment must be built here for the
         * lateinit contract to be set before onViewCreated reads it.
         */
        fun newInstance(contract: BadgeItems.BadgeItem): ContractUnlockFragment {
            val contractUnlockFragment = ContractUnlockFragment()
            contractUnlockFragment.contract = contract
            return contractUnlockFragment
        }
    }

    private lateinit var contract: BadgeItems.BadgeItem
    private val squareLayout by lookup { requireView().findViewById<SquaredRelativeLayout>(R.id.containerview) }
    private val backgroundView by lookup { requireView().findViewById<RotatedSquareToRectangleView>(R.id.bgview) }
    private val iconView by lookup { requireView().findViewById<BadgeView>(R.id.iconview) }
    private val imageView by lookup { requireView().findViewById<AppCompatImageView>(R.id.imageview) }
    private val animationView by lookup { requireView().findViewById<LottieAnimationView>(R.id.animationview) }
    /**
     * The click handler fills and starts this set, a second tap cancels it, and onDestroyView
     * cancels it too.
     */
    private val animatorSet = AnimatorSet()
    /**
     * Kept only so onDestroyView can stop the endlessly repeating pulse; it is set to null there.
     */
    private var bounceAnimator: ValueAnimator? = null

    /**
     * The safe cast means nothing happens when the parent is not a SequencesFragment.
     */
    private fun dispatchAction(action: SequencesFragment.Action) {
        (parentFragment as? SequencesFragment)?.showNext(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One params object is changed on every frame, and assigning it back to layoutParams is
        // what makes the view lay out again with the new margins.
        val params = backgroundView.layoutParams as RelativeLayout.LayoutParams

        val maxRectangleOffset = NumberUtils.toDp(16, view.context)

        // Runs 0 to 1 and back forever, taking 1000 ms in each direction.
        val bouceAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                if (isAlive) {
                    val fraction = it.animatedValue as Float
                    // For example, if 16dp converts to 32 and the fraction is 0.25, all four
                    // margins become 8.
                    val margin = NumberUtils.toInt(maxRectangleOffset * fraction)
                    params.run {
                        leftMargin = margin
                        rightMargin = margin
                        topMargin = margin
                        bottomMargin = margin
                    }
                    backgroundView.layoutParams = params
                }
            }
            start()
        }
        bounceAnimator = bouceAnimator

        iconView.run {
            // The count stays hidden here and only appears once animateCountIn runs after a
            // successful fetch.
            bindBadge(contract, null, true, false, true, false)
            hideCount()
        }

        // This animator has no listener, so it only acts as a pause before the reveal; the click
        // handler replaces this 1000 ms duration before it plays.
        val iconCountAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
        }

        // Grows the background shape through setFraction and moves its top margin from 0 to 40dp,
        // with invalidate redrawing it for each fraction.
        val revealAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 225
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            addUpdateListener {
                if (isAlive) {
                    val fraction = it.animatedValue as Float
                    backgroundView.setFraction(fraction)
                    backgroundView.invalidate()

                    // Only topMargin is set, so the other margins keep whatever value the
                    // cancelled pulse left them at.
                    val params = backgroundView.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = NumberUtils.toInt(NumberUtils.toDp(40, view.context) * fraction)
                    backgroundView.layoutParams = params
                }
            }
        }

        // Both listeners capture this local; it is set to null after the first dispatch so a later
        // end callback cannot advance the parent twice.
        var pendingAction: SequencesFragment.Action? = SequencesFragment.Action.Open

        view.setOnClick {

            // Stopping the pulse keeps it from overwriting the margins that the reveal animates.
            bouceAnimator.cancel()

            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

            StrafeApiClient(view.context).fetchBadge(contract.id) { badge, err ->

                if (badge != null && err == null) {

                    // The size of unlockDates is passed to animateCountIn, and its return value
                    // sets how long the pause runs.
                    val longestMillis = contract.unlockDates.size
                    val animationEndMillis = iconView.animateCountIn(longestMillis, true)

                    // For example, a return of 700 gives a 1200 ms pause, then 225 ms of reveal.
                    iconCountAnimator.duration = 500 + animationEndMillis

                    animatorSet.playSequentially(iconCountAnimator, revealAnimator)
                    animatorSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {

                            // If we're still attached and have a next action to take, dispatch it
                            pendingAction?.let {
                                // When isAlive is false, pendingAction is kept and nothing is
                                // dispatched.
                                if (isAlive) {
                                    dispatchAction(it)
                                    pendingAction = null
                                }
                            }
                        }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationStart(p0: Animator) {}
                    })
                    animatorSet.start()


                } else {

                    // There's been an error - take the default action
                    dispatchAction(SequencesFragment.Action.Open)

                    // Show the error
                    CalriVan().showErrorDialog(baseActivity, err)
                }
            }

            // Later taps no longer fetch again; cancelling a running AnimatorSet also calls
            // onAnimationEnd, so a second tap skips straight to the dispatch.
            view.setOnClick {
                animatorSet.cancel()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_contract_unlock, container, false)

        // Since this is a reveal, it has its own little transition
        // Prepare the widgets with transition names
        ViewCompat.setTransitionName(rootView.findViewById<View>(R.id.iconview), "iconview")
        ViewCompat.setTransitionName(rootView.findViewById<View>(R.id.bgview), "bgview")

        return rootView
    }

    override fun onDestroyView() {
        // Both animators are cancelled so their update listeners stop touching views after
        // destruction; the set's cancel also fires onAnimationEnd, where isAlive decides whether
        // the parent is advanced.
        animatorSet.cancel()
        bounceAnimator?.cancel()
        bounceAnimator = null
        super.onDestroyView()
    }

}
