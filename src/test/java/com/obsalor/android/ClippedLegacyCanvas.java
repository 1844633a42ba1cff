package com.obsalor.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowNativeCanvas;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's legacy Canvas (graphics mode LEGACY, as on Arm machines), which fills a rectangle on its bitmap
 * clipping the right and bottom edges only: a rectangle with nothing inside the bitmap (a pager's page margin right
 * of a view drawn into its own bitmap) makes it throw. Such a rectangle is skipped, as the native mode draws nothing
 * of it; the native mode keeps its own Canvas. Listed in robolectric.properties.
 */
@Implements(value = Canvas.class, isInAndroidSdk = false, shadowPicker = ClippedLegacyCanvas.Picker.class)
public class ClippedLegacyCanvas extends ShadowLegacyCanvas {
    @Override
    @Implementation
    protected void drawRect(Rect r, Paint paint) {
        Bitmap bitmap = ReflectionHelpers.getField(this, "targetBitmap");
        if (bitmap != null && (Math.max(0, r.left) >= Math.min(bitmap.getWidth(), r.right)
                || Math.max(0, r.top) >= Math.min(bitmap.getHeight(), r.bottom))) {
            return;
        }
        super.drawRect(r, paint);
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ClippedLegacyCanvas.class, ShadowNativeCanvas.class);
        }
    }
}
