/*
 * Saves a bitmap as a PNG named "image" in the app cache directory on a background thread. If that
 * file is larger than a byte limit, it shrinks the bitmap proportionally and overwrites the file.
 * The caller passes the bitmap to execute, and onPostExecute hands the resulting File (or null) to
 * the listener on the main thread. The Context is held weakly so a finished screen can be
 * collected, and the input bitmap is recycled in every case, so the caller must not draw it
 * afterwards.
 */
package calrivan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class ImageCacheTask extends AsyncTask<Bitmap, Void, File> {

    private final OnFileReadyListener listener;
    private final WeakReference<Context> contextRef;

    public ImageCacheTask(Context context, OnFileReadyListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Keeps the aspect ratio by fitting the longer side to maxDimension. For example, 2000x1000
     * gives ratio 2, so the result is 800x400 for a max of 800. A square has ratio 1 and takes the
     * else branch, so both sides become maxDimension.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxDimension) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float ratio = (float) width / height;
        if (ratio > 1) {
            width = maxDimension;
            height = (int) (maxDimension / ratio);
        } else {
            width = (int) (maxDimension * ratio);
            height = maxDimension;
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Limit compared against the written file's length in bytes.
     */
    private static final float maxSize = 891289.6F;

    private void saveBitmap(Bitmap bm, File f) throws IOException {
        f.createNewFile();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored.
        bm.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        byte[] bitmapData = byteArrayOutputStream.toByteArray();
        FileOutputStream fileOutputStream = new FileOutputStream(f);
        try {
            fileOutputStream.write(bitmapData);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        Bitmap bm = bitmaps[0];
        Bitmap resizedBm = null;
        // The longer side, used as the base for the shrink factor.
        int dimension = bm.getWidth() > bm.getHeight() ? bm.getWidth() : bm.getHeight();
        Context context = contextRef.get();
        // If the Context is gone there is no cache directory, so the bitmap is freed and the
        // listener receives null.
        if (context == null) {
            bm.recycle();
            return null;
        }
        File f = new File(context.getCacheDir(), "image");
        try {
            saveBitmap(bm, f);
            float currentLength = (float) f.length();
            if (currentLength > maxSize) {
                // The longer side is scaled by limit divided by actual size. For example, a 2000px
                // side with a file twice the limit becomes 1000px, and the file is written a
                // second time.
                resizedBm = scaleBitmap(bm, (int) (dimension * (maxSize / currentLength)));
                saveBitmap(resizedBm, f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logException(e);
        } finally {
            // Runs after success or failure, so both the input and any scaled copy are always
            // freed.
            bm.recycle();
            if (resizedBm != null)
                resizedBm.recycle();
        }
        return f;
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);
        if (listener != null)
            listener.onFileReady(result);
    }

    public interface OnFileReadyListener {
        void onFileReady(File file);
    }
}
