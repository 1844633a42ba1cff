/*
 * Draws a single stacked bar as coloured rectangles that rise from the bottom padding. Each
 * segment's height is its value's share of maxValue applied to the height left after the padding
 * and an optional text band. The bar's name, followed by the unit when appendUnit is on, is drawn
 * centred just above the top segment. Every setter invalidates, so changes show on the next frame.
 */
package com.obsalor.android.views.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws one vertical bar from the bottom, its segments stacked and scaled against maxValue, with
 * the bar's name (and the unit, if appended) above it.
 */
public class BarGraph extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the caller's Bar object itself, so later changes to it show on the next redraw.
     */
    private Bar bar;
    private boolean showBarText = true;
    private float maxValue = 100f;
    private String unit = "";
    private boolean appendUnit;

    public BarGraph(Context context) {
        this(context, null);
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setShowBarText(boolean showBarText) {
        this.showBarText = showBarText;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void appendUnit(boolean appendUnit) {
        this.appendUnit = appendUnit;
        invalidate();
    }

    public void setBar(Bar bar) {
        this.bar = bar;
        invalidate();
    }

    public Bar getBar() {
        return bar;
    }

    /** Redraws at the animated value; target is where the animation ends. */
    public void update(float value, float target) {
        if (bar != null) {
            bar.setValue(value);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A maxValue of 0 or less would divide by zero in the segment scaling, so nothing is
        // drawn.
        if (bar == null || maxValue <= 0f) {
            return;
        }
        // When text is shown, a band of 1.5 text heights is kept free at the top for the label;
        // with 12sp text that is 18sp.
        float textSpace = showBarText ? textPaint.getTextSize() * 1.5f : 0f;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - textSpace;
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        for (BarStackSegment segment : bar.getStackedValues()) {
            // Each segment is clamped to 0..maxValue before scaling; for example a height of 200
            // px, maxValue 100 and a segment of 30 give 60 px.
            float segmentHeight = height * Math.max(0f, Math.min(segment.value, maxValue)) / maxValue;
            paint.setColor(segment.color);
            canvas.drawRect(left, bottom - segmentHeight, right, bottom, paint);
            // The next segment starts on top of this one, which stacks the segments upward.
            bottom -= segmentHeight;
        }
        if (showBarText && bar.getName() != null) {
            String text = appendUnit ? bar.getName() + unit : bar.getName();
            // After the loop, bottom is the top of the stack, so the label's baseline sits 0.4
            // text heights above the bar.
            canvas.drawText(text, (left + right) / 2f, bottom - textPaint.getTextSize() * 0.4f, textPaint);
        }
    }
}
