package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.elrirel.android.views.CloudinaryView;

/**
 * CloudinaryView that can be drawn as an oval with an optional border. Players are shown round,
 * so setSinglePlayer(true) makes the view oval and false makes it square again.
 */
public class RoundedCloudinaryView extends CloudinaryView {

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean oval;
    private float borderWidth;

    public RoundedCloudinaryView(Context context) {
        this(context, null);
    }

    public RoundedCloudinaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setSinglePlayer(boolean singlePlayer) {
        setOval(singlePlayer);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /** The same padding on all four sides. */
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /** Loads the url as it is, without a Cloudinary transformation. */
    public void loadSimply(String url, Type type) {
        loadImageWithOptions(url, type, false, true);
    }

    /** alreadyBitmap marks a url that already points at the final image; it is loaded as is. */
    public void loadSimply(String url, Type type, boolean alreadyBitmap) {
        loadImageWithOptions(url, type, false, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!oval) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            float inset = borderWidth / 2f;
            canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }
}
