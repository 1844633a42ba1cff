package com.obsalor.android.views;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animates rows appearing, disappearing and changing, but places moved rows at once: a row that
 * only changes position does not slide.
 */
public class NonMovingAnimatingAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }
}
