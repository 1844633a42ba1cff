/*
 * A compound button with an inactive and an active image inflated from a layout. It switches
 * between them by scaling the active image between 0 and 1. The constructor reads colors,
 * drawables, padding and duration from XML attributes through the setters, then applies them to
 * the two images. The setters themselves only store a field. setState stores the new state and
 * calls updateScale, which either sets the scale at once or runs a ValueAnimator through
 * animateTransition.
 */
package com.obsalor.android.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import app.util2.Interpolators;

import com.obsalor.android.R;

import java.util.ArrayList;

public class StateAnimationButton extends RelativeLayout {

    private final AppCompatImageView activeImage;

    private final AppCompatImageView inactiveImage;

    private int activeColor;

    private int inactiveColor;

    /**
     * Starts as Inactive, so the constructor's updateScale(false) begins with the active image at
     * scale 0.
     */
    private State state = State.Inactive;

    private final String tag = getClass().getName();

    private final float activeScale = 1f;

    private final float inactiveScale = 1f;

    private final float pressedScale = 0.8f;

    /**
     * The transition length in milliseconds. The animationDuration attribute replaces it only when
     * that value is positive.
     */
    private int duration = 225;

    private Drawable activeDrawable;

    private Drawable inactiveDrawable;

    private Drawable activeBgDrawable;

    private Drawable inactiveBgDrawable;

    private int padding;

    private final boolean enabled = false;

    private final ArrayList<Animation> animations = new ArrayList<>();

    /**
     * The running transition is kept here so that a new state change can cancel it before starting
     * another.
     */
    ValueAnimator animator;

    public StateAnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this view, which the
        // findViewById calls below depend on.
        View.inflate(context, R.layout.state_animation_button_layout, this);
        inactiveImage = findViewById(R.id.inactive_image_view);
        activeImage = findViewById(R.id.active_image_view);
        // 8dp in pixels is the default padding. The drawablePadding attribute can replace it.
        padding = AppUtils.getCachedDpPixels(context, 8.0F);
        if (attrs != null) {
            TypedArray a = getContext()
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.StateAnimationButton, 0, 0);
            try {
                // Both colors fall back to Color.GRAY when their attribute is absent.
                int color = a.getColor(R.styleable.StateAnimationButton_inactiveColor, Color.GRAY);
                this.setActiveColor(a.getColor(R.styleable.StateAnimationButton_activeColor, Color.GRAY));
                this.setInactiveColor(color);
                int duration = a.getInt(R.styleable.StateAnimationButton_animationDuration, this.duration);
                if (duration > 0) {
                    this.setDuration(duration);
                }
                int activeDrawableRes = a.getResourceId(R.styleable.StateAnimationButton_activeDrawable, -1);
                int inactiveDrawableRes = a.getResourceId(R.styleable.StateAnimationButton_inactiveDrawable, -1);
                int activeBgRes = a.getResourceId(R.styleable.StateAnimationButton_activeBgDrawable, -1);
                int inactiveBgRes = a.getResourceId(R.styleable.StateAnimationButton_inactiveBgDrawable, -1);
                this.setActiveDrawable(AppUtils.getDrawableCompat(context, activeDrawableRes));
                this.setInactiveDrawable(AppUtils.getDrawableCompat(context, inactiveDrawableRes));
                this.setActiveBgDrawable(AppUtils.getDrawableCompat(context, activeBgRes));
                this.setInactiveBgDrawable(AppUtils.getDrawableCompat(context, inactiveBgRes));
                padding = a.getDimensionPixelSize(R.styleable.StateAnimationButton_drawablePadding, padding);
                int animateMode = a.getInteger(R.styleable.StateAnimationButton_animationStyle, 0);
                // 1 = spin, 2 = scale, 3 = both
                if (animateMode == 1) {
                    animations.add(Animation.Spin);
                } else if (animateMode == 2) {
                    animations.add(Animation.Scale);
                } else if (animateMode == 3) {
                    animations.add(Animation.Scale);
                    animations.add(Animation.Spin);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle();
            }
            // Drawables are applied only when attrs exist. Otherwise the images keep whatever the
            // layout gave them.
            inactiveImage.setImageDrawable(this.inactiveDrawable);
            activeImage.setImageDrawable(this.activeDrawable);
            activeImage.setBackground(this.activeBgDrawable);
            inactiveImage.setBackground(this.inactiveBgDrawable);
        }
        // SRC_ATOP tints the opaque pixels of each image with its color and keeps their alpha.
        // This runs even without attrs, in which case the colors are 0.
        activeImage.setColorFilter(this.activeColor, PorterDuff.Mode.SRC_ATOP);
        inactiveImage.setColorFilter(this.inactiveColor, PorterDuff.Mode.SRC_ATOP);
        activeImage.setPadding(this.padding, this.padding, this.padding, this.padding);
        inactiveImage.setPadding(this.padding, this.padding, this.padding, this.padding);
        updateScale(false);
    }

    public void setState(State state, boolean animate) {
        // An unchanged state returns early, so a running animation is not restarted.
        if (state == this.state) {
            return;
        }
        this.state = state;
        updateScale(animate);
    }

    public void setActiveBgDrawable(Drawable activeBgDrawable) {
        this.activeBgDrawable = activeBgDrawable;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setActiveDrawable(Drawable activeDrawable) {
        this.activeDrawable = activeDrawable;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInactiveBgDrawable(Drawable inactiveBgDrawable) {
        this.inactiveBgDrawable = inactiveBgDrawable;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public void setInactiveDrawable(Drawable inactiveDrawable) {
        this.inactiveDrawable = inactiveDrawable;
    }

    public enum State {
        Active,
        Inactive
    }

    public enum Animation {
        Spin,
        Scale
    }

    private void updateScale(boolean animate) {
        boolean goingActive = state == State.Active;
        if (animate) {
            animateTransition();
        } else {
            activeImage.setScaleX(goingActive ? 1f : 0f);
            // Both axes end up at 1 when Active and at 0 otherwise, which hides the active image
            // without animation.
            activeImage.setScaleY(state != State.Active ? 0f : 1f);
        }
    }

    private void animateTransition() {
        boolean goingActive = state == State.Active;
        // The animation runs between the fixed endpoints 0 and 1, not from the current scale. A
        // change made partway through therefore restarts from the opposite endpoint.
        float startScale = (goingActive ? 0f : 1f);
        float endScale = (goingActive ? 1f : 0f);
        // The image grows with LINEAR_OUT_SLOW_IN and shrinks with FAST_OUT_LINEAR_IN.
        Interpolator interpolator = goingActive ? Interpolators.LINEAR_OUT_SLOW_IN : Interpolators.FAST_OUT_LINEAR_IN;
        if (animator != null && animator.isRunning()) {
            // The listeners are removed before cancel so the old animator cannot write a scale
            // after the new one has started.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float newScale = (float) animation.getAnimatedValue();
                // The same animated value goes to both axes on every frame, which keeps the image
                // square-scaled.
                activeImage.setScaleY(newScale);
                activeImage.setScaleX(newScale);
            }
        });
        animator.start();
    }
}
