/*
 * Sets or clears the light status bar flag on the decor view of a fragment's host activity.
 * applyToFragment applies it at once when the fragment already has a BaseActivity host. Otherwise
 * it stores a FragmentClickHandler that runs later, through the fragment's view-created callback,
 * with a MainActivity host. setLightStatusBarFlag does nothing without a decor view, in night
 * mode, or below API 23.
 */
package calrivan;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseScreenFragment;
import app.util.AppUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarStyler {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private final void setLightStatusBarFlag(BaseActivity activity, boolean lightMode) {
            Window window;
            View rootView;
            if (activity != null && (window = activity.getWindow()) != null) {
                // peekDecorView returns null until the decor exists, so an early call leaves the
                // flags untouched instead of forcing the decor to be created.
                rootView = window.peekDecorView();
            } else {
                rootView = null;
            }
            if (rootView == null) {
                return;
            }
            // In night mode the flag is neither set nor cleared.
            if (AppUtils.isNightMode(activity.getApplicationContext())) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flags = rootView.getSystemUiVisibility();
                // Only the light status bar bit changes and the other flags keep their values;
                // example: flags 0 with lightMode true become just
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                int newFlags = lightMode ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                rootView.setSystemUiVisibility(newFlags);
            }
        }

        /** Applies the light status bar flag to the hosting activity. If no activity is attached yet, defers it through the fragment's callback. */
        public final void applyToFragment(BaseScreenFragment fragment, boolean forceLight) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity = (activity instanceof BaseActivity) ? (BaseActivity) activity : null;
            if (baseActivity == null) {
                // Defer until the fragment invokes the callback
                fragment.setOnViewCreatedCallback(
                    new FragmentClickHandler(fragment, forceLight)
                );
            } else {
                // Apply immediately
                setLightStatusBarFlag(baseActivity, forceLight);
            }
        }

        /**
         * invoke receives the created View, which onClick only casts and does not use.
         */
        final class FragmentClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            final BaseScreenFragment fragment;
            final boolean lightStatusBar;

            FragmentClickHandler(BaseScreenFragment fragment, boolean lightStatusBar) {
                super(1);
                this.fragment = fragment;
                this.lightStatusBar = lightStatusBar;
            }

            public final void onClick(View view) {
                FragmentActivity host = fragment.getActivity();
                // Here only a MainActivity host counts; any other host becomes null and
                // setLightStatusBarFlag returns without change.
                MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
                StatusBarStyler.companion.setLightStatusBarFlag(activity, lightStatusBar);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
    }
}
