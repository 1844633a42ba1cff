package app.util;

import android.graphics.drawable.Drawable;

import java.io.File;

import v2.h_2;

/**
 * Passes Glide's downloaded file on to the listener.
 */
public final class DownloadTarget extends h_2<File> {
    private final GifUtil.DownloadListener listener;

    DownloadTarget(GifUtil.DownloadListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void b(File f, w2.b_2<? super File> transition) {
        Logger.debug("GifUtil", "Downloaded: " + f);
        listener.onDownloaded(f);
    }

    @Override
    public void h(Drawable errorDrawable) {
        super.h(errorDrawable);

        // On load failure the listener receives null instead of an exception.
        listener.onError(null);
    }
}
