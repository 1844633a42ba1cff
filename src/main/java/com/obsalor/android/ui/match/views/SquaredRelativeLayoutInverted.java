package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A square relative layout: the height measure spec is used for both
 * dimensions, so the width matches the height.
 */
public class SquaredRelativeLayoutInverted extends RelativeLayout {
    public SquaredRelativeLayoutInverted(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredRelativeLayoutInverted(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is used for both sides; for example, an exact height of 200 px measures
        // the layout as 200 by 200.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
