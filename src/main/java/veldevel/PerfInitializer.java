/*
 * Runs the performance library's startup steps inside the constructor: it passes the app context
 * to a config object and an app state object, hands the latter a new AppStateListener, optionally
 * prepares the app start trace, and then starts gauge collection through SessionManager.
 */
package veldevel;

import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import core.StartupInfo;

import java.util.concurrent.Executor;

/**
 * Initializer object to perform startup tasks for performance components.
 */
public class PerfInitializer {

    /**
     * firebaseApp must be non-null because getContext is called on it at once; executor is only
     * used inside the null-check branch, so it goes unused when firebaseRemoteConfigProvider is
     * null.
     */
    public PerfInitializer(
            AppInstance firebaseApp,
            StartupInfo firebaseRemoteConfigProvider,
            Executor executor
    ) {
        final Context context = firebaseApp.getContext();

        com.google.firebase.perf.config.a_2 configManager = com.google.firebase.perf.config.a_2.g();
        configManager.O(context);
        com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.b();

        appStateMonitor.i(context);
        appStateMonitor.j(new AppStateListener());

        // The app start trace is only set up when startup information is available.
        if (firebaseRemoteConfigProvider != null) {
            final AppStartTrace trace = AppStartTrace.q();

            trace.B(context);

            // The trace is given the context before a task wrapping it is handed to the executor.
            executor.execute(new AppStartTrace.c_2(trace));
        }
        // Gauge collection starts whether or not the app start trace branch ran.
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
