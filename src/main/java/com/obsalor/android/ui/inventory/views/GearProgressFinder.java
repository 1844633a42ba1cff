/*
 * Zero-argument Kotlin function that searches the held GearView for its progress child and returns
 * it cast to GearProgressView on each invoke.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearProgressFinder extends Lambda<GearProgressView> implements Function0<GearProgressView> {
    final GearView gearView;

    GearProgressFinder(GearView gearView) {
        super(0);
        this.gearView = gearView;
    }

    @Override
    public final GearProgressView invoke() {
        return (GearProgressView) this.gearView.findViewById(R.id.gear_progress_view);
    }
}
