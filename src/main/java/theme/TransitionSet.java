package theme;

import android.animation.TimeInterpolator;
import android.content.Context;

import app.util2.Interpolators;

import m0.g_2;
import m0.h_2;
import m0.k_2;
import m0.m0_2;
import m0.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionSet extends m0_2 {

    /**
     * Duration comes from an integer resource, widened to long. When z is true fastOutSlowIn is
     * used, otherwise fastOutLinearIn.
     */
    public TransitionSet(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        s0((long) context.getResources().getInteger(2131427331));
        u0((TimeInterpolator) (z ? Interpolators.fastOutSlowIn : Interpolators.fastOutLinearIn));
        P0(0);
        H0(new n_2());
        H0(new h_2());
        H0(new k_2());
        H0(new g_2());
    }
}
