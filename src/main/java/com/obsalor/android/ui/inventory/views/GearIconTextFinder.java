/*
 * Returns the level text child of the held GearIconView, looked up by id on each invoke and cast
 * to AppCompatTextView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearIconTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GearIconView gearIconView;

    GearIconTextFinder(GearIconView gearIconView) {
        super(0);
        this.gearIconView = gearIconView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // findViewById on a view searches only that view and its descendants, so the text must sit
        // inside gearIconView.
        return (AppCompatTextView) this.gearIconView.findViewById(R.id.gear_level_icon);
    }
}
