/*
 * A zero-argument Kotlin function object that, when invoked, finds the error title text view
 * inside the given LoadingErrorView by its id.
 */
package com.obsalor.android.ui.global.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Lambda;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;

final class ErrorTitleLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    ErrorTitleLookup(LoadingErrorView owner) {
        // Arity zero, which matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.owner.findViewById(R.id.txt_error_title);
    }

    final LoadingErrorView owner;
}
