/*
 * LinearLayout whose width is measured under the height's spec, so an exact height yields a square
 * layout; for example, 150px tall gives 150px wide.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquaredLinearLayoutInverted extends LinearLayout {
    public SquaredLinearLayoutInverted(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
