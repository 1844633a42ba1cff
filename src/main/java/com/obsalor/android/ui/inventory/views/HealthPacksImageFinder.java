/*
 * Zero-argument Kotlin function that finds the health pack icon image under the held
 * HealthPacksView and returns it as an AppCompatImageView on every invoke.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HealthPacksImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final HealthPacksView healthPacksView;

    HealthPacksImageFinder(HealthPacksView healthPacksView) {
        super(0);
        this.healthPacksView = healthPacksView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // If the view under this id is not an AppCompatImageView, the cast throws
        // ClassCastException.
        return (AppCompatImageView) this.healthPacksView.findViewById(R.id.image_health_pack_icon);
    }
}
