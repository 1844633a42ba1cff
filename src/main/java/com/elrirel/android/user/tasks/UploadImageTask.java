/*
 * Uploads an image file as the user's picture with a multipart PUT, reporting upload progress to a
 * ProgressListener and the outcome to a Callback. doInBackground reads the whole file into memory,
 * wraps the bytes in a counting request body and reads the reply envelope into a Result holding
 * the image URL or an error message. If the file does not exist, its path is first resolved as a
 * content Uri through getImageUrlWithAuthority. Every failure path returns a Result with a fixed
 * "could not find file" message. onPostExecute calls onSuccessful only for a usable URL.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.interfaces.ProgressListener;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.CountingMultipartBuilder;
import com.elrirel.android.utilities.CountingRequestBody;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.ScalingUtilities;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadImageTask extends AsyncTask<File, Void, UploadImageTask.Result> {

    /**
     * Prefix for this task's log lines.
     */
    private String TAG = "UploadImageTask";
    private final WeakReference<Context> mContext;
    private final Callback mCallback;
    /**
     * Passed into CountingRequestBody, which receives the upload's progress.
     */
    private final ProgressListener mProgressListener;

    public UploadImageTask(Context context, Callback callback, ProgressListener progressListener) {
        this.mContext = new WeakReference<>(context);
        this.mCallback = callback;
        this.mProgressListener = progressListener;
    }

    protected Result doInBackground(File... imageFiles) {

        try {
            Context ctx = mContext.get();
            File tempFile = imageFiles[0];
            // Size in KiB by integer division, e.g. 250000 bytes gives 244; it is only logged.
            int size = Integer.parseInt(String.valueOf(tempFile.length() / 1024));
            Log.d(TAG, "File: " + tempFile.getAbsolutePath() + " (" + tempFile.length() + " = " + size + ")");
            URL url = new URL(StrafeApp.getApi(ctx) + "v1.6/user/picture");
            FileInputStream fileInputStreamReader;
            byte[] bytes;
            OkHttpClient okHttpClient;

            bytes = new byte[(int) (tempFile.length())];
            if (!tempFile.exists()) {
                // The path is reinterpreted as a Uri; getImageUrlWithAuthority copies the image
                // into MediaStore and returns that copy's Uri string.
                tempFile = new File(getImageUrlWithAuthority(Uri.parse(tempFile.getAbsolutePath())));
            }
            fileInputStreamReader = new FileInputStream(tempFile);
            // The bytes are read with a single read call into an array sized from the file's
            // length.
            fileInputStreamReader.read(bytes);
            fileInputStreamReader.close();

            MediaType MEDIA_TYPE_IMG = MediaType.parse("image/*");
            okHttpClient = StrafeOkHttpClient.get(ctx, true);

            // One form part named "picture" with filename "image"; the counting body reports
            // progress as it is written.
            CountingMultipartBuilder.MultipartRequestBody requestBody = new CountingMultipartBuilder().type(CountingMultipartBuilder.FORM).addFormDataPart("picture", "image",
                    CountingRequestBody.create(MEDIA_TYPE_IMG, bytes, tempFile, mProgressListener)).build();
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(ctx).getAccessToken())
                    .url(url)
                    .put(requestBody)
                    .build();
            Log.r(url.toString(), request.toString());
            Response response = okHttpClient.newCall(request).execute();

            String body = response.body().string();
            JSONObject json = new JSONObject(body);
            JSONObject data = json.optJSONObject("data");
            JSONObject error = json.optJSONObject("error");
            if (data != null) {
                // On success the HTTP status message rides along in errorMessage, and
                // onPostExecute ignores it because the URL is present.
                return new Result(data.optString("url"), response.message());
            } else if (error != null) {
                // Only reached when there is no "data", so an envelope with both uses the data.
                return new Result(null, error.optString("message"));
            }

        } catch (Exception e) {
            Log.e(e);
        }
        // Reached after any caught exception or a reply with neither "data" nor "error".
        return new Result(null, "Could not find file! Select a file that is not only synced.");
    }

    protected void onPostExecute(Result response) {
        super.onPostExecute(response);

        if (this.mCallback != null) {
            // An empty URL from optString still counts as success; only null and the literal
            // "null" are rejected.
            if (response != null && response.imgUrl != null && !response.imgUrl.equals("null")) {
                this.mCallback.onSuccessful(response.imgUrl);
            } else if (response != null) {
                this.mCallback.onError(response.errorMessage);
            } else {
                this.mCallback.onError("Image size too large!");
            }
        }

    }

    /**
     * Fits the image into DESIREDWIDTH by DESIREDHEIGHT. A bitmap already within the box is left
     * as it is. Otherwise the scaled bitmap overwrites the same file as JPEG at quality 75. Every
     * path returns f's absolute path, and any Throwable is swallowed.
     */
    private String decodeFile(File f, int DESIREDWIDTH, int DESIREDHEIGHT) {
        try {
            Bitmap scaledBitmap = null;
            Bitmap unscaledBitmap = ScalingUtilities.decodeFile(f.getAbsolutePath(), DESIREDWIDTH, DESIREDHEIGHT, ScalingUtilities.ScalingLogic.FIT);

            if (!(unscaledBitmap.getWidth() <= DESIREDWIDTH && unscaledBitmap.getHeight() <= DESIREDHEIGHT)) {
                scaledBitmap = ScalingUtilities.createScaledBitmap(unscaledBitmap, DESIREDWIDTH, DESIREDHEIGHT, ScalingUtilities.ScalingLogic.FIT);
            } else {
                // The decoded bitmap is no longer needed, so its pixel memory is released before
                // returning.
                unscaledBitmap.recycle();
                return f.getAbsolutePath();
            }

            // Overwrite the file with the scaled image

            try {
                FileOutputStream fos = new FileOutputStream(f);

                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);

                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                Log.e(e);
            } catch (Exception e) {
                Log.e(e);
            }

            // Recycled after compressing, because compress still needs the pixels.
            scaledBitmap.recycle();


        } catch (Throwable e) {
        }

        return f.getAbsolutePath();
    }


    /**
     * Only Uris with an authority are opened through the content resolver; otherwise, or when the
     * stream cannot be opened, this returns null.
     */
    public String getImageUrlWithAuthority(Uri uri) {
        InputStream is = null;
        if (uri.getAuthority() != null) {
            try {
                Context ctx = this.mContext.get();
                is = ctx.getContentResolver().openInputStream(uri);
                Bitmap bmp = BitmapFactory.decodeStream(is);
                return writeToTempImageAndGetPathUri(ctx, bmp).toString();
            } catch (FileNotFoundException e) {
                Log.e(e);
            } finally {
                // The stream is closed in finally so it is released even when decoding or writing
                // fails.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    Log.e(e);
                }
            }
        }
        return null;
    }

    /**
     * Inserts the bitmap into MediaStore with title "temp" and returns the Uri string that
     * insertImage gives back, parsed.
     */
    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "temp", null);
        return Uri.parse(path);
    }

    /**
     * Exactly one of these two methods is called per completed run, and only when a callback was
     * supplied.
     */
    public interface Callback {
        void onSuccessful(String url);

        void onError(String errorMessage);
    }

    /**
     * Carries either the uploaded image URL or an error message to onPostExecute.
     */
    class Result {
        String imgUrl;
        String errorMessage;

        public Result(String imgUrl, String errorMessage) {
            this.imgUrl = imgUrl;
            this.errorMessage = errorMessage;
        }
    }

}
