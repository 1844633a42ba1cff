/*
 * Lazy initializer for the button's clickable container: invoke calls findViewById for
 * R.id.wrapper on the button and casts the result to FrameLayout, so it must run after inflation.
 */
package com.obsalor.android.ui.views.strafescore;

import android.widget.FrameLayout;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperLookup extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    final OpenOrBuyProgressButton this$0;

    WrapperLookup(OpenOrBuyProgressButton openOrBuyProgressButton) {
        super(0);
        this.this$0 = openOrBuyProgressButton;
    }

    @Override
    public final FrameLayout invoke() {
        return (FrameLayout) this.this$0.findViewById(R.id.wrapper);
    }
}
