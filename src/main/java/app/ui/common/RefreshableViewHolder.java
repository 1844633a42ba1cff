package app.ui.common;

/**
 * A list row that can redraw its time-dependent content (countdowns, live states) in place, without
 * being rebound.
 */
public interface RefreshableViewHolder {
    void refresh();
}
