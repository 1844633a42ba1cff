package veldevel;

/**
 * Listener that forwards app state callbacks to {@link PerformanceComponent}.
 */
public final class AppStateListener implements com.google.firebase.perf.application.a_2.a_3 {

    /**
     * Keeps no state and passes every callback straight on to the static handler.
     */
    @Override
    public void a() {
        PerformanceComponent.onAppStateEvent();
    }
}
