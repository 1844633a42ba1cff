/*
 * Transition set that fades and animates clip bounds, transforms and bounds, with one shared
 * duration and interpolator. The androidx transition framework applies all four transitions to a
 * scene change.
 */
package theme;

import android.content.Context;

import app.util2.Interpolators;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionSet extends androidx.transition.TransitionSet {

    /**
     * Duration comes from an integer resource, widened to long. When fastOutSlowIn is true
     * FAST_OUT_SLOW_IN is used, otherwise FAST_OUT_LINEAR_IN.
     */
    public TransitionSet(Context context, boolean fastOutSlowIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The duration is read from resources each time a set is built, so every instance takes
        // the current resource value.
        setDuration((long) context.getResources().getInteger(2131427331));
        setInterpolator(fastOutSlowIn ? Interpolators.FAST_OUT_SLOW_IN : Interpolators.FAST_OUT_LINEAR_IN);
        // All four transitions run at the same time instead of one after another, so their single
        // shared duration is also the length of the whole change.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new Fade());
        addTransition(new ChangeClipBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeBounds());
    }
}
