/*
 * Draws a horizontal row of page dots centered in the view: one faint dot per page and one solid
 * dot at a fractional position, so the solid dot can sit between pages. Both paints start white,
 * and the inactive one uses alpha 50 of 255. setCurrentPosition and setIndicatorColor trigger a
 * redraw.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util2.NumberUtils;

public final class SequenceIndicatorView extends View {
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint defaultPaint = new Paint();
    private int pageCount;
    private float currentPosition;

    public SequenceIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inactivePaint.setColor(-1);
        this.inactivePaint.setAlpha(50);
        this.activePaint.setColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float indicatorSize = NumberUtils.toFloat(getHeight());
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;

        if (this.pageCount > 0) {
            // Each page gets a slot as wide as the view is tall. Example: height 30, width 300 and
            // 4 pages give slots spanning 120 and startX = 150 - 60 - 5 = 85; dot centers run from
            // 100 to 190, and position 1.5 puts the active dot at 145.
            float totalWidth = this.pageCount * indicatorSize;
            float startX = (centerX - (totalWidth / 2)) - (this.pageCount > 3 ? 10 / 2.0f : 0.0f);
            for (int i = 0; i < this.pageCount; i++) {
                canvas.drawCircle(startX + (indicatorSize / 2.0f) + (i * indicatorSize), centerY, indicatorSize / 3.0f, this.inactivePaint);
            }
            // The active dot's radius, height/2.5, is larger than the inactive height/3, and it is
            // drawn last so it covers them.
            canvas.drawCircle(startX + (indicatorSize / 2.0f) + (this.currentPosition * indicatorSize), centerY, indicatorSize / 2.5f, this.activePaint);
        }
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final float getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * Does not invalidate; the new count appears on the next redraw.
     */
    public final void setPageCount(int count) {
        this.pageCount = count;
    }

    public final void setCurrentPosition(float position) {
        this.currentPosition = position;
        invalidate();
    }

    public final void setIndicatorColor(int color) {
        this.inactivePaint.setColor(color);
        this.inactivePaint.setAlpha(50);
        this.activePaint.setColor(color);
        invalidate();
    }
}
