/*
 * Glide listener for the first of two sticker images. Success and failure both move the image
 * chain on to step 1, passing the loaded bitmap or null, so the second URL is still tried.
 */
package com.obsalor.android.push;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    final PushProcessor.ImagesCallback callback;

    /**
     * URL of the second image, passed on for step 1. A null or empty value makes step 1 finish
     * with the first image only.
     */
    final String nextUrl;

    final Context context;

    final boolean isPlayer;

    ImageLoadListener(PushProcessor.ImagesCallback callback, String nextUrl, Context context, boolean isPlayer) {
        this.callback = callback;
        this.nextUrl = nextUrl;
        this.context = context;
        this.isPlayer = isPlayer;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        PushProcessor.ImageLoader.notifyStep(callback, nextUrl, context, isPlayer, 1, resource, null);
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        PushProcessor.ImageLoader.notifyStep(callback, nextUrl, context, isPlayer, 1, null, null);
        return true;
    }
}
