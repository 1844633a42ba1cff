/*
 * Lazily resolved lookup of the view with id textView inside an AdView, used as a Kotlin
 * no-argument function.
 */
package com.obsalor.android.ui.ads.views;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final AdView view;

    TextViewLookup(AdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        // Null is returned when the id is absent; a child of another type makes the cast throw.
        return (AppCompatTextView) view.findViewById(R.id.textView);
    }
}
