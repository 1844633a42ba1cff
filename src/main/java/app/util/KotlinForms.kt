@file:JvmName("KotlinForms")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

// Kotlin forms of AppUtils helpers that Kotlin callers import by their top-level names.

fun Context.getCachedDpPixels(dp: Float): Float = AppUtils.getCachedDpPixels(this, dp).toFloat()

fun getScreenWidth(context: Context): Int = AppUtils.getScreenWidth(context)

fun getScreenHeight(context: Context): Int = AppUtils.getScreenHeight(context)

fun String?.isNumber(): Boolean = AppUtils.isNumeric(this)

/**
 * Starts the app again from its launcher activity on a fresh task and closes this one; with
 * killProcess the old process ends too, so every static state is rebuilt.
 */
fun restartApp(activity: Activity, killProcess: Boolean) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
    activity.finish()
    if (killProcess) {
        Runtime.getRuntime().exit(0)
    }
}

/** The debug log, under the name the gif search uses. */
object AppLog {
    fun d(tag: String, message: String) = Logger.logDebug(tag, message)
}
