/*
 * A zero-argument Kotlin function object that, when invoked, finds the error icon image view
 * inside the given LoadingErrorView by its id.
 */
package com.obsalor.android.ui.global.views;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Lambda;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;

final class ErrorIconLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    ErrorIconLookup(LoadingErrorView owner) {
        // Arity zero, which matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public final AppCompatImageView invoke() {
        return (AppCompatImageView) this.owner.findViewById(R.id.image_error_icon);
    }

    final LoadingErrorView owner;
}
