/*
 * Zero-argument Kotlin function that, on every invoke, searches the held GearView for its gear
 * actions child and returns it cast to GearActionView.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearActionFinder extends Lambda<GearActionView> implements Function0<GearActionView> {
    final GearView gearView;

    GearActionFinder(GearView gearView) {
        super(0);
        this.gearView = gearView;
    }

    @Override
    public final GearActionView invoke() {
        return (GearActionView) this.gearView.findViewById(R.id.gear_actions_view);
    }
}
