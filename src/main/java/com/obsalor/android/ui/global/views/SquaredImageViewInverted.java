/*
 * Image view measured as a square whose side follows the width. The width spec is used for both
 * dimensions, then both are set to the measured width plus extraSpace, which starts at 0. setColor
 * applies a color filter only when the color changes.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elrirel.android.views.CloudinaryView;

public class SquaredImageViewInverted extends CloudinaryView {
    int extraSpace;
    private int color = 0;
    private float ratio = 1;

    public SquaredImageViewInverted(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        extraSpace = 0;
    }

    public void setPadding(int padding) {
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        final int mW = getMeasuredWidth();
        final int mH = getMeasuredHeight();

        final int size = mW + extraSpace;
        setMeasuredDimension(size, size);
    }

    public void setColor(final int color) {
        // color starts at 0, so calling setColor(0) before any other color applies no filter.
        if (this.color != color) {
            this.color = color;
            setColorFilter(color);
        }
    }
}
