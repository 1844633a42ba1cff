/*
 * Adapts GIF encoder events into GifUtil.GifCallback calls. On completion it turns the output file
 * into a content URI under the app package name plus ".provider", recycles the header and
 * watermark bitmaps, and passes the URI and GIF item on. Progress is forwarded only when it rises.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class EncodeCallback implements GifUtil.EncodeListener {
    private final GifUtil.GifCallback callback;
    private final Context context;
    private final Bitmap headerBitmap;
    private final Bitmap watermarkBitmap;
    private final GifUtil.GifItem gif;
    private int progress;

    EncodeCallback(GifUtil.GifCallback callback, Context context, Bitmap headerBitmap, Bitmap watermarkBitmap,
            GifUtil.GifItem gif) {
        this.callback = callback;
        this.context = context;
        this.headerBitmap = headerBitmap;
        this.watermarkBitmap = watermarkBitmap;
        this.gif = gif;
        // Starting at -1 lets a first report of 0 through.
        this.progress = -1;
    }

    @Override
    public void onError(Exception e) {
        callback.onError(e);
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onComplete(File file) {
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider", file
        );

        // Cleanup old stuff
        headerBitmap.recycle();
        // The watermark is null when it is disabled or its drawable could not be loaded.
        if (watermarkBitmap != null) {
            watermarkBitmap.recycle();
        }

        callback.onComplete(uri, gif);

        Logger.debug("GifUtil", "onComplete: " + file.getAbsolutePath());
    }

    @Override
    public void onProgress(int p) {
        // Only strictly rising values pass: reports of 0, 0, 3, 2, 5 reach the callback as 0, 3,
        // 5.
        if (progress < p) {
            callback.onProgress(p);
            progress = p;
        }
    }
}
