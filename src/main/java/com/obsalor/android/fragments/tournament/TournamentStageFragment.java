package com.obsalor.android.fragments.tournament;

import android.view.MotionEvent;

import com.obsalor.android.fragments.StrafeFragment;

/**
 * A stage view that the tournament screen can scroll to and highlight by orderId.
 */
public abstract class TournamentStageFragment extends StrafeFragment {
    /**
     * Scroll to an orderId and make it glow.
     */
    public abstract void scrollToAndHighlight(int orderId);

    /**
     * Tournament scroll view is touched...
     */
    public abstract void onScrollTouched(MotionEvent event);
}
