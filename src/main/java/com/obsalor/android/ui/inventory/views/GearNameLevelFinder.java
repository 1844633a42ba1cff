/*
 * Zero-argument Kotlin function that finds the name-and-level child of the held GearView by id and
 * returns it as GearNameLevelView on each invoke.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearNameLevelFinder extends Lambda<GearNameLevelView> implements Function0<GearNameLevelView> {
    final GearView gearView;

    GearNameLevelFinder(GearView gearView) {
        super(0);
        this.gearView = gearView;
    }

    @Override
    public final GearNameLevelView invoke() {
        return (GearNameLevelView) this.gearView.findViewById(R.id.gear_name_level_view);
    }
}
