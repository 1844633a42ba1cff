/*
 * A zero-argument function: each invoke searches the given GearActionView for the
 * gear_action_second_image child and casts the result to AppCompatImageView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearActionSecondImageFinder extends Lambda implements Function0 {
    final GearActionView actionView;

    GearActionSecondImageFinder(GearActionView actionView) {
        super(0);
        this.actionView = actionView;
    }

    public final AppCompatImageView invoke() {
        return (AppCompatImageView)this.actionView.findViewById(R.id.gear_action_second_image);
    }
}
