/*
 * Lazy initializer for the button's progress bar: invoke calls findViewById for R.id.progress on
 * the button and casts the result to ProgressBar, so it must run after inflation.
 */
package com.obsalor.android.ui.views.strafescore;

import android.widget.ProgressBar;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressViewLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    final OpenOrBuyProgressButton this$0;

    ProgressViewLookup(OpenOrBuyProgressButton openOrBuyProgressButton) {
        super(0);
        this.this$0 = openOrBuyProgressButton;
    }

    @Override
    public final ProgressBar invoke() {
        return (ProgressBar) this.this$0.findViewById(R.id.progress);
    }
}
