package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class StrafeProgressView extends AppCompatImageView {
    private boolean isDestroyed = false;
    // Bound to the looper of the thread that creates the view, normally the main thread.
    private final Handler handler = new Handler();

    public StrafeProgressView(Context context) {
        this(context, null, 0);
    }

    public StrafeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.drawable.strafe_logo_animated_vector);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDestroyed = false;
        // Starts the loop at once. Each run then reschedules itself 1250 ms later.
        start(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending run is removed, so a later attach, which resets the flag, starts one loop
        // again instead of adding a second.
        isDestroyed = true;
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    // Replays the animated logo and reschedules itself until the view is detached
    private Runnable runnable = () -> {
        if (!isDestroyed && getContext() != null) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                if (drawable instanceof Animatable) {
                    Animatable vectorDrawable = (Animatable) drawable;
                    vectorDrawable.start();
                }
            }
            start(1250);
        }
    };

    public void start(long delay) {
        if (!isDestroyed) {
            handler.postDelayed(runnable, delay);
        }
    }
}
