/*
 * Looks up the gear_icon image inside the held GearIconView each time it is invoked and returns it
 * as an AppCompatImageView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearIconImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final GearIconView gearIconView;

    GearIconImageFinder(GearIconView gearIconView) {
        super(0);
        this.gearIconView = gearIconView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // If the view found under this id is not an AppCompatImageView, the cast throws
        // ClassCastException.
        return (AppCompatImageView) this.gearIconView.findViewById(R.id.gear_icon);
    }
}
