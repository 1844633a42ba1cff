/*
 * Gives the WebView a transparent 10x10 ARGB bitmap as its default video poster in place of the
 * stock placeholder.
 */
package com.obsalor.android.ui.video.activities;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class DefaultPosterChromeClient extends WebChromeClient {
    DefaultPosterChromeClient() {
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }
}
