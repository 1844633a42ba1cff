/*
 * Lazy initializer for the button's label: invoke calls findViewById for R.id.text on the button
 * and casts the result to AppCompatTextView, so it must run after the layout is inflated.
 */
package com.obsalor.android.ui.views.strafescore;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final OpenOrBuyProgressButton this$0;

    TextViewLookup(OpenOrBuyProgressButton openOrBuyProgressButton) {
        super(0);
        this.this$0 = openOrBuyProgressButton;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.this$0.findViewById(R.id.text);
    }
}
