/*
 * Layout that switches between an image view and a text button by sliding one out while the other
 * slides in. animateState records the mode and runs paired alpha and translation animations, and
 * can also set the hidden child GONE; setIsImage applies a mode at once and leaves both children
 * visible.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

import app.util.AppUtils;
import app.util.Logger;
import app.util2.Interpolators;

public class ToggleImageAndTextButton extends LinearLayout {

    private final AppCompatImageView imageView;
    private final AppCompatButton textButton;
    private final String TAG = "ToggleImageAndTextButton";

    private boolean isImage = true;

    public ToggleImageAndTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleImageAndTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131558962, this, true);

        this.imageView = (AppCompatImageView) findViewById(R.id.imageView);
        this.textButton = (AppCompatButton) findViewById(R.id.textButton);

        setIsImage(true);
    }

    public void animateState(final boolean image, final boolean animate, final boolean animateVisibility) {
        Logger.logDebug(TAG, "IsImage: " + image);
        this.isImage = image;

        final float hideOffset;
        // Before the first layout the height is 0, so a 200 px offset is used to move the hidden
        // child away.
        if (getHeight() == 0)
            hideOffset = 200;
        else
            hideOffset = getHeight();

        // In image mode the text slides up out of view; in text mode the image slides down. With
        // animate false the duration is 1 ms, so the switch looks immediate.
        if (isImage) {
            this.textButton.animate()
                    .alpha(0f)
                    .translationY(-hideOffset)
                    .setInterpolator(Interpolators.FAST_OUT_LINEAR_IN)
                    .setDuration(animate ? 225 : 1)
                    .start();

            this.imageView.animate()
                    .alpha(1f).translationY(0)
                    .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                    .setDuration(animate ? 225 : 1)
                    .start();
        }
        else {
            this.textButton.animate()
                    .alpha(1f).translationY(0)
                    .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                    .setDuration(animate ? 225 : 1)
                    .start();

            this.imageView.animate()
                    .alpha(0f)
                    .translationY(hideOffset)
                    .setInterpolator(Interpolators.FAST_OUT_LINEAR_IN)
                    .setDuration(animate ? 225 : 1)
                    .start();
        }

        // With animateVisibility false both children stay VISIBLE and only alpha and translation
        // hide one; with it true the hidden child is set GONE right away, before its fade-out
        // plays.
        if (animateVisibility) {
            if (isImage) {
                AppUtils.setVisibilityIfChanged(this.textButton, View.GONE);
                AppUtils.setVisibilityIfChanged(this.imageView, View.VISIBLE);
            } else {
                AppUtils.setVisibilityIfChanged(this.textButton, View.VISIBLE);
                AppUtils.setVisibilityIfChanged(this.imageView, View.GONE);
            }
        } else {
            AppUtils.setVisibilityIfChanged(this.imageView, View.VISIBLE);
            AppUtils.setVisibilityIfChanged(this.textButton, View.VISIBLE);
        }
    }

    public void setImage(int resId) {
        this.imageView.setImageResource(resId);
    }

    /**
     * Calls animateState with no animation and no visibility change, so the hidden child stays
     * VISIBLE at alpha 0.
     */
    public void setIsImage(boolean val) {
        this.animateState(val, false, false);
    }

    public void setText(String text) {
        this.textButton.setText(text);
    }

}
