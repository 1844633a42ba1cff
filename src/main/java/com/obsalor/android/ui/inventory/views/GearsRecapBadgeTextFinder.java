/*
 * Zero-argument Kotlin function that returns the reward badge text under the held
 * GearsMatchRecapView as an InvertibleTextView, found by id on each invoke.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapBadgeTextFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapBadgeTextFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // findViewById searches only gearsMatchRecapView and its descendants, and yields null when
        // no view matches.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_badge);
    }
}
