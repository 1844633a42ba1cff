/*
 * Lazily resolved lookup of the view with id overlayView inside an AdView, used as a Kotlin
 * no-argument function.
 */
package com.obsalor.android.ui.ads.views;

import android.view.View;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OverlayViewLookup extends Lambda<View> implements Function0<View> {
    final AdView view;

    OverlayViewLookup(AdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final View invoke() {
        // No cast is needed because any View is accepted.
        return view.findViewById(R.id.overlayView);
    }
}
