// Stand-in for com.afollestad.easyvideoplayer.EasyVideoCallback (easyvideoplayer is not served).
package com.afollestad.easyvideoplayer;

import android.net.Uri;

public interface EasyVideoCallback {
    void onStarted(EasyVideoPlayer player);

    void onPaused(EasyVideoPlayer player);

    void onPreparing(EasyVideoPlayer player);

    void onPrepared(EasyVideoPlayer player);

    void onBuffering(int percent);

    void onError(EasyVideoPlayer player, Exception e);

    void onCompletion(EasyVideoPlayer player);

    /**
     * This stub's player never calls onRetry or onSubmit; the library's player calls them from its
     * retry and submit buttons.
     */
    void onRetry(EasyVideoPlayer player, Uri source);

    void onSubmit(EasyVideoPlayer player, Uri source);
}
