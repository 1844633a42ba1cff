/*
 * A zero-argument function: each invoke looks up the third_gear child of the given GearsView and
 * casts it to GearView.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearsViewThirdGearFinder extends Lambda implements Function0 {
    final GearsView gearsView;

    GearsViewThirdGearFinder(GearsView gearsView) {
        super(0);
        this.gearsView = gearsView;
    }

    public final GearView invoke() {
        return (GearView)this.gearsView.findViewById(R.id.third_gear);
    }
}
