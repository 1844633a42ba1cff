/*
 * Zero-argument Kotlin function that returns the animation child of the held GearIconView as a
 * LottieView, found by id every time invoke runs.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.LottieView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearIconLottieFinder extends Lambda<LottieView> implements Function0<LottieView> {
    final GearIconView gearIconView;

    GearIconLottieFinder(GearIconView gearIconView) {
        // super(0) hands Kotlin's Lambda base class an arity of zero, which matches Function0.
        super(0);
        this.gearIconView = gearIconView;
    }

    @Override
    public final LottieView invoke() {
        return (LottieView) this.gearIconView.findViewById(R.id.gear_animation);
    }
}
