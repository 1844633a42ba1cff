/*
 * Zero-argument Kotlin function that returns the reward value text under the held
 * GearsMatchRecapView as an InvertibleTextView, with a new lookup on each call.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapValueFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapValueFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // If a view of another class holds this id, the cast throws ClassCastException; if none
        // does, the result is null.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_value);
    }
}
