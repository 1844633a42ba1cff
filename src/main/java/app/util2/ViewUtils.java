/*
 * Helpers for inflating layouts without attaching them, for checking whether a dialog or lifecycle
 * owner can still be used, and for reading string resources with optional format arguments.
 */
package app.util2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

     public static final View inflate3(Context context, int res) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return inflate2(context, res, null);
    }

    public static final View inflate2(Context context, int res, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view itself; inflate3 passes no parent.
        View inflate = LayoutInflater.from(context).inflate(res, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this).inflate(res, parent, false)");
        return inflate;
    }

    /**
     * A dialog is usable while it is still showing: a result that arrives after it was dismissed
     * is dropped.
     */
    public static final boolean isUsable(androidx.appcompat.app.AlertDialog dialog) {
        return dialog.isShowing();
    }

    public static final boolean isNotDestroyed(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        // Every state except DESTROYED counts, including INITIALIZED before creation.
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public static final String getStringFormatted(Context context, int res, Object... params) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        // With no params the raw string is returned unformatted, so text such as "50%" never goes
        // through the formatter.
        if (!(params.length == 0)) {
            return context.getString(res, params);
        }
        return context.getString(res);
    }
}
