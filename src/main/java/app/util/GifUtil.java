/*
 * Builds a shareable GIF from a remote one. createGif has Glide download the original on the UI
 * thread, then GifDownloadHandler runs encodeFrames on a worker thread. Each frame is
 * center-cropped to 400x319 and placed under a 400x213 header capture on a 400x533 canvas, with an
 * optional bottom-right watermark, then encoded to a cache file. Encoder, decoder and worker
 * thread live on the instance behind static accessors so the handler can set and read them. cancel
 * sets a flag that the frame loop checks.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.waynejo.androidndkgif.GifEncoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timing.Delay;

public final class GifUtil {

    public static final Companion Companion = new Companion();

    private static final boolean watermarkEnabled = true;
    private static final int gifWidth = 400;
    private static final int gifHeight = 533;
    private static final int frameHeight = 319;
    private static final int frameWidth = 400;
    /**
     * 533 * 0.4 = 213.2, truncated to 213; with the 319-pixel frame below it, 532 of the 533
     * canvas rows are drawn.
     */
    private static final int headerHeight = (int) (533 * 0.4);
    /**
     * Integer division: 400 / 9 = 44 and, below, 400 / 30 = 13.
     */
    private static final int watermarkSize = 400 / 9;
    private static final int watermarkMargin = 400 / 30;

    private Thread thread;
    private GifEncoder encoder;
    private GifDecoder decoder;
    /**
     * Volatile because cancel() is called from another thread while the worker thread reads the
     * flag in the frame loop.
     */
    private volatile boolean cancelled;

    /**
     * These static accessors let GifDownloadHandler read and replace this instance's private
     * thread, encoder and decoder.
     */
    public static GifDecoder getDecoder(GifUtil gifUtil) {
        return gifUtil.decoder;
    }

    public static GifEncoder getEncoder(GifUtil gifUtil) {
        return gifUtil.encoder;
    }

    public static Thread getThread(GifUtil gifUtil) {
        return gifUtil.thread;
    }

    public static void setDecoder(GifUtil gifUtil, GifDecoder decoder) {
        gifUtil.decoder = decoder;
    }

    public static void setEncoder(GifUtil gifUtil, GifEncoder encoder) {
        gifUtil.encoder = encoder;
    }

    public static void setThread(GifUtil gifUtil, Thread thread) {
        gifUtil.thread = thread;
    }

    public interface GifCallback {
        void onComplete(Uri uri, GifItem gif);

        void onProgress(int progress);

        void onCancel();

        void onError(Exception e);
    }

    public interface DownloadListener {
        void onDownloaded(File file);

        void onError(Exception e);
    }

    public interface EncodeListener {
        void onComplete(File file);

        void onProgress(int progress);

        void onCancel();

        void onError(Exception e);
    }

    public static class GifItem {
        private final String preview;
        private final String original;

        public GifItem(String preview, String original) {
            this.preview = preview;
            this.original = original;
        }

        public final String getOriginal() {
            return original;
        }

        public final String getPreview() {
            return preview;
        }
    }

    public static class DefaultGifItem extends GifItem {
        public DefaultGifItem() {
            this("", "");
        }

        public DefaultGifItem(String _prev, String _original) {
            super(_prev, _original);
        }
    }

    public final void createGif(Activity activity, View headerView, GifItem gif, String filename,
            GifCallback callback) {
        Logger.debug("GifUtil", "======================= Starting new gif creation");
        // Creating the output file
        Context context = activity.getBaseContext();
        // The name is fixed by the filename argument, so reusing a filename writes to the same
        // cache file.
        File outputFile = new File(headerView.getContext().getCacheDir(), filename + ".gif");

        // Download gif and save to cache
        loadGifOnUiThread(activity, gif,
                new GifDownloadHandler(
                        callback, this, outputFile,
                        headerView,
                        context,
                        gif
                )
        );
    }

    private void loadGifOnUiThread(Activity activity, GifItem gifItem, DownloadListener onDownload) {
        DownloadTarget target = new DownloadTarget(onDownload);

        // Glide.with(activity) and into(target) run on the main thread; downloadOnly delivers a
        // File to the target instead of a decoded image.
        activity.runOnUiThread(() -> Glide.with(activity)
                .downloadOnly()
                .load(gifItem.getOriginal())
                .into(target));
    }

    /**
     * Scales by the larger ratio so the source covers the target, then centers it and lets the
     * overflow fall outside. For example, 500x500 into 400x319 gives scale max(0.8, 0.638) = 0.8,
     * so 400x400, with dy = (319 - 400) / 2 = -40.5, trimming about 40 pixels from the top and
     * bottom.
     */
    private Bitmap centerCrop(Bitmap source, int width, int height) {
        int w = source.getWidth();
        int h = source.getHeight();

        float scale = Math.max(width / (float) w, height / (float) h);
        float scaledWidth = w * scale;
        float scaledHeight = scale * h;

        float dx = (width - scaledWidth) / 2;
        float dy = (height - scaledHeight) / 2;

        RectF result = new RectF(dx, dy, scaledWidth + dx, scaledHeight + dy);
        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(dest);
        Paint paint = null;
        canvas.drawBitmap(source, null, result, paint);

        return dest;
    }

    /**
     * Captures a view through its drawing cache, with caching temporarily enabled and a white
     * cache background. The view's settings are restored on both the failure and the success path.
     * The capture is stretched to exactly width by height without keeping its aspect ratio.
     */
    public final Bitmap getViewBitmap2(View v, int width, int height) {
        v.clearFocus();
        v.setPressed(false);

        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);

        int backgroundColor = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(Color.WHITE);
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            Logger.debug("GifUtil", "failed getViewBitmap(" + v + ")");
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(backgroundColor);
            return null;
        }

        Bitmap resultBitmap = resizeBitmap(cacheBitmap, width, height);
        // The cache can be dropped here because resizeBitmap has already drawn it into a new
        // bitmap.
        v.destroyDrawingCache();

        // restore
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(backgroundColor);

        return resultBitmap;
    }

    /**
     * Returns the exception it also reported to the listener, or null after completion or
     * cancellation. An IOException from readFileBytes is thrown before the try block and so
     * reaches the caller instead of the listener.
     */
    public final Exception encodeFrames(GifDecoder gifDecoder, GifEncoder gifEncoder, File gif, File outputFile,
            Bitmap headerBitmap, Bitmap watermarkBitmap, EncodeListener callback) throws IOException {
        byte[] bFile = readFileBytes(gif);

        int state = gifDecoder.read(bFile);
        // A decoder state of 0 counts as success, and an empty file never does.
        boolean wasParsed = bFile.length != 0 && state == 0;

        try {
            if (wasParsed && gifDecoder.getFrameCount() > 0) {
                Delay d = new Delay();
                long frameCount = gifDecoder.getFrameCount();
                ArrayList<GifDecoder.GifFrame> frames = gifDecoder.header.frames;
                d.set(frameCount / kotlin.collections.CollectionsKt.first(frames).delay, TimeUnit.MILLISECONDS);
                int count = gifDecoder.getFrameCount();
                for (int i = 0; i < count; i++) {
                    // Checked before every frame, so cancellation takes effect at the next frame
                    // boundary. Clearing the flag afterwards lets this instance encode again.
                    if (cancelled) {
                        gifEncoder.close();
                        callback.onCancel();
                        cancelled = false;
                        return null;
                    }

                    String data = i + "/" + gifDecoder.getFrameCount();
                    Logger.debug("GifUtil", "Frame " + data + " start ====");

                    // The decoder is advanced before each getNextFrame, so the loop reads frames
                    // in order from the first.
                    gifDecoder.advance();
                    Logger.debug("GifUtil", "Frame " + data + " advance");

                    Bitmap frame = gifDecoder.getNextFrame();
                    Logger.debug("GifUtil", "Frame " + data + " nextFrame");

                    int delay = gifDecoder.getNextDelay();
                    Logger.debug("GifUtil", "Frame " + data + " nextDelay");

                    Bitmap gifFrame = centerCrop(frame, frameWidth, frameHeight);
                    Logger.debug("GifUtil", "Frame " + data + " gifFrame");

                    Bitmap bitmapFrame = composeFrame(gifFrame, headerBitmap, watermarkBitmap);
                    Logger.debug("GifUtil", "Frame " + data + " finalFrame");

                    try {
                        // A failed frame stops the run; the log shows the expected canvas size
                        // beside the composed frame's size.
                        gifEncoder.encodeFrame(bitmapFrame, delay);
                    } catch (Exception e) {
                        Logger.error("GifUtil",
                                "Screen size: " + gifWidth + "x" + gifHeight + " vs "
                                        + bitmapFrame.getWidth() + "x" + bitmapFrame.getHeight());
                        Logger.logException(e);
                        callback.onError(e);
                        return e;
                    }

                    Logger.debug("GifUtil", "Frame " + data + " encodeFrame");

                    // Update progress
                    callback.onProgress((int) (100 * ((float) i / gifDecoder.getFrameCount())));
                    Logger.debug("GifUtil", "Frame " + data + " onStep");

                    // The composed and cropped bitmaps are recycled once encoded; the header and
                    // watermark are reused for every frame and recycled by EncodeCallback.
                    bitmapFrame.recycle();
                    gifFrame.recycle();

                    Logger.debug("GifUtil", "Frame " + data + " recycle");
                }

                gifEncoder.close();

                // Encoding complete
                callback.onComplete(outputFile);
                return null;
            }
            // Reached when the file was empty, the decoder state was not 0, or there were no
            // frames.
            NullPointerException result = new NullPointerException("No file found");
            callback.onError(result);
            return result;
        } catch (Exception e) {
            Logger.logException(e);
            callback.onError(e);
            return e;
        }
    }

    /**
     * Reads the whole file into one array and closes it in finally even when reading fails.
     */
    public final byte[] readFileBytes(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] result;
        try {
            long longlength = f.length();
            int length = (int) longlength;
            // A length that does not survive the cast to int (any file of 2 GB or more) is
            // rejected instead of being truncated.
            if (length != longlength) {
                throw new IOException("File size >= 2 GB");
            }
            result = new byte[length];
            f.readFully(result);
        } finally {
            f.close();
        }
        return result;
    }

    /**
     * Draws the drawable at its intrinsic size. Bitmap.createBitmap throws for a drawable without
     * an intrinsic size, because that size is reported as -1.
     */
    public final Bitmap getDrawableBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = AppUtils.getDrawableCompat(context, drawableRes);
        if (drawable == null) {
            return null;
        }

        Canvas canvas = new Canvas();
        Bitmap b = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        canvas.setBitmap(b);

        drawable.setBounds(
                0,
                0,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
        );

        drawable.draw(canvas);

        return b;
    }

    /**
     * Scales each axis on its own from the top-left corner, so the aspect ratio is not kept. For
     * example, 1080x600 into 400x213 scales x by 0.370 and y by 0.355. FILTER_BITMAP_FLAG smooths
     * the scaled pixels.
     */
    public final Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap resizedBitmap = Bitmap.createBitmap(
                newWidth,
                newHeight, Bitmap.Config.ARGB_8888
        );

        float scaleX = (float) newWidth / bitmap.getWidth();
        float scaleY = (float) newHeight / bitmap.getHeight();
        float pivotX = 0f;
        float pivotY = 0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

        Canvas canvas = new Canvas(resizedBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(
                bitmap,
                0f,
                0f,
                new Paint(Paint.FILTER_BITMAP_FLAG)
        );

        return resizedBitmap;
    }

    /**
     * Returns a new 400x533 bitmap per call, owned by the caller. The header goes at the top and
     * the frame directly under it, offset by the header's actual height. A 44-pixel watermark
     * lands at (343, 476), 13 pixels in from the bottom-right corner.
     */
    public final Bitmap composeFrame(Bitmap gifBitmap, Bitmap headerBitmap, Bitmap watermarkBitmap) {
        Bitmap wholeBitmap =
                Bitmap.createBitmap(gifWidth, gifHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(wholeBitmap);

        Matrix gifPos = new Matrix();
        gifPos.setTranslate(0f, headerBitmap.getHeight());

        canvas.drawBitmap(headerBitmap, 0f, 0f, null);
        canvas.drawBitmap(gifBitmap, gifPos, null);

        if (watermarkEnabled && watermarkBitmap != null) {
            Matrix watermarkPos = new Matrix();
            watermarkPos.setTranslate(
                    gifWidth - watermarkBitmap.getWidth() - watermarkMargin,
                    gifHeight - watermarkBitmap.getHeight() - watermarkMargin
            );

            canvas.drawBitmap(watermarkBitmap, watermarkPos, null);
        }

        return wholeBitmap;
    }

    /**
     * Only an encodeFrames loop reads this flag, and only that loop clears it, so a flag set while
     * no encoding runs stays set until the next run cancels at its first frame.
     */
    public final void cancel() {
        cancelled = true;
    }

    /**
     * Gives other classes read access to the private size and watermark constants.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getGifHeight() {
            return gifHeight;
        }

        public final int getHeaderHeight() {
            return headerHeight;
        }

        public final boolean getWatermarkEnabled() {
            return watermarkEnabled;
        }

        public final int getWatermarkSize() {
            return watermarkSize;
        }

        public final int getGifWidth() {
            return gifWidth;
        }
    }
}
