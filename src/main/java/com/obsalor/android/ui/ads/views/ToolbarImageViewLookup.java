/*
 * Lazily resolved lookup of the secondaryImageView child of a ToolbarAdView, which serves as that
 * view's ad image.
 */
package com.obsalor.android.ui.ads.views;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ToolbarImageViewLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final ToolbarAdView view;

    ToolbarImageViewLookup(ToolbarAdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AppCompatImageView invoke() {
        // Throws ClassCastException if that id belongs to something other than an
        // AppCompatImageView.
        return (AppCompatImageView) view.findViewById(R.id.secondaryImageView);
    }
}
