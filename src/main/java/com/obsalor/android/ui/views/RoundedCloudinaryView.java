/*
 * Draws the CloudinaryView image clipped to a rounded rectangle or an oval, and strokes a border
 * along the same outline. Each setter stores a shape or border value and invalidates the view.
 * onDraw rebuilds the clip path from the current size on every draw, so a size change needs no
 * extra step. The border paint starts with colour 0, so no border is drawn until both a non-zero
 * colour and a positive width are set.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that Cloudinary images are loaded into (for example through
 * ImageExtensionsKt.loadCloudinaryImageDefaults), drawn with rounded corners or as an oval and
 * with an optional border.
 */
public class RoundedCloudinaryView extends com.elrirel.android.views.CloudinaryView {
    /**
     * Kept as fields and reset in onDraw, so drawing allocates no new path or rectangle.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean oval = false;
    private float cornerRadius = 0f;
    private float borderWidth = 0f;

    public RoundedCloudinaryView(Context context) {
        this(context, null);
    }

    public RoundedCloudinaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCloudinaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0);
    }

    public boolean isOval() {
        return oval;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /**
     * The radius in pixels is used for both the x and y corner radius; it has no effect while oval
     * is true.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Border width from a dimension resource.
     */
    public void setBorderWidth(@DimenRes int resId) {
        setBorderWidth(getResources().getDimension(resId));
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view: a width of 4 on a 100 by 100 view gives bounds from 2 to 98, and the stroke covers
        // 0 to 100.
        float inset = borderWidth / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The clip applies only to the image; the border is drawn after the restore, because
        // clipping to the same path would cut off the outer half of the stroke.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0f && borderPaint.getColor() != 0) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
