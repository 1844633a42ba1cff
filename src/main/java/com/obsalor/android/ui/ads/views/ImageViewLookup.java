/*
 * Lazily resolved lookup of the view with id imageView inside an AdView, used as a Kotlin
 * no-argument function.
 */
package com.obsalor.android.ui.ads.views;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageViewLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final AdView view;

    ImageViewLookup(AdView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AppCompatImageView invoke() {
        // Null is returned when the id is absent; a child of another type makes the cast throw.
        return (AppCompatImageView) view.findViewById(R.id.imageView);
    }
}
