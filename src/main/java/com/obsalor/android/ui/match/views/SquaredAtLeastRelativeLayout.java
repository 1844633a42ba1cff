/*
 * Sets a minimum height from the screen width at construction. It also registers a global-layout
 * listener that records the first positive height and then unregisters itself.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.util.AppUtils;

/**
 * A relative layout with a minimum height of half the screen width.
 * Records its height after the first layout pass.
 */
public class SquaredAtLeastRelativeLayout extends RelativeLayout {

    private boolean laidOut = false;
    private int laidOutHeight;

    public SquaredAtLeastRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredAtLeastRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Integer division: a 1080-pixel-wide screen gives 540, and 1081 also gives 540.
        setMinimumHeight(AppUtils.getScreenWidth(context) / 2);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes that leave the height at 0 are skipped, so the listener stays
                // registered until a positive height is seen.
                if (getHeight() > 0) {
                    laidOut = true;
                    laidOutHeight = getHeight();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
