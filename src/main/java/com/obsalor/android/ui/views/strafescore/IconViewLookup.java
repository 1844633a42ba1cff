/*
 * Lazy initializer for the button's icon: invoke calls findViewById for R.id.icon on the button
 * and casts the result to AppCompatImageView, so it must run after the layout is inflated.
 */
package com.obsalor.android.ui.views.strafescore;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IconViewLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final OpenOrBuyProgressButton this$0;

    IconViewLookup(OpenOrBuyProgressButton openOrBuyProgressButton) {
        super(0);
        this.this$0 = openOrBuyProgressButton;
    }

    @Override
    public final AppCompatImageView invoke() {
        return (AppCompatImageView) this.this$0.findViewById(R.id.icon);
    }
}
