/*
 * Zero-argument Kotlin function that returns the claim subtext under the held GearsMatchRecapView,
 * found by id and cast to InvertibleTextView every time it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapSubtextFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapSubtextFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // A view of another class under this id makes the cast throw ClassCastException.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_claim_subtext);
    }
}
