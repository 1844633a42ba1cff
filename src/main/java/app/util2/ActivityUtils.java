/*
 * Activity helpers for hiding the soft keyboard and for running a callback only while the activity
 * is still usable, where runIfAlive gates on isAlive.
 */
package app.util2;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActivityUtils {
    /**
     * Hides the keyboard from the focused view's window. With no focused view it only asks a new,
     * unattached View for focus and never calls the input manager.
     */
    public static final void hideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Object system = activity.getSystemService("input_method");
        InputMethodManager manager = system instanceof InputMethodManager ? (InputMethodManager) system : null;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            new View(activity).requestFocus();
        } else if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static final void runIfAlive(Activity activity, Function1<? super Activity, Unit> func) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        if (isAlive(activity)) {
            func.invoke(activity);
        }
    }

    public static final boolean isAlive(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Alive means not finishing, not destroyed and with a base context set; if any of these
        // fails, the result is false.
        return (activity.isFinishing() || activity.isDestroyed() || activity.getBaseContext() == null) ? false : true;
    }
}
