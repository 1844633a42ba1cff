package com.obsalor.android.ui.global.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that can draw attention to its content: pulse briefly fades a light highlight in
 * over it and back out.
 */
public class HighlightFrameLayout extends FrameLayout {
    private ValueAnimator pulseAnimator;

    public HighlightFrameLayout(Context context) {
        super(context);
    }

    public HighlightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fades a translucent white highlight in and out once over the given duration.
     */
    public void pulse(long duration) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = ValueAnimator.ofInt(0, 96, 0);
        pulseAnimator.setDuration(duration);
        pulseAnimator.addUpdateListener(animation -> {
            int alpha = (Integer) animation.getAnimatedValue();
            setForeground(new ColorDrawable(Color.argb(alpha, 255, 255, 255)));
        });
        pulseAnimator.start();
    }
}
