/*
 * Zero-argument Kotlin function that returns the claim label under the held GearsMatchRecapView as
 * an AppCompatTextView, searched by id each time it runs.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapLabelFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapLabelFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // Unlike most recap lookups, this one casts to a plain AppCompatTextView rather than
        // InvertibleTextView.
        return (AppCompatTextView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_claim_label);
    }
}
