package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A rounded (or oval) image view that Cloudinary images are loaded into, for example through
 * ImageExtensionsKt.loadCloudinaryImageDefaults. Border and shape come from RoundedImageView.
 */
public class RoundedCloudinaryView extends RoundedImageView {
    public RoundedCloudinaryView(Context context) {
        super(context);
    }

    public RoundedCloudinaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCloudinaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
