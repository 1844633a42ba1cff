/*
 * Receives a resulting Bitmap through a single onDone method.
 */
package com.elrirel.android.interfaces;

import android.graphics.Bitmap;

public interface OnBitmapListener {
    void onDone(Bitmap result);
}
