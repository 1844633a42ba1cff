/*
 * Zero-argument Kotlin function that fetches the level text from the held GearNameLevelView by id
 * whenever it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearLevelTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GearNameLevelView gearNameLevelView;

    GearLevelTextFinder(GearNameLevelView gearNameLevelView) {
        super(0);
        this.gearNameLevelView = gearNameLevelView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // A missing child yields null, and a child of a different class makes this cast throw
        // ClassCastException.
        return (AppCompatTextView) this.gearNameLevelView.findViewById(R.id.gear_level);
    }
}
