/*
 * Zero-argument Kotlin function that returns the text_content text view inside the held
 * HealthPacksView, searched by id every time it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HealthPacksTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final HealthPacksView healthPacksView;

    HealthPacksTextFinder(HealthPacksView healthPacksView) {
        super(0);
        this.healthPacksView = healthPacksView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // The result is null when the layout lacks this id; nothing is cached between calls.
        return (AppCompatTextView) this.healthPacksView.findViewById(R.id.text_content);
    }
}
