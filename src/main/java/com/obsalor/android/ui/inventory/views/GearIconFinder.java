/*
 * Zero-argument Kotlin function that searches the held GearView for its gear icon child and
 * returns it typed as GearIconView each time it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearIconFinder extends Lambda<GearIconView> implements Function0<GearIconView> {
    final GearView gearView;

    GearIconFinder(GearView gearView) {
        super(0);
        this.gearView = gearView;
    }

    @Override
    public final GearIconView invoke() {
        return (GearIconView) this.gearView.findViewById(R.id.gear_icon_view);
    }
}
