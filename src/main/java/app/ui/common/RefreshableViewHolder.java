package app.ui.common;

/**
 * A list row that can redraw its time-dependent content (countdowns, live states) in place, without
 * being rebound.
 */
public interface RefreshableViewHolder {
    /** Redraws the time-dependent content; rows with none keep this no-op. */
    default void refresh() {
    }

    /** Stops the row's timers/observers when its list stops (MatchModuleAdapter.stopTimers). */
    void onDetached();
}
