/*
 * Draws a filled disc in the background colour and then, from the top and clockwise, one filled
 * wedge per slice, each sweeping its value as a percentage of the full circle. The disc is the
 * largest square that fits inside the padding, centred. Every addSlice restarts one shared
 * progress from 0 to 1 over 300 ms, and every slice is drawn between its old value and its value
 * at that progress. The background colour is whatever the last addSlice passed.
 */
package com.obsalor.android.views.graphs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A round win-rate chart: each slice's value is a percentage of the full circle, drawn in the
 * slice's colour over a background disc. Adding a slice animates it from its old value.
 */
public class WinRateGraph extends View {

    private static final long ANIMATION_MS = 300;

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int backgroundColor;
    /**
     * Shared by all slices, so adding a slice replays the move from old value to value for all of
     * them.
     */
    private float progress = 1f;

    public WinRateGraph(Context context) {
        super(context);
    }

    public WinRateGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeSlices() {
        slices.clear();
        invalidate();
    }

    public void addSlice(PieSlice slice, int backgroundColor) {
        slices.add(slice);
        this.backgroundColor = backgroundColor;
        // A slice built with the four-argument PieSlice constructor has an old value equal to its
        // value, so its wedge does not move unless setOldValue changed it first.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Takes the smaller side of the padded area so the disc stays round; the two lines below
        // centre it on the other axis.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        paint.setColor(backgroundColor);
        canvas.drawOval(bounds, paint);
        float start = -90f;
        for (PieSlice slice : slices) {
            // Interpolates linearly; for example an old value of 20, a value of 60 and progress
            // 0.5 give 40.
            float value = slice.getOldValue() + (slice.getValue() - slice.getOldValue()) * progress;
            // The percentage is clamped to 0..100 before it is turned into degrees, so 25 becomes
            // 90 degrees.
            float sweep = 360f * Math.max(0f, Math.min(100f, value)) / 100f;
            paint.setColor(slice.getColor());
            // useCenter is true, so each arc is closed to the centre as a filled wedge; the next
            // wedge starts where this one ends.
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
