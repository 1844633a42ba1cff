/*
 * A zero-argument Kotlin function object that, when invoked, finds the StrafeProgressView inside
 * the given LoadingErrorView by its id.
 */
package com.obsalor.android.ui.global.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ErrorProgressLookup extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
    ErrorProgressLookup(LoadingErrorView owner) {
        // Arity zero, which matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public final StrafeProgressView invoke() {
        return (StrafeProgressView) this.owner.findViewById(R.id.progress_error);
    }

    final LoadingErrorView owner;
}
