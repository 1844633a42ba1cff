/*
 * A CloudinaryView that measures as a square whose side comes from the width spec.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elrirel.android.views.CloudinaryView;

public class SquaredImageViewInverted extends CloudinaryView {
   int mPadding = 0;
    int mOriginalPadding;
    public SquaredImageViewInverted(Context context) {
        super(context, null);
    }

    public SquaredImageViewInverted(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredImageViewInverted(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPadding(int padding) {
        if (mPadding != padding) {
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both axes and the measured width is then set for both
        // dimensions, so a 300 width gives a 300 by 300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int width = getMeasuredWidth() + 0;
        int height = getMeasuredHeight() + 0;
        setMeasuredDimension(width, width);
    }
}
