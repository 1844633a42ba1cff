/*
 * Zero-argument Kotlin function that looks up the reward footer text inside the held
 * GearsMatchRecapView and returns it typed as InvertibleTextView.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapFooterFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapFooterFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // Each invoke repeats this lookup; nothing is cached here, so callers that need the view
        // often may hold on to the result.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_footer);
    }
}
