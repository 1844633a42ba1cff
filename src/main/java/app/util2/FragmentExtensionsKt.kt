@file:JvmName("FragmentExtensionsKt")

package app.util2

import android.content.Context
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.util.AppUtils
import app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN
import app.util.logErrorMessage

/**
 * Sugar for finding child fragment with kotlin generics
 *
 * @param id - id of child fragment within layout
 * @return - child fragment of given type
 */
fun <T : Fragment> Fragment.findChildFragment(@IdRes id: Int): T? {
    // T is erased at runtime, so the cast is unchecked. A fragment of the wrong type is only
    // caught by a ClassCastException where the result is used.
    return childFragmentManager.findFragmentById(id) as? T
}

/**
 * Sugar for inflation of fragment views
 *
 * @param id - layout id
 * @return - instance of inflated [View]
 */
fun Fragment.inflateView(@LayoutRes id: Int): View {
    return inflateViewIn(id, null)
}

/**
 * Method for inflating views in [Fragment] into specific container
 */
fun Fragment.inflateViewIn(@LayoutRes id: Int, container: ViewGroup?): View {
    // With attachToRoot false, the inflated view is returned unattached, and the container only
    // supplies its layout params.
    return LayoutInflater.from(context).inflate(id, container, false)
}

/**
 * Method that checks if fragment is ready and then calls when attached if so
 *
 * @receiver [Fragment] that will be checked
 * @param function - Method that gets called when attached
 */
fun Fragment.whenAttached(function: (Context) -> Unit) {
    // When the context is null or the fragment is not ready, the function is skipped without any
    // signal.
    context?.let { context ->
        if (isFragmentReady()) function.invoke(context)
    }
}

/**
 * Method that returns whether fragment is ready
 *
 * @receiver [Fragment] that will be checked
 */
fun Fragment.isFragmentReady(): Boolean {
    val fragmentContext = context
    val activityView = activity
    val view = view

    if (AppUtils.alwaysFalse()) {
        return activityView != null && view != null && fragmentContext != null
    }

    // Ready means activity, view and context are all present and the fragment is not being
    // removed.
    return activityView != null && view != null && !isRemoving && fragmentContext != null
}

fun Fragment.runOnActivityUi(function: (Context) -> Unit) {
    val activity = activity

    if (activity != null && activity.isActivityReady() && isFragmentReady()) {
        // The activity itself is passed as the Context. runOnUiThread runs the function
        // immediately when already on the UI thread.
        activity.runOnUiThread { function.invoke(activity) }
    } else {
        logErrorMessage(
            "Fragment",
            "Could not run on UI thread $context " +
                "with activity $activity, fragment active: ${isFragmentReady()}"
        )
    }
}

/**
 * Method that safely makes sure the fragment didn't crash during setting arguments
 */
fun Fragment.setArgumentsSafely(bundle: Bundle) {
    // Setting arguments throws IllegalStateException once the fragment state is saved. The bundle
    // is then merged into the existing arguments, or dropped if there are none.
    try {
        arguments = bundle
    } catch (error: IllegalStateException) {
        arguments?.putAll(bundle)
    }
}

/**
 * Sugar for creating a [Toast]
 *
 * @receiver [Fragment] that calls the method
 * @param message - String that should be shown in Toast
 */
fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Method that returns a value animator that gets it's progress from 0f to 1f
 *
 * @param from - Initial float value
 * @param to - End float value
 * @param delay - Start delay in milliseconds
 * @param duration - Duration in milliseconds
 * @param repeatCount - Int how many times to repeat
 * @param repeatMode - Int value for repeatMode
 */
fun Fragment.createFloatAnimator(
    from: Float = 0f,
    to: Float = 1f,
    delay: Long = 0L,
    duration: Long = 225L,
    repeatCount: Int = 0,
    repeatMode: Int = ValueAnimator.REVERSE,
    interpolator: Interpolator = ANIMATION_INTERPOLATOR_IN,
    function: (Float, Float) -> Unit
): ValueAnimator {
    return ValueAnimator.ofFloat(from, to).apply {
        this.duration = duration
        this.startDelay = delay
        this.interpolator = interpolator
        this.repeatCount = repeatCount
        // repeatMode only has an effect when repeatCount is nonzero.
        this.repeatMode = repeatMode
        addUpdateListener {
            // The value lies between from and to, while the fraction is progress after the
            // interpolator. For example, from 10 to 20 at fraction 0.5 gives a value of 15.
            val value = it.animatedValue as Float
            val fraction = it.animatedFraction
            // The animator keeps running after detach, but updates are delivered only while the
            // fragment is attached and ready.
            whenAttached { function.invoke(value, fraction) }
        }
    }
}
