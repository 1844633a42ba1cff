/*
 * Zero-argument Kotlin function that finds the reward stat text inside the held
 * GearsMatchRecapView and returns it as an InvertibleTextView on each invoke.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapStatFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapStatFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // The search covers only the recap view's own subtree, and it yields null when nothing
        // there carries this id.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_stat);
    }
}
