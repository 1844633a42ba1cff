/*
 * Zero-argument Kotlin function that looks up the claim text inside the held GearsMatchRecapView
 * and returns it as an InvertibleTextView whenever it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapTextFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapTextFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final InvertibleTextView invoke() {
        // findViewById returns null when the recap layout holds no view with this id, and the cast
        // keeps that null.
        return (InvertibleTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_claim);
    }
}
