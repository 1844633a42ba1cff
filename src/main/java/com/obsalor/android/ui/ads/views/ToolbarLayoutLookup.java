/*
 * Lazily resolved lookup of the constraintLayout child of a ToolbarAdView, which receives that
 * view's click handler.
 */
package com.obsalor.android.ui.ads.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ToolbarLayoutLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final ToolbarAdView view;

    ToolbarLayoutLookup(ToolbarAdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final ConstraintLayout invoke() {
        // Returns null when the id is absent, which the caller's null check then rejects.
        return (ConstraintLayout) view.findViewById(R.id.constraintLayout);
    }
}
