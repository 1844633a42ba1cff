/*
 * Builds a drop-shadowed copy of a bitmap off the main thread and hands it to a listener in
 * onPostExecute on the main thread. Only the first bitmap passed to execute is used. The shadow
 * comes from the source's alpha mask drawn with a shadow layer in the given colour and vertical
 * offset, and the source is then drawn over it. Any exception is logged and the original bitmap is
 * returned.
 */
package com.elrirel.android.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;

import app.util.Logger;

public class ShadowTask extends AsyncTask<Bitmap, Void, Bitmap> {

    public interface ShadowListener {
        void onImageReady(Bitmap bitmap);
    }

    private final ShadowListener listener;
    private final int shadowColor;
    private final int shadowOffsetY;
    private final int shadowRadius;

    public ShadowTask(int shadowColor, int offsetY, int blurRadius, ShadowListener listener) {
        this.shadowColor = shadowColor;
        this.shadowOffsetY = offsetY;
        this.shadowRadius = blurRadius;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        Bitmap mBitmap = params[0];
        try {
            int blurRadius = shadowRadius;

            int shadowXMargin = blurRadius/2;
            int shadowYMargin = blurRadius/2;

            Bitmap alphaBitmap = mBitmap.extractAlpha();
            // The canvas grows by the radius on every side plus the offset at the bottom, while
            // both draws sit at half the radius: a 100x80 source with radius 10 and offset 4 gives
            // a 120x104 bitmap with the image at (5,5).
            Bitmap bitmap = Bitmap.createBitmap(
            mBitmap.getWidth() + this.shadowRadius * 2,
            mBitmap.getHeight() + this.shadowRadius * 2 + this.shadowOffsetY,
            Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Paint p = new Paint();
            p.setColor(this.shadowColor);
            p.setShadowLayer(blurRadius*1.2f, 0, this.shadowOffsetY, this.shadowColor);
            // An alpha of 50 out of 255 keeps the mask drawing faint.
            p.setAlpha(50);
            c.drawBitmap(alphaBitmap, shadowXMargin, shadowYMargin, p);
            c.drawBitmap(mBitmap, shadowXMargin, shadowYMargin, new Paint());
            return bitmap;

        } catch (Exception e) {
            Logger.logException(e);
            return mBitmap;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onImageReady(result);
        }
    }
}
