/*
 * A zero-argument function: each invoke looks up the gear_action_text child within the given
 * GearActionView and returns it cast to AppCompatTextView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearActionTextFinder extends Lambda implements Function0 {
    final GearActionView actionView;

    GearActionTextFinder(GearActionView actionView) {
        super(0);
        this.actionView = actionView;
    }

    public final AppCompatTextView invoke() {
        return (AppCompatTextView)this.actionView.findViewById(R.id.gear_action_text);
    }
}
