/*
 * Zero-argument Kotlin function that returns the ProgressBar found by id under the held
 * GearProgressView each time it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import android.widget.ProgressBar;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearProgressBarFinder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    final GearProgressView gearProgressView;

    GearProgressBarFinder(GearProgressView gearProgressView) {
        super(0);
        this.gearProgressView = gearProgressView;
    }

    @Override
    public final ProgressBar invoke() {
        // The search covers only gearProgressView and its descendants, not the whole window.
        return (ProgressBar) this.gearProgressView.findViewById(R.id.vip_progress);
    }
}
