package com.obsalor.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.Logger;

/**
 * Writes a bitmap as a JPEG file into the app's cache folder off the main thread, then hands the
 * file to the callback (null when writing failed).
 */
public class PhotoSaveTask extends AsyncTask<Bitmap, Void, File> {

    public interface Callback {
        void onSaved(File file);
    }

    private final File directory;
    private final Callback callback;

    public PhotoSaveTask(Context context, Callback callback) {
        this.directory = context.getCacheDir();
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        File file = new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            Logger.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        callback.onSaved(file);
    }
}
