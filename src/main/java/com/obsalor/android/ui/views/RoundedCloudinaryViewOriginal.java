package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.elrirel.android.views.CloudinaryView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The older rounded Cloudinary image view: loads an image url straight into itself, showing the
 * type's fallback image while loading and when the url is empty or fails.
 */
public class RoundedCloudinaryViewOriginal extends RoundedImageView {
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
        if (url == null || url.isEmpty() || "null".equals(url)) {
            if (type != null && type.fallback != 0) {
                setImageResource(type.fallback);
            }
            return;
        }
        if (type != null && type.fallback != 0) {
            Glide.with(getContext()).load(url).placeholder(type.fallback).error(type.fallback).into(this);
        } else {
            Glide.with(getContext()).load(url).into(this);
        }
    }

    public void loadImage(String url, CloudinaryView.Type type) {
        loadSimply(url, type);
    }
}
