/*
 * Forces a measured height on a LinearLayout. A nonzero height given to setForcedSize replaces the
 * height the parent offers while the children are measured, and then becomes the measured height;
 * getCurrentHeight reports the height last used.
 */
package com.obsalor.android.ui.event.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that measures itself with a forced height, if one is set.
 */
public class ForceHeightLinearLayout extends LinearLayout
{
    private int forcedWidth = 0;
    private int forcedHeight = 0;
    private int currentHeight = 0;

    public ForceHeightLinearLayout(Context context, AttributeSet set)
    {
        super(context, set);
    }

    public void setForcedSize(int height, int width)
    {
        this.forcedHeight = height;
        this.forcedWidth = width;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    /**
     * Example: a forced height of 300 under a parent spec of EXACTLY 500 measures the children
     * against EXACTLY 300 and reports 300; with a forced height of 0, the parent's 500 is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = forcedHeight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (forcedHeight == 0)
        {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        currentHeight = height;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode));

        if (forcedHeight != 0)
        {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
