/*
 * Reports to the analytics manager when the app as a whole enters or leaves the foreground, by
 * counting activities started and not yet stopped. Only onActivityStarted and onActivityStopped do
 * work; the other callbacks just check their arguments for null. Both of these methods share the
 * counter and the configuration-change flag. A start that takes the count from 0 to 1 signals the
 * user active, and a stop that takes it to 0 signals inactive.
 */
package calrivan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obsalor.android.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks app foreground/background state.
 *
 * - Uses a start counter to determine when the app actually goes to background.
 * - Ignores transient stops caused by configuration changes (e.g. rotation).
 */
public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Example: A started (1), B started (2), A stopped (1), B stopped (0); only that last stop
     * sends the inactive signal.
     */
    private int startedActivities = 0;
    /**
     * Set at each stop and read at the next start, so the activity recreated after a rotation does
     * not send an active signal when it starts again.
     */
    private boolean changingConfigurations = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedActivities++;
        if (startedActivities == 1 && !changingConfigurations) {
            // App just came to the foreground (not due to rotation)
            sendForegroundEvent();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Captured before the counter check so that this stop and the following start both see the
        // same value.
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
        if (startedActivities == 0 && !changingConfigurations) {
            // App truly went to background (not rotation)
            sendBackgroundEvent();
        }
    }

    private void sendBackgroundEvent() {
        AnalyticsManager.getInstance().signalUserInactive();
    }

    private void sendForegroundEvent() {
        AnalyticsManager.getInstance().signalUserActive();
    }
}
