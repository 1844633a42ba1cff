/*
 * LinearLayout whose height is measured under the width's spec, so an exact width yields a square
 * layout; for example, 200px wide gives 200px tall.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquaredLinearLayout extends LinearLayout {
    public SquaredLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
