/*
 * Zero-argument Kotlin function that returns the text_xp text view under the held
 * GearProgressView, looked up by id every time it runs.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearProgressTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GearProgressView gearProgressView;

    GearProgressTextFinder(GearProgressView gearProgressView) {
        super(0);
        this.gearProgressView = gearProgressView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // A view of another class under this id makes the cast throw ClassCastException; no view
        // at all gives null.
        return (AppCompatTextView) this.gearProgressView.findViewById(R.id.text_xp);
    }
}
