package com.obsalor.android.ui.global.views;

import androidx.appcompat.widget.AppCompatImageView;

import collectionsutil.Lambda;
import com.obsalor.android.R;
import functions.Function0;

/**
 * Finds the error icon view inside owner on each invoke. Returns null when the layout lacks it.
 */
final class ErrorIconLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    ErrorIconLookup(LoadingErrorView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final AppCompatImageView invoke() {
        return (AppCompatImageView) this.owner.findViewById(R.id.image_error_icon);
    }

    final LoadingErrorView owner;
}
