/*
 * Zero-argument Kotlin function that returns the name text held inside the GearNameLevelView,
 * found again by id on every call.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearNameTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GearNameLevelView gearNameLevelView;

    GearNameTextFinder(GearNameLevelView gearNameLevelView) {
        super(0);
        this.gearNameLevelView = gearNameLevelView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // The result is null when the layout holds no view with this id, since findViewById
        // returns null then.
        return (AppCompatTextView) this.gearNameLevelView.findViewById(R.id.gear_name);
    }
}
