package interpolators;

import android.view.animation.Interpolator;

/**
 * Maps how far a collapsing header has scrolled (0 expanded, 1 collapsed) to how far its text has
 * moved: the text moves fastest at the start and settles as the header closes (a decelerating
 * curve, 1 - (1 - x)^2). Callers clamp the result to 0..1.
 */
public class ScrollInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        return 1f - remaining * remaining;
    }
}
