package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Simple LinearLayout that measures itself as a square, using its width.
 */

public final class SquaredLinearLayout extends LinearLayout {

    public SquaredLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so an exact width gives an equal height
        // and the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
