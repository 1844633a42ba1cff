/*
 * Draws a horizontal progress bar as two lines through the vertical centre: a 4 dp track in colour
 * n550 across the full width, then a progress line from the left edge to progress/max of the
 * width. The progress line's stroke equals the view height, so it covers the track. setProgress
 * stores both values and redraws; setProgressColor only changes the paint.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obsalor.android.R;

import app.util2.NumberUtils;

public final class MatchesHorizontalProgressBar extends View {
    private final Paint basePaint;
    private final Paint progressPaint;
    private int max;
    private int progress;


    public MatchesHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchesHorizontalProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.basePaint = new Paint();
        this.progressPaint = new Paint();
        this.basePaint.setColor(this.getContext().getResources().getColor(R.color.n550));
        final Integer size = 4;
        final Context context2 = this.getContext();
        this.basePaint.setStrokeWidth(NumberUtils.toDp(size, context2));
    }

    protected void onDraw(final Canvas canvas) {
        canvas.drawLine(0.0f, (float) this.getHeight() / 2.0f, (float) this.getWidth(), (float) this.getHeight() / 2.0f, this.basePaint);
        // Example: progress 3, max 4 and width 200 end the progress line at x = 150.
        canvas.drawLine(0.0f, (float) this.getHeight() / 2.0f, this.progress / (float) this.max * this.getWidth(), (float) this.getHeight() / 2.0f, this.progressPaint);
    }

    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is the full height, so the centred progress line fills the view from top to
        // bottom.
        this.progressPaint.setStrokeWidth((float) h);
    }

    public final void setProgress(final int progress, final int max) {
        this.max = max;
        this.progress = progress;
        this.invalidate();
    }

    /**
     * Takes effect on the next draw; no invalidate here.
     */
    public final void setProgressColor(final int color) {
        this.progressPaint.setColor(color);
    }
}
