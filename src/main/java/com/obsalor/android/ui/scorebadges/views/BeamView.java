/*
 * Chooses the beam image each time the view gets a non-zero size. Before API 24 it builds the
 * image in code: the drawable is drawn at reduced alpha, then a radial gradient is punched out of
 * it so only a soft spot around the center remains. The whole view is also drawn at 25% alpha.
 */
package com.obsalor.android.ui.scorebadges.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import app.util2.NumberUtils;

/**
 * Shows the beam graphic: a bitmap masked with a radial gradient before API 24, the drawable resource otherwise.
 */
public final class BeamView extends AppCompatImageView {
    public BeamView(final Context context, final AttributeSet attr) {
        super(context, attr);
        // View alpha multiplies whatever image is set, so before API 24 the quarter-alpha bitmap
        // shows at about 1/16 opacity.
        setAlpha(0.25f);
    }

    private Bitmap createMask(final int width, final int height) {
        // beam drawable resource
        final Drawable rippleDrawable = AppUtils.getDrawableCompat(getContext(), 2131230985);
        final Bitmap mask = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        );
        final Canvas canvas = new Canvas(mask);

        // a quarter of full opacity (255 * 0.25)
        final int rippleAlpha = NumberUtils.toInt(63.75f);

        final Paint paint = new Paint();
        // Transparent at the center and opaque white at height/3 and beyond, because of CLAMP. In
        // a view 300 px tall, the fade ends 100 px from the center.
        final Shader shader = new RadialGradient(
                width / 2f,
                height / 2f,
                (float) height / 3,
                0,
                0xffffffff,
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
        // DST_OUT keeps the destination scaled by one minus the source alpha. The drawable stays
        // at the center and is erased where the gradient is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (rippleDrawable != null) {
            rippleDrawable.setAlpha(rippleAlpha);
        }

        if (rippleDrawable != null) {
            rippleDrawable.setBounds(0, 0, getWidth(), getHeight());
        }
        if (rippleDrawable != null) {
            rippleDrawable.draw(canvas);
        }
        // Drawn after the drawable so the gradient erases it; drawn first, it would erase an empty
        // bitmap.
        canvas.drawRect(
                0f,
                0f,
                NumberUtils.toFloat(width),
                NumberUtils.toFloat(height),
                paint
        );
        return mask;
    }

    private void updateImage(final int width, final int height) {
        if (Build.VERSION.SDK_INT < 24) {
            setImageBitmap(createMask(width, height));
        } else {
            setImageResource(2131230985);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws for a zero width or height, and at that size there is nothing
        // to show.
        if (w == 0 || h == 0) {
            return;
        }
        updateImage(w, h);
    }
}
