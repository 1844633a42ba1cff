/*
 * Zero-argument Kotlin function that returns the image_icon view inside the held HealthPacksView
 * as an AppCompatImageView, with a fresh lookup each time.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HealthPacksIconFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final HealthPacksView healthPacksView;

    HealthPacksIconFinder(HealthPacksView healthPacksView) {
        super(0);
        this.healthPacksView = healthPacksView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // Only the subtree of healthPacksView is searched, and the result is null if no view has
        // this id.
        return (AppCompatImageView) this.healthPacksView.findViewById(R.id.image_icon);
    }
}
