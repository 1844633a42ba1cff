/*
 * Downloads image files over HTTP into the app's private imageDir directory, and decodes local
 * images into scaled square bitmaps. download skips a URL that is already being fetched. Unless
 * forced, it also skips a URL whose last path segment already names a file in imageDir; otherwise
 * it records the URL and starts a GetImageTask. The task buffers the whole response and writes it
 * to that file. Back on the main thread, it drops the URL from mUrlsInProgress and reports to the
 * listener with the callback id given at construction. Failures reach the listener as an
 * ImageError through onCancelled.
 */
package com.elrirel.android.utilities;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class ImageDownloader {

    private static final String TAG = "ImageDownloader";

    /**
     * URLs whose GetImageTask has started and not yet finished. They are added in download and
     * removed in onPostExecute or onCancelled, so the same URL can be downloaded again afterwards.
     */
    private List<String> mUrlsInProgress = new ArrayList<>();

    private Context mContext;
    private long mCallbackId;
    /**
     * Used by download and by every task callback; only the three-argument constructor sets it.
     */
    private OnImageLoaderListener mImageLoaderListener;

    public ImageDownloader(final Context context) {
        this.mContext = context;
    }

    public ImageDownloader(final Context context, final long callbackId, @NonNull final OnImageLoaderListener listener) {
        this.mContext = context;
        this.mImageLoaderListener = listener;
        this.mCallbackId = callbackId;
    }

    /**
     * Decodes the image behind a URI string in two passes: bounds first, to pick a power-of-two
     * sample size for size x size, then the sampled decode. The result is stretched to exactly
     * size by size pixels whatever its aspect ratio. Any failure, including bytes that do not
     * decode, is logged and gives null.
     */
    public Bitmap readFromDisk(String path, boolean playerVsPlayer, int tint, int size) {
        Bitmap bm = null;
        try {
            final URI uri = new URI(path);
            byte[] bytes = IOUtils.toByteArray(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inSampleSize = calculateInSampleSize(options, size, size);
            options.inJustDecodeBounds = false;
            bm = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options), size, size, false);
        } catch (Exception ex) {
            Log.e(ex);
        }
        return bm;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * Example: 1000x800 asked for 100x100 halves to 500x400, then doubles 1 to 2, 4 and 8 while
     * 500/n >= 100 and 400/n >= 100. At 8, 500/8 = 62 fails, so 8 is returned. An image already
     * within the request gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The in-progress check comes first, so a running URL is neither fetched again nor reported to
     * the listener. A null URL then goes to onError with code 0, ERROR_INVALID_FILE, since no code
     * is set on that error.
     */
    public void download(final String imageUrl, final boolean displayProgress, final boolean forceDownload) {
        if (mUrlsInProgress.contains(imageUrl)) {
            Log.c(TAG, "A download for this url is already running, no further download will be started");
        } else {
            if (imageUrl != null) {
                ContextWrapper cw = new ContextWrapper(mContext);
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                // Files are keyed only by the last URL segment, so two URLs ending in logo.png
                // share one file, and the second is treated as already downloaded.
                File fullImagePath = new File(directory, getPathFromUrl(imageUrl));

                if (fileIsDownloaded(fullImagePath) && !forceDownload) {
                    Log.c(TAG, "Local file found for url, no need to download: " + fullImagePath.getAbsolutePath());
                    // A cached hit reports completion at once, synchronously and with a null
                    // bitmap; the caller reads the file from imageDir.
                    mImageLoaderListener.onComplete(null, imageUrl, mCallbackId);
                } else {
                    Log.c(TAG, "No local file found for image, force: " + forceDownload);
                    // Recorded before the task starts, so a second call for this URL made
                    // meanwhile is ignored.
                    mUrlsInProgress.add(imageUrl);
                    new GetImageTask(displayProgress).execute(imageUrl);
                }
            } else {
                mImageLoaderListener.onError(new ImageError("No path or url for image"), mCallbackId);
            }
        }
    }

    /**
     * A directory at the path counts as not downloaded; an existing empty file counts as
     * downloaded.
     */
    public static boolean fileIsDownloaded(@NonNull File imageFile) {
        boolean isDownloaded = true;
        if (!imageFile.exists() || imageFile.isDirectory()) {
            Log.c(TAG, "no file found: " + imageFile.getAbsolutePath());
            isDownloaded = false;
        }
        return isDownloaded;
    }

    public static String getPathFromUrl(@NonNull String imageUrl) {
        String[] splits = imageUrl.split("/");
        if (splits.length > 0) {
            return splits[splits.length - 1];
        }
        return imageUrl;
    }

    public interface OnImageLoaderListener {
        void onComplete(Bitmap bitmap, String url, long callbackId);

        void onError(ImageError error, long callbackId);

        void onProgressChange(int percent);
    }

    /**
     * Runs the download off the main thread; its progress, completion and cancellation callbacks
     * run on the main thread. It is an inner class, so it uses the outer context, listener and
     * callback id.
     */
    public class GetImageTask extends AsyncTask<String, Integer, BitmapResult> {

        private ImageError error;
        private boolean displayProgress;

        public GetImageTask(boolean displayProgress) {
            this.displayProgress = displayProgress;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Only values[0], the percent passed to publishProgress, is forwarded.
            mImageLoaderListener.onProgressChange(values[0]);
        }

        @Override
        protected BitmapResult doInBackground(final String... urls) {
            final String src = urls[0];
            Bitmap bm = null;
            HttpURLConnection urlConnection = null;
            URL url;
            InputStream in = null;
            FileOutputStream os = null;
            Log.c(TAG, "getImageTask: " + src);
            try {
                url = new URL(src);
                urlConnection = (HttpURLConnection) url.openConnection();
                int fileLength = 0;
                // Only in progress mode is the connection opened explicitly to read the length;
                // otherwise getInputStream opens it.
                if (displayProgress) {
                    urlConnection.connect();
                    fileLength = urlConnection.getContentLength();
                    // A length of 0 cancels the task; -1 (unknown, e.g. a chunked answer) downloads
                    // without progress. cancel(true) does not stop this method, which keeps
                    // reading. A cancelled task gets onCancelled instead of onPostExecute.
                    if (fileLength == 0) {
                        error = new ImageError("Invalid content length. The URL is probably not pointing to a file")
                                .setErrorCode(ImageError.ERROR_INVALID_FILE);
                        cancel(true); //The image can't be loaded
                    }
                }

                in = new BufferedInputStream(urlConnection.getInputStream(), 8192);
                // The whole body is held in memory before anything is written, so a read that
                // fails partway leaves any existing file untouched.
                ByteArrayOutputStream baf = new ByteArrayOutputStream();
                byte[] data = new byte[8192];
                long total = 0;
                int count;
                while ((count = in.read(data)) != -1) {
                    baf.write(data, 0, count);
                    if (displayProgress && fileLength > 0) {
                        total += count;
                        // Computed in long so a large file does not overflow before the division:
                        // 4096 of 16384 bytes gives 25.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                }
                // With progress the stream is closed here, before saving; otherwise in finally.
                if (displayProgress) {
                    in.close();
                }
                ContextWrapper cw = new ContextWrapper(mContext);
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                File fullImagePath = new File(directory, getPathFromUrl(src));

                Log.c(TAG, "Downloaded, now save: " + fullImagePath.getAbsolutePath());
                // Overwrites any existing file of the same name, which is how forceDownload
                // refreshes a cached image.
                os = new FileOutputStream(fullImagePath);
                os.write(baf.toByteArray());
                os.close();

            } catch (Throwable e) {
                // If the task was already cancelled for a zero length, that first ImageError is
                // kept rather than replaced by this exception.
                if (!this.isCancelled()) {
                    error = new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION);
                    cancel(true);
                }
            } finally {
                try {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }

                    if (in != null) {
                        in.close();
                    }
                    if (os != null) {
                        os.flush();
                        os.close();
                    }

                } catch (Exception e) {
                    Log.e(e);
                }
            }
            return new BitmapResult(bm, src);
        }

        @Override
        protected void onPostExecute(BitmapResult result) {
            // Runs on the main thread after a normal finish; freeing the URL lets it be downloaded
            // again. The listener gets a null bitmap and the URL.
            mUrlsInProgress.remove(result.url);
            mImageLoaderListener.onComplete(null, result.url, mCallbackId);
            System.gc();
        }

        @Override
        protected void onCancelled(BitmapResult result) {
            mUrlsInProgress.remove(result.url);
            mImageLoaderListener.onError(error, mCallbackId);
        }

    }

    /**
     * A Throwable carrying an int code. A code that is never set stays 0, the same value as
     * ERROR_INVALID_FILE.
     */
    public static final class ImageError extends Throwable {

        public static final int ERROR_INVALID_FILE = 0;
        public static final int ERROR_DECODE_FAILED = 1;
        public static final int ERROR_FILE_EXISTS = 2;
        public static final int ERROR_PERMISSION_DENIED = 3;
        public static final int ERROR_IS_DIRECTORY = 4;
        public static final int ERROR_GENERAL_EXCEPTION = -1;

        private int errorCode;

        public ImageError(@NonNull final String detailMessage) {
            super(detailMessage);
        }

        /**
         * Copies the wrapped throwable's message, cause and stack trace rather than keeping the
         * throwable itself as the cause.
         */
        public ImageError(@NonNull final Throwable throwable) {
            super(throwable.getMessage(), throwable.getCause());
            setStackTrace(throwable.getStackTrace());
        }

        /**
         * Returns this so it can be chained onto the constructor.
         */
        public ImageError setErrorCode(final int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Inner class pairing a bitmap with its source URL, used as the download task's result.
     */
    public class BitmapResult {

        public Bitmap bitmap;
        public String url;

        public BitmapResult(Bitmap bm, String src) {
            this.bitmap = bm;
            this.url = src;
        }
    }

}
