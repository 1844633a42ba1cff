/*
 * A zero-argument function: each invoke looks up the gear_action_panel child inside the given
 * GearActionView and returns it as a plain View, with no cast.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearActionPanelFinder extends Lambda implements Function0 {
    final GearActionView actionView;

    GearActionPanelFinder(GearActionView actionView) {
        super(0);
        this.actionView = actionView;
    }

    public final View invoke() {
        return this.actionView.findViewById(R.id.gear_action_panel);
    }
}
