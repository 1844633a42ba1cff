/*
 * Turns the touch stream of one view into pause/resume, tap, long-press and swipe-to-dismiss
 * events for the owner of a token. ACTION_DOWN starts each gesture: it records the start x, clears
 * the flags and schedules the long-press runnable. MOVE, UP and CANCEL then read and reset that
 * shared state. UP and CANCEL always cancel the pending long press and resume the owner.
 */
package com.obsalor.android.ui.main.views;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch handling for a dismissable view: a press pauses (and a release resumes) the owner, a short
 * press is a tap, a long press is reported as such, and a horizontal swipe past half the view's
 * width slides the view out over the given duration when canDismiss allows it; a shorter swipe
 * springs back.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface SwipeCallbacks {
        void onLongPress(Object token);

        void onPause(Object token);

        void onResume(Object token);

        boolean canDismiss(Object token);

        void onTap(View view, Object token);

        /** Called after a swipe slid the view out. */
        default void onDismiss(View view, Object token) {
        }
    }

    private final View view;
    private final Object token;
    private final long animationTime;
    private final SwipeCallbacks callbacks;
    private final int slop;
    /**
     * The handler runs on the main looper, so the delayed long press reaches the callbacks on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private float downX;
    private boolean swiping;
    /**
     * Set once the long press has fired; from then on it blocks both the start of a swipe and the
     * tap on release.
     */
    private boolean longPressed;
    private final Runnable longPressAction = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            callbacks.onLongPress(token);
        }
    };

    public SwipeDismissTouchListener(View view, Object token, long animationTime, SwipeCallbacks callbacks) {
        this.view = view;
        this.token = token;
        this.animationTime = animationTime;
        this.callbacks = callbacks;
        this.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen x is used so the view's own translation, as it follows the finger,
                // does not change the measured distance.
                downX = event.getRawX();
                swiping = false;
                longPressed = false;
                callbacks.onPause(token);
                handler.postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = event.getRawX() - downX;
                // A swipe starts only once the finger has travelled past the touch slop, and never
                // after a long press has fired; starting one cancels the pending long press.
                if (!swiping && Math.abs(deltaX) > slop && !longPressed) {
                    swiping = true;
                    handler.removeCallbacks(longPressAction);
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    // Alpha falls linearly with distance: on a 400 px wide view, a 100 px drag
                    // gives 0.75 and a drag of 400 px or more gives 0. The max(1, ...) avoids
                    // dividing by zero before layout.
                    view.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / Math.max(1, view.getWidth())));
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                handler.removeCallbacks(longPressAction);
                float deltaX = event.getRawX() - downX;
                if (swiping) {
                    // A drag of more than half the width dismisses, for example over 200 px on a
                    // 400 px view, and only if the owner allows it; the slide goes a full width in
                    // the swipe's direction.
                    if (Math.abs(deltaX) > view.getWidth() / 2f && callbacks.canDismiss(token)) {
                        final float target = Math.signum(deltaX) * view.getWidth();
                        view.animate().translationX(target).alpha(0f).setDuration(animationTime)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        callbacks.onDismiss(view, token);
                                    }
                                }).start();
                    } else {
                        view.animate().translationX(0f).alpha(1f).setDuration(animationTime).start();
                    }
                } else if (!longPressed) {
                    callbacks.onTap(view, token);
                }
                swiping = false;
                // Resume is called right away, before any slide-out or spring-back animation has
                // ended.
                callbacks.onResume(token);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressAction);
                if (swiping) {
                    view.animate().translationX(0f).alpha(1f).setDuration(animationTime).start();
                }
                swiping = false;
                callbacks.onResume(token);
                return true;
            default:
                return false;
        }
    }
}
