/*
 * Draws one expanding, fading stroke ring centred on an indicator's point. startPulse stores the
 * indicator and starts a single repeating ValueAnimator that writes progress from 0 to 1 and
 * invalidates the view. onDraw turns progress into the ring's radius and alpha. reset, and
 * detaching from the window, cancel and drop the animator, so the next startPulse builds a fresh
 * one.
 */
package app.match.views2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;

/**
 * Drawn over a diamond graph: a ring that keeps growing out of the graph's latest point and fading,
 * to mark where the round stands. reset() stops it and clears the view.
 */
public class RippleView extends View {
    /**
     * One pulse lasts 1200 ms, then the animator repeats from zero.
     */
    private static final long PULSE_DURATION = 1200L;
    /**
     * At full progress the ring is four times the indicator's size.
     */
    private static final float MAX_SCALE = 4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DiamondGraphView.Indicator indicator;
    private ValueAnimator animator;
    private float progress;

    public RippleView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        setTheme(Invertible.Theme.Light);
    }

    /** Light graphs get the dark line colour, dark graphs the inverted one. */
    public final void setTheme(Invertible.Theme theme) {
        int color = theme == Invertible.Theme.Dark ? R.color.text_lines_inverted : R.color.text_lines;
        paint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /** Starts (or moves) the pulse to the indicator's point. */
    public final void startPulse(DiamondGraphView.Indicator indicator) {
        this.indicator = indicator;
        // Only the first call builds the animator. Later calls just swap the indicator, so the
        // ring moves while keeping its current phase.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(PULSE_DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        invalidate();
    }

    public final void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        indicator = null;
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike reset, detaching keeps the indicator and progress, so the ring stays at its last
        // progress until startPulse builds a new animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null) {
            return;
        }
        // The radius grows linearly from the indicator's size to MAX_SCALE times that size. With
        // size 10 and progress 0.5 it is 10 × (1 + 3 × 0.5) = 25.
        float radius = indicator.getSize() * (1f + (MAX_SCALE - 1f) * progress);
        // The stroke is a third of the indicator's size, but at least one pixel wide.
        paint.setStrokeWidth(Math.max(1f, indicator.getSize() / 3f));
        // Alpha falls from 255 to 0 over each pulse; progress 0.5 gives Math.round(127.5) = 128.
        paint.setAlpha(Math.round(255 * (1f - progress)));
        canvas.drawCircle(indicator.getX(), indicator.getY(), radius, paint);
    }
}
