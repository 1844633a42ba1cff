/*
 * Shows the progress drawable stretched to the view's bounds, and while the view is attached and
 * visible, calls start() on it about once a second if it is Animatable. ProgressTicker is a
 * Runnable that re-posts itself through a Handler. Attach and visible states start the loop, while
 * detach and other visibility values stop it.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

import java.lang.ref.WeakReference;

public class StrafeProgressView extends AppCompatImageView {

    @NonNull
    private final ProgressTicker ticker;

    public StrafeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The ticker holds only a weak reference, so its pending posts do not keep the view
        // reachable.
        ticker = new ProgressTicker(this);
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.drawable.progress);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ticker.startTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        ticker.stopTicking();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE, including INVISIBLE, stops the loop.
        if (visibility == VISIBLE) {
            ticker.startTicking();
        } else {
            ticker.stopTicking();
        }
    }


    private static class ProgressTicker implements Runnable {

        @NonNull
        private final WeakReference<AppCompatImageView> viewRef;
        @NonNull
        private final Handler handler;

        private boolean running = false;

        private ProgressTicker(@NonNull AppCompatImageView view) {
            viewRef = new WeakReference<>(view);
            // The no-argument Handler binds to the Looper of the thread that builds the view. For
            // views this is normally the UI thread, where run touches the drawable.
            handler = new Handler();
        }

        private void scheduleNextFrame() {
            if (running) {
                // run re-posts itself through here every 1000 ms until stopTicking clears running.
                handler.postDelayed(this, 1000);
            }
        }

        private void startTicking() {
            if (!running) {
                // The running flag keeps repeated startTicking calls, such as from attach and then
                // setVisibility, from posting more than one loop.
                handler.post(this);
                running = true;
            }
        }

        private void stopTicking() {
            running = false;
            // A null token removes every pending callback and message on this handler, so no run
            // fires after a stop.
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            final AppCompatImageView view = viewRef.get();
            // If the view has been collected or its drawable is not Animatable, nothing is
            // rescheduled and the loop ends.
            if (view != null) {
                final Drawable drawable = view.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                    scheduleNextFrame();
                }
            }
        }
    }
}
