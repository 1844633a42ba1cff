/*
 * Image view that measures normally, then sets both width and height to the measured height plus
 * extraSpace, which starts at 0.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elrirel.android.views.CloudinaryView;

public class SquaredImageView extends CloudinaryView {
    int extraSpace;

    public SquaredImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        extraSpace = 0;
    }

    public void setPadding(int padding) {
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int mW = getMeasuredWidth();
        final int mH = getMeasuredHeight();

        // Example: a measured height of 120 gives 120 by 120, whatever width the parent offered.
        final int size = mH + extraSpace;
        setMeasuredDimension(size, size);
    }
}
