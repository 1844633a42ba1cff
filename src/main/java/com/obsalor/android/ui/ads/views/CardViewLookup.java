/*
 * Lazily resolved lookup of the view with id card inside an AdView, used as a Kotlin no-argument
 * function.
 */
package com.obsalor.android.ui.ads.views;

import androidx.cardview.widget.CardView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardViewLookup extends Lambda<CardView> implements Function0<CardView> {
    final AdView view;

    CardViewLookup(AdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final CardView invoke() {
        // findViewById yields null if no such child exists; a child of another type makes the cast
        // throw.
        return (CardView) view.findViewById(R.id.card);
    }
}
