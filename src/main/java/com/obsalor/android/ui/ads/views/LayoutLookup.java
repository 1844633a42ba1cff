/*
 * Lazily resolved lookup of the view with id layout inside an AdView, used as a Kotlin no-argument
 * function.
 */
package com.obsalor.android.ui.ads.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final AdView view;

    LayoutLookup(AdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final ConstraintLayout invoke() {
        // Null is returned when the id is absent; a child of another type makes the cast throw.
        return (ConstraintLayout) view.findViewById(R.id.layout);
    }
}
