/*
 * Runs the encoding stage after the source GIF has been downloaded. onDownloaded creates a worker
 * thread, stores it on the GifUtil and starts it. The worker makes sure the output file exists and
 * installs a fresh decoder and encoder on the GifUtil. It then captures the header view and
 * optional watermark as bitmaps and hands everything to encodeFrames with an EncodeCallback. Each
 * failure path, including anything thrown, ends in callback.onError.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.elrirel.android.R;
import com.waynejo.androidndkgif.GifEncoder;

import java.io.File;
import java.io.FileNotFoundException;

public final class GifDownloadHandler implements GifUtil.DownloadListener {
    private final GifUtil.GifCallback callback;
    private final GifUtil gifUtil;
    private final File outputFile;
    private final View headerView;
    private final Context context;
    private final GifUtil.GifItem gif;

    GifDownloadHandler(GifUtil.GifCallback callback, GifUtil gifUtil, File outputFile, View headerView,
            Context context, GifUtil.GifItem gif) {
        this.callback = callback;
        this.gifUtil = gifUtil;
        this.outputFile = outputFile;
        this.headerView = headerView;
        this.context = context;
        this.gif = gif;
    }

    @Override
    public void onError(Exception e) {
        callback.onError(e);
    }

    @Override
    public void onDownloaded(File file) {
        // The thread is stored through setThread first and then read back and started at the end
        // of this method.
        GifUtil.setThread(gifUtil, new Thread(() -> {
            try {
                Logger.debug("GifUtil",
                        "onDownloaded: " + file.length() + ", path: " + file.getAbsolutePath());

                // createNewFile's result is ignored; the existence check just below decides
                // whether to go on.
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }

                Exception exception;
                if (!outputFile.exists()) {
                    exception = new FileNotFoundException("Could not create or find file: " + outputFile);
                } else {
                    // Each download installs a new decoder and encoder, replacing any left on this
                    // GifUtil by an earlier run.
                    GifUtil.setDecoder(gifUtil, new GifDecoder());
                    GifUtil.setEncoder(gifUtil, new GifEncoder());

                    // Init encoder
                    GifEncoder encoder = GifUtil.getEncoder(gifUtil);
                    if (encoder != null) {
                        encoder.init(
                                GifUtil.Companion.getGifWidth(),
                                GifUtil.Companion.getGifHeight(),
                                outputFile.getAbsolutePath(),
                                GifEncoder.EncodingType.ENCODING_TYPE_NORMAL_LOW_MEMORY
                        );
                    }

                    // Take a screenshot of it
                    Bitmap headerBitmap = gifUtil.getViewBitmap2(headerView,
                            GifUtil.Companion.getGifWidth(), GifUtil.Companion.getHeaderHeight());

                    // Header capture is 400 by 213 pixels (533 * 0.4 truncated); getViewBitmap2
                    // returns null when the view's drawing cache cannot be built.
                    Bitmap watermarkDrawable = gifUtil.getDrawableBitmap(
                            context,
                            R.drawable.gif_watermark
                    );

                    // The watermark is used only when enabled and its drawable loaded, and it is
                    // scaled to 44 by 44 (400 / 9 truncated).
                    Bitmap watermarkBitmap = GifUtil.Companion.getWatermarkEnabled() && watermarkDrawable != null
                            ? gifUtil.resizeBitmap(
                                    watermarkDrawable,
                                    GifUtil.Companion.getWatermarkSize(),
                                    GifUtil.Companion.getWatermarkSize()
                            )
                            : null;

                    Logger.debug("GifUtil", "onDownloaded: past file.copyTo");
                    // This 0 is reported directly to the callback, so the EncodeCallback's later
                    // report of 0 for the first frame is filtered out as not higher.
                    callback.onProgress(0);

                    // A missing header bitmap, encoder or decoder each leads to the
                    // NullPointerException below.
                    if (headerBitmap != null && GifUtil.getEncoder(gifUtil) != null
                            && GifUtil.getDecoder(gifUtil) != null) {
                        gifUtil.encodeFrames(
                                GifUtil.getDecoder(gifUtil), GifUtil.getEncoder(gifUtil), file, outputFile,
                                headerBitmap,
                                watermarkBitmap,
                                new EncodeCallback(
                                        callback, context, headerBitmap, watermarkBitmap, gif
                                )
                        );
                        // Returning skips the onError below; from here encodeFrames reports
                        // success, cancellation or failure through the EncodeCallback.
                        return;
                    }
                    exception = new NullPointerException("Headerbitmap cannot be null!");
                }

                // Reached when the output file could not be created or a bitmap or codec was
                // missing.
                callback.onError(exception);
            } catch (Throwable thrown) {
                // Failures are reported to the callback instead of ending the thread uncaught.
                callback.onError(thrown instanceof Exception
                        ? (Exception) thrown : new RuntimeException(thrown));
            }
        }));

        Thread thread = GifUtil.getThread(gifUtil);
        // The thread was set just above, so this starts the worker.
        if (thread != null) {
            thread.start();
        }
    }
}
