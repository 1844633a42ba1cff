package app.transitions;

import android.content.Context;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ArcMotion;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionSet;

/**
 * The shared-element move from a list row into its details screen: bounds, transform and image
 * change together. With arc, the elements travel on a curved path instead of a straight line.
 */
public class DetailsTransition extends TransitionSet {
    private static final long DURATION = 350L;

    public DetailsTransition(Context context, boolean arc) {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeImageTransform());
        setDuration(DURATION);
        setInterpolator(new FastOutSlowInInterpolator());
        if (arc) {
            setPathMotion(new ArcMotion());
        }
    }
}
