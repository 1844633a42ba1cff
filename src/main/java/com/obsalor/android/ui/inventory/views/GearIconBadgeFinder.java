/*
 * Zero-argument Kotlin function that returns the badge image found by id under the held
 * GearIconView, with a fresh lookup on every invoke.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearIconBadgeFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final GearIconView gearIconView;

    GearIconBadgeFinder(GearIconView gearIconView) {
        super(0);
        this.gearIconView = gearIconView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // findViewById returns null when no descendant has this id, and casting null passes it
        // through unchanged.
        return (AppCompatImageView) this.gearIconView.findViewById(R.id.gear_icon_badge);
    }
}
