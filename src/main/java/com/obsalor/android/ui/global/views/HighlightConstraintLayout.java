package com.obsalor.android.ui.global.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that can draw attention to itself: pulse briefly fades a light highlight in
 * over its background and back out.
 */
public class HighlightConstraintLayout extends ConstraintLayout {
    private ValueAnimator pulseAnimator;

    public HighlightConstraintLayout(Context context) {
        super(context);
    }

    public HighlightConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
            setForegroundCompat(Color.argb(alpha, 255, 255, 255));
        });
        pulseAnimator.start();
    }

    private void setForegroundCompat(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            setForeground(new android.graphics.drawable.ColorDrawable(color));
        }
    }
}
