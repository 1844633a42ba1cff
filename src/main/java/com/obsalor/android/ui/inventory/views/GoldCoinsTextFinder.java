/*
 * Zero-argument Kotlin function that returns the gold coin count text inside the held
 * GoldCoinsView, looked up by id on each call.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoldCoinsTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final GoldCoinsView goldCoinsView;

    GoldCoinsTextFinder(GoldCoinsView goldCoinsView) {
        super(0);
        this.goldCoinsView = goldCoinsView;
    }

    @Override
    public final AppCompatTextView invoke() {
        // findViewById returns null when nothing matches, and a view of another class makes the
        // cast throw ClassCastException.
        return (AppCompatTextView) this.goldCoinsView.findViewById(R.id.text_gold_coins);
    }
}
