/*
 * Draws one filled four-sided shape in the color set by setColor; its corners slide along the
 * view's edges as fraction changes.
 */
package com.obsalor.android.ui.scorebadges.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

import app.util2.NumberUtils;

/**
 * Draws a diamond that morphs into the full rectangle as the fraction goes from 0 to 1.
 */
public final class RotatedSquareToRectangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float fraction;

    public RotatedSquareToRectangleView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public RotatedSquareToRectangleView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setColor(AppUtils.getColorCompat(context, 2131099891));
        invalidate();
    }

    public float getFraction() {
        return fraction;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * The path is rebuilt from scratch in every onDraw, so changes made through this getter are
     * overwritten.
     */
    public Path getPath() {
        return path;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final float w = NumberUtils.toFloat(canvas.getWidth());
        final float h = NumberUtils.toFloat(canvas.getHeight());
        final float cx = w / 2f;
        final float cy = h / 2f;
        final float f = fraction;
        path.reset();
        // Corners: left edge at y=(1-f)cy, top edge at x=cx(1+f), right edge at y=cy(1+f), bottom
        // edge at x=cx(1-f). In a 100x100 view, f=0 gives the edge midpoints (0,50), (50,0),
        // (100,50), (50,100), and f=0.5 gives (0,25), (75,0), (100,75), (25,100).
        path.moveTo(0f, (1f - f) * cy);
        path.lineTo(cx + (cx * f), 0f);
        path.lineTo(w, cy + (cy * f));
        path.lineTo(cx - (cx * f), h);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setFraction(float fraction) {
        // Does not call invalidate, so the new shape appears only on the next draw; call
        // invalidate after setting it.
        this.fraction = fraction;
    }
}
