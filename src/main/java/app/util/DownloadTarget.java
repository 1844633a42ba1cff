/*
 * Glide target for a download-only request: it hands the downloaded file to a
 * GifUtil.DownloadListener and turns a failed load into onError with a null exception.
 */
package app.util;

import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.request.target.CustomTarget;

public final class DownloadTarget extends CustomTarget<File> {
    private final GifUtil.DownloadListener listener;

    DownloadTarget(GifUtil.DownloadListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResourceReady(File f, com.bumptech.glide.request.transition.Transition<? super File> transition) {
        Logger.debug("GifUtil", "Downloaded: " + f);
        listener.onDownloaded(f);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        // Glide supplies only an error drawable here, so the listener gets null instead of a
        // cause.
        listener.onError(null);
    }

    /**
     * Left empty because the target keeps no resource beyond the listener.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
