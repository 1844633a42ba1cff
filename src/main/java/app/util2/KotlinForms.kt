/*
 * Extension forms of Java statics for Kotlin callers. Each passes its receiver as the first
 * argument to NumberUtils, ActivityUtils, AnimatorUtils or createFloatAnimator and returns what
 * that call returns. Java sees them as statics of KotlinForms.
 */
@file:JvmName("KotlinForms")

package app.util2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.animation.Interpolator
import androidx.fragment.app.Fragment
import app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN

// Kotlin forms of the Java statics in this package that Kotlin callers import by top-level names.

fun Number.toDp(context: Context): Int = NumberUtils.toDp(this, context)

/**
 * Makes the same call as toDp, so both names give the same value.
 */
fun Number.dpInt(context: Context): Int = NumberUtils.toDp(this, context)

fun Activity.dismissKeyboard() = ActivityUtils.hideKeyboard(this)

fun Activity.isActivityReady(): Boolean = ActivityUtils.isAlive(this)

fun Activity.runIfAlive(func: (Activity) -> Unit) = ActivityUtils.runIfAlive(this, func)

fun ValueAnimator.addEndListener(fragment: Fragment? = null, action: () -> Unit): ValueAnimator =
    AnimatorUtils.addEndListener(this, fragment, action)

/**
 * With the defaults it animates from 0 to 1 over 225 ms with no repeat; repeatMode matters only
 * when repeatCount is nonzero.
 */
fun Fragment.animateValue(
    from: Float = 0f,
    to: Float = 1f,
    delay: Long = 0L,
    duration: Long = 225L,
    repeatCount: Int = 0,
    repeatMode: Int = ValueAnimator.REVERSE,
    interpolator: Interpolator = ANIMATION_INTERPOLATOR_IN,
    function: (Float, Float) -> Unit
): ValueAnimator = createFloatAnimator(from, to, delay, duration, repeatCount, repeatMode, interpolator, function)
