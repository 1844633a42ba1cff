/*
 * A zero-argument function: each invoke searches the given GearActionView for the
 * gear_action_progress child and returns it cast to ProgressBar.
 */
package com.obsalor.android.ui.inventory.views;

import android.widget.ProgressBar;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearActionProgressBarFinder extends Lambda implements Function0 {
    final GearActionView actionView;

    GearActionProgressBarFinder(GearActionView actionView) {
        super(0);
        this.actionView = actionView;
    }

    public final ProgressBar invoke() {
        return (ProgressBar)this.actionView.findViewById(R.id.gear_action_progress);
    }
}
