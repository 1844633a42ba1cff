/*
 * Draws one arc with a round-capped stroke: with a fixed progress it sweeps from the top by that
 * percentage, and while indeterminate it draws a 90 degree arc whose start angle a ValueAnimator
 * turns. setIndeterminate owns the animator, creating and starting it on the first true and
 * cancelling and dropping it on false. Detaching cancels the animator but keeps it, and attaching
 * starts it again.
 */
package com.obsalor.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A progress ring drawn clockwise from the top, progress running from 0 to 100, or a spinning
 * quarter ring while indeterminate. The ring is as wide as the progress width.
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Always within 0 to 100, as setProgress clamps it.
     */
    private int progress;
    private boolean indeterminate;
    /**
     * Angle from 0 to 360 written by the animator; it is read only while indeterminate.
     */
    private float indeterminateStart;
    private ValueAnimator spin;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public void setProgressWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(long progress) {
        // Clamping happens before the cast, so a long beyond the int range cannot wrap: 250
        // becomes 100 and -5 becomes 0.
        this.progress = (int) Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** While indeterminate, a quarter ring spins instead of showing the progress. */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        // Calling with true again while an animator exists starts no second one.
        if (indeterminate && spin == null) {
            spin = ValueAnimator.ofFloat(0f, 360f);
            // One full turn each second at constant speed, repeating without end.
            spin.setDuration(1000);
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            spin.addUpdateListener(animation -> {
                indeterminateStart = (float) animation.getAnimatedValue();
                invalidate();
            });
            spin.start();
        } else if (!indeterminate && spin != null) {
            spin.cancel();
            spin = null;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts an animator that was cancelled on detach; isStarted skips one that is already
        // running.
        if (spin != null && !spin.isStarted()) {
            spin.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spin != null) {
            spin.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset so the stroke and its round caps stay inside the view.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (indeterminate) {
            // Canvas angle 0 points right, so subtracting 90 starts at the top: with
            // indeterminateStart at 90 the arc runs from the right side to the bottom.
            canvas.drawArc(bounds, indeterminateStart - 90f, 90f, false, paint);
        } else {
            // With progress 25 the sweep is 360 * 25 / 100 = 90 degrees, from the top round to the
            // right side.
            canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
        }
    }
}
