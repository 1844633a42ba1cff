/*
 * Writes one bitmap as a PNG into a private app directory off the main thread, then reports back
 * the id given at construction. doInBackground reads only the first FileToSave and recycles its
 * bitmap after writing; onPostExecute calls the callback on the main thread even if the write
 * failed.
 */
package com.elrirel.android.utilities;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Background task that saves a bitmap as a PNG into the app's "imageDir" directory.
 */
public class SaveFileToDiskTask extends AsyncTask<FileToSave, Void, Void>
{
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private long mId;
    private Callback mCallback;

    public SaveFileToDiskTask(Context context, long id, Callback callback)
    {
        this.mContext = context;
        this.mId = id;
        this.mCallback = callback;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);
        mCallback.onComplete(mId);
    }

    @Override
    protected Void doInBackground(FileToSave... params)
    {
        FileToSave file = params[0];
        Bitmap bitmapImage = file.bitmap;
        ContextWrapper cw = new ContextWrapper(mContext);
        // getDir creates the directory if needed, and a file of the same name is overwritten.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, file.name);
        Log.d(TAG, "Saving file: " + mypath.getAbsolutePath());
        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            // After this the caller's bitmap is unusable; if an exception occurs first, it is not
            // recycled.
            bitmapImage.recycle();
        } catch (Exception e)
        {
            Log.e(e);
        } finally
        {
            // Closes the stream when compress threw before the close above; a second close after
            // success has no effect.
            if (fos != null)
            {
                try
                {
                    fos.close();
                } catch (Exception e)
                {
                    Log.e(e);
                }
            }
        }
        return null;
    }

    /**
     * Returns back the id.
     */
    public interface Callback
    {
        void onComplete(long id);
    }
}
