/*
 * Draws a ring of arcs, one for each PieSlice, each taking its value's share of the ring, with a
 * fixed gap after every slice when padding is visible and there are at least two slices.
 * animateGraph grows the ring from 0 to 360 degrees through progress and remembers the score
 * TextView and its current text. A tap is turned into an angle measured clockwise from the top and
 * matched against the same sweeps the draw uses. The matched slice is drawn with a thicker stroke
 * and its real value goes into the score view. deSelectAllSlices puts back the remembered text.
 */
package com.obsalor.android.views.graphs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring of slices, one per game, each taking its value's share of the ring. With padding visible
 * the slices are separated by small gaps. Tapping a slice selects it: it is drawn wider and the
 * score text shows the slice's real value until the selection is cleared.
 */
public class StrafeScoreGraph extends View {

    private static final float GAP_DEGREES = 3f;

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean paddingVisible = true;
    private float progress = 1f;
    /**
     * Index of the tapped slice in slices, or -1 when none is selected.
     */
    private int selected = -1;
    private TextView scoreView;
    /**
     * Text the score view had when animateGraph was called, put back by deSelectAllSlices; until
     * animateGraph runs it stays null and nothing is put back.
     */
    private CharSequence scoreText;

    public StrafeScoreGraph(Context context) {
        this(context, null);
    }

    public StrafeScoreGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        invalidate();
    }

    public void removeSlices() {
        slices.clear();
        selected = -1;
        invalidate();
    }

    public void setPaddingVisible(boolean paddingVisible) {
        this.paddingVisible = paddingVisible;
        invalidate();
    }

    public void deSelectAllSlices() {
        selected = -1;
        if (scoreView != null && scoreText != null) {
            scoreView.setText(scoreText);
        }
        invalidate();
    }

    /** Grows the ring from nothing; scoreView is where a selected slice's value is shown. */
    public void animateGraph(int duration, Interpolator interpolator, TextView scoreView) {
        this.scoreView = scoreView;
        // The score view's text is taken before any slice has been tapped, so it is the text shown
        // with no selection.
        this.scoreText = scoreView != null ? scoreView.getText() : null;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float total() {
        float total = 0f;
        for (PieSlice slice : slices) {
            total += slice.getValue();
        }
        return total;
    }

    private float strokeWidth() {
        return Math.min(getWidth(), getHeight()) / 10f;
    }

    private float gapDegrees() {
        // A single slice gets no gap, so it can close the full ring.
        return paddingVisible && slices.size() > 1 ? GAP_DEGREES : 0f;
    }

    /** Slice i's share of the grown ring less one gap per slice, as drawn and as hit-tested. */
    private float sweepOf(int i, float gap, float total) {
        // Example with progress 1, a gap of 3 degrees and slices of 1, 1 and 2 (total 4): the
        // third gets (360 - 9) * 2 / 4 = 175.5 degrees, and the three sweeps plus three gaps add
        // up to 360. Early in the animation the gaps can outweigh the grown ring, so the result is
        // clamped at 0.
        return Math.max(0f, (360f * progress - gap * slices.size()) * slices.get(i).getValue() / total);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = total();
        if (total <= 0f) {
            return;
        }
        float stroke = strokeWidth();
        // The arc is inset by one stroke width on each side; a stroke is centred on its path, so
        // even the 1.5x selected stroke, which reaches 0.75 stroke outward, stays inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float gap = gapDegrees();
        // -90 degrees is the top of the ring, so the first slice starts at twelve o'clock and the
        // slices run clockwise.
        float start = -90f;
        for (int i = 0; i < slices.size(); i++) {
            PieSlice slice = slices.get(i);
            float sweep = sweepOf(i, gap, total);
            paint.setColor(slice.getColor());
            // The selected slice is drawn 1.5 times as thick as the others.
            paint.setStrokeWidth(i == selected ? stroke * 1.5f : stroke);
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep + gap;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true so the view keeps getting the gesture after ACTION_DOWN, but
        // only the release hit-tests.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float total = total();
        if (total <= 0f) {
            return true;
        }
        // atan2 measures clockwise from the right in screen coordinates, and +90 moves zero to the
        // top to match the draw's -90 start. A tap straight above the centre gives -90 + 90 = 0,
        // and a tap to the right gives 90. Results below 0 (the upper-left quarter) are raised by
        // 360, so the angle ends up in 0..360.
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 90.0;
        if (angle < 0) {
            angle += 360.0;
        }
        float gap = gapDegrees();
        // Starts at 0 because the tap angle is already measured from the top.
        float start = 0f;
        for (int i = 0; i < slices.size(); i++) {
            float sweep = sweepOf(i, gap, total);
            // Taps that land in a gap, or past the grown part of the ring, match no slice and
            // leave the selection as it was.
            if (angle >= start && angle < start + sweep) {
                selected = i;
                if (scoreView != null) {
                    scoreView.setText(String.valueOf(slices.get(i).getRealValue()));
                }
                invalidate();
                performClick();
                break;
            }
            start += sweep + gap;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
