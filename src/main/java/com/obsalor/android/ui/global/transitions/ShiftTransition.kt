/*
 * Both capture methods write a view's alpha, scaleX and scaleY into its TransitionValues under the
 * same three keys. createAnimator then compares start and end for each key and builds a single
 * ObjectAnimator on the end view that animates only the properties that changed. It returns null
 * when the view is missing at either end or nothing differs, so no animator runs.
 */
package com.obsalor.android.ui.global.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Animates the alpha and scale a constraint change gives a view (ConstraintSet.setAlpha, setScaleX,
 * setScaleY), which Fade and ChangeBounds leave out.
 */
class ShiftTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    /**
     * Start and end share this method, so both maps always hold the same three keys for the
     * comparison in createAnimator.
     */
    private fun captureValues(values: TransitionValues) {
        values.values[ALPHA] = values.view.alpha
        values.values[SCALE_X] = values.view.scaleX
        values.values[SCALE_Y] = values.view.scaleY
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A view that only appears or only disappears gets no animator from this transition.
        if (startValues == null || endValues == null) return null
        // For example, alpha going from 1 to 0 with scale unchanged yields one holder, so only
        // alpha animates.
        val holders = PROPERTIES.filter { startValues.values[it.first] != endValues.values[it.first] }.map {
            PropertyValuesHolder.ofFloat(it.second, startValues.values[it.first] as Float, endValues.values[it.first] as Float)
        }
        if (holders.isEmpty()) return null
        return ObjectAnimator.ofPropertyValuesHolder(endValues.view, *holders.toTypedArray())
    }

    /**
     * These are the keys captureValues writes.
     */
    override fun getTransitionProperties(): Array<String> = arrayOf(ALPHA, SCALE_X, SCALE_Y)

    companion object {
        private const val ALPHA = "shift:alpha"
        private const val SCALE_X = "shift:scaleX"
        private const val SCALE_Y = "shift:scaleY"
        private val PROPERTIES = listOf(ALPHA to View.ALPHA, SCALE_X to View.SCALE_X, SCALE_Y to View.SCALE_Y)
    }
}
