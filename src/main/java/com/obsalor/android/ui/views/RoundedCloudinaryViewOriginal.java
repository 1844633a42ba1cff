package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.elrirel.android.views.CloudinaryView;

/**
 * The older rounded Cloudinary image view: besides the rounded drawing it loads an image url
 * straight into itself, showing the type's fallback image while loading and when the url is empty
 * or fails.
 */
public class RoundedCloudinaryViewOriginal extends RoundedCloudinaryView {
    public RoundedCloudinaryViewOriginal(Context context) {
        super(context);
    }

    public RoundedCloudinaryViewOriginal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCloudinaryViewOriginal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadSimply(String url, CloudinaryView.Type type) {
        int fallback = type != null ? type.fallback : 0;
        if (url == null || url.isEmpty() || "null".equals(url)) {
            if (fallback != 0) {
                setImageResource(fallback);
            }
            return;
        }
        if (fallback != 0) {
            Glide.with(getContext()).load(url).placeholder(fallback).error(fallback).into(this);
        } else {
            Glide.with(getContext()).load(url).into(this);
        }
    }

    public void loadImage(String url, CloudinaryView.Type type) {
        loadSimply(url, type);
    }
}
