/*
 * Zero-argument Kotlin function that returns the club points total text inside the held
 * GearsMatchRecapView, found by id on every invoke and cast to InvertibleTextView.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapTopTextFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapTopTextFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // The lookup is confined to gearsMatchRecapView and its descendants, not the whole window.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_club_points_total);
    }
}
