// Stand-in for com.waynejo:androidndkgif's GifEncoder (native library, not served by the registry).
// Only the members the app calls; the GIF is really written, in plain Java, by the served
// com.madgag:animated-gif-lib (NeuQuant colour quantisation + LZW), fed from Bitmap pixels.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import com.madgag.gif.fmsware.AnimatedGifEncoder;

import java.io.IOException;

public class GifEncoder extends AnimatedGifEncoder {

    public enum EncodingType {
        ENCODING_TYPE_NORMAL_LOW_MEMORY
    }

    /** Opens path for a width x height GIF that loops forever. */
    public boolean init(int width, int height, String path, EncodingType encodingType) {
        setSize(width, height);
        setRepeat(0);
        return start(path);
    }

    /** Appends one frame shown for delayMs; the bitmap must be width x height. */
    public boolean encodeFrame(Bitmap bitmap, int delayMs) {
        if (!started || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            throw new IllegalArgumentException("Frame " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + " does not match " + width + "x" + height);
        }
        setDelay(delayMs);
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        pixels = new byte[argb.length * 3];
        for (int i = 0, k = 0; i < argb.length; i++) {
            pixels[k++] = (byte) argb[i];
            pixels[k++] = (byte) (argb[i] >> 8);
            pixels[k++] = (byte) (argb[i] >> 16);
        }
        try {
            analyzePixels();
            if (firstFrame) {
                writeLSD();
                writePalette();
                if (repeat >= 0) {
                    writeNetscapeExt();
                }
            }
            writeGraphicCtrlExt();
            writeImageDesc();
            if (!firstFrame) {
                writePalette();
            }
            writePixels();
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void close() {
        finish();
    }
}
