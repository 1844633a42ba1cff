/*
 * A toggle button built from two stacked icons. The constructor inflates a layout holding an
 * inactive and an active image view, reads colours, drawables, padding and a duration from XML
 * attributes, and applies them to both views. It then hides the active icon. setState is the only
 * way mState changes: it ignores a repeat of the current state, and otherwise either snaps the
 * active icon's scale to 0 or 1 or runs a ValueAnimator that grows or shrinks it. The inactive
 * icon is never scaled, so the active icon's scale alone decides which look shows.
 */
package com.obsalor.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.Constants;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;

public class StateAnimationButton extends RelativeLayout {
    private String TAG = getClass().getName();

    /**
     * Starts as Inactive, so the final refreshState(false) in the constructor leaves the active
     * icon at scale 0.
     */
    private State mState = State.Inactive;
    private ArrayList<Animation> mAnimations = new ArrayList<>();

    private StateListDrawable mStateListDrawable;
    private StateListDrawable mBgStateListDrawable;

    private Drawable mActiveDrawable;
    private Drawable mInactiveDrawable;

    private Drawable mActiveBgDrawable;
    private Drawable mInactiveBgDrawable;

    private AppCompatImageView mInactiveIconView;
    private AppCompatImageView mActiveIconView;

    private Rect mRect;

    private int mActiveColor, mInactiveColor;
    private int mIconPadding;

    private float mScaleDefault = 1.0f;
    private float mScaleActive = 1.0f;
    private float mScalePressed = 0.8f;

    /**
     * Animation length in milliseconds, read by startAnimations on every run, so setDuration
     * affects the next transition.
     */
    private int mDuration = 100;

    private boolean mIsHolding = false;

    ValueAnimator anim;

    private ScaleAnimation mScaleAnimation;

    public StateAnimationButton(Context context) {
        this(context, null);
    }

    public StateAnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimationButton(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating into this adds the layout's views as children, which the findViewById calls
        // below depend on.
        inflate(context, R.layout.button_state_anim, this);

        mInactiveIconView = (AppCompatImageView) findViewById(R.id.inactive);
        mActiveIconView = (AppCompatImageView) findViewById(R.id.active);

        // Default padding, which the iconPadding attribute can replace below.
        mIconPadding = Utils.dip(context, 8);

        // Load attributes
        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.StateAnimationButton, 0, 0);

            try {
                // The local names are crossed with the attributes, and
                // setActiveColor/setInactiveColor below cross them back. The net effect is that
                // the activeColor attribute tints the active icon and inactiveColor tints the
                // inactive one, with gray for either when unset.
                int activeColor = a.getColor(R.styleable.StateAnimationButton_inactiveColor, Color.GRAY);
                int inactiveColor = a.getColor(R.styleable.StateAnimationButton_activeColor, Color.GRAY);

                setActiveColor(inactiveColor);
                setInactiveColor(activeColor);

                int duration = a.getInt(R.styleable.StateAnimationButton_duration, mDuration);
                // A zero or negative value is ignored, keeping the 100 ms default.
                if (duration > 0) {
                    setDuration(duration);
                }

                Drawable activeDrawable = a.getDrawable(R.styleable.StateAnimationButton_activeDrawable);
                Drawable inactiveDrawable = a.getDrawable(R.styleable.StateAnimationButton_inactiveDrawable);

                Drawable activeBgDrawable = a.getDrawable(R.styleable.StateAnimationButton_activeBgDrawable);
                Drawable inactiveBgDrawable = a.getDrawable(R.styleable.StateAnimationButton_inactiveBgDrawable);

                setActiveDrawable(activeDrawable);
                setInactiveDrawable(inactiveDrawable);

                setActiveBgDrawable(activeBgDrawable);
                setInactiveBgDrawable(inactiveBgDrawable);

                mIconPadding = a.getDimensionPixelSize(R.styleable.StateAnimationButton_iconPadding, mIconPadding);

                // 1 adds Spin, 2 adds Scale, 3 adds Scale then Spin; 0 or any other value adds
                // nothing.
                int anims = a.getInteger(R.styleable.StateAnimationButton_animation, 0);

                if (anims == 1) {
                    mAnimations.add(Animation.Spin);
                }
                else if (anims == 2) {
                    mAnimations.add(Animation.Scale);
                }
                else if (anims == 3) {
                    mAnimations.add(Animation.Scale);
                    mAnimations.add(Animation.Spin);
                }
            }
            finally {
                // Recycled in finally so the TypedArray is returned even if an attribute read
                // throws.
                a.recycle();
            }

            // Drawables and backgrounds are pushed to the views only here, so without attributes
            // both views keep what the layout gives them.
            mInactiveIconView.setImageDrawable(mInactiveDrawable);
            mActiveIconView.setImageDrawable(mActiveDrawable);
            mActiveIconView.setBackground(mActiveBgDrawable);
            mInactiveIconView.setBackground(mInactiveBgDrawable);
        }

        // SRC_ATOP paints the colour only where the icon has pixels, so each icon keeps its shape
        // but takes a flat tint.
        mActiveIconView.setColorFilter(mActiveColor, PorterDuff.Mode.SRC_ATOP);
        mInactiveIconView.setColorFilter(mInactiveColor, PorterDuff.Mode.SRC_ATOP);

        mActiveIconView.setPadding(mIconPadding, mIconPadding, mIconPadding, mIconPadding);
        mInactiveIconView.setPadding(mIconPadding, mIconPadding, mIconPadding, mIconPadding);

        // Not animated, so the button appears already in its starting state.
        refreshState(false);
    }

    /**
     * Only stores the drawable; the constructor copies it into the active icon view after reading
     * attributes.
     */
    public void setActiveDrawable(Drawable mActiveDrawable) {
        this.mActiveDrawable = mActiveDrawable;
    }

    public void setInactiveDrawable(Drawable mInactiveDrawable) {
        this.mInactiveDrawable = mInactiveDrawable;
    }

    public void setActiveBgDrawable(Drawable mActiveBgDrawable) {
        this.mActiveBgDrawable = mActiveBgDrawable;
    }

    public void setInactiveBgDrawable(Drawable mInactiveBgDrawable) {
        this.mInactiveBgDrawable = mInactiveBgDrawable;
    }

    /**
     * With animate false the active icon's scale jumps straight to 1 when Active or 0 when
     * Inactive.
     */
    private void refreshState(boolean animate) {
        if (animate) {
            startAnimations();
        }
        else {
            mActiveIconView.setScaleX(( mState == State.Active) ? 1 : 0);
            mActiveIconView.setScaleY(( mState == State.Active) ? 1 : 0);
        }
    }

    /**
     * Setting the current state again does nothing, so a running animation is not restarted.
     */
    public void setState(State state, boolean animate) {
        if (state != mState) {
            mState = state;
            refreshState(animate);
        }
    }

    private void startAnimations() {
        float start;
        float end;

        Interpolator interpolator;

        // Active grows the active icon from 0 to 1 with the "in" interpolator; Inactive shrinks it
        // from 1 to 0 with the "out" interpolator.
        if (mState == State.Active) {
            start = 0;
            end = 1f;
            interpolator = Constants.ANIMATION_INTERPOLATOR_IN;
        }
        else {
            start = 1f;
            end = 0;
            interpolator = Constants.ANIMATION_INTERPOLATOR_OUT;
        }

        // A running animator is stripped of its update listener before cancel, so it can no longer
        // write a scale after the new one starts. The new run still begins at its fixed start
        // value; for example, a shrink called at scale 0.5 first jumps to 1.
        if (anim != null && anim.isRunning()) {
            anim.removeAllUpdateListeners();
            anim.cancel();
            anim = null;
        }

        anim = ValueAnimator.ofFloat(start, end);

        anim.setDuration(mDuration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated float is applied to both axes, so the icon scales evenly about its
                // pivot.
                float value = (float) animation.getAnimatedValue();
                mActiveIconView.setScaleY(value);
                mActiveIconView.setScaleX(value);
            }
        });

        anim.start();
    }

    public void setActiveColor(int color) {
        mActiveColor = color;
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
    }

    /**
     * No range check here; the constructor filters non-positive values, but direct callers do not.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public enum Animation {
        Spin, Scale
    }

    public enum State {
        Active, Inactive
    }
}
