/*
 * A LinearLayout whose height can be pinned with setForcedHeight; a pinned height of 0 means the
 * parent's height is used as normal. The height passed down to the children is remembered for
 * getCurrentHeight.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ForceHeightLinearLayout extends LinearLayout {

    private int mForcedHeight = 0;
    private int mHeight = 0;
    private int mId = 0;

    public ForceHeightLinearLayout(Context context) {
        super(context);
    }

    public ForceHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ForceHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForcedHeight(int height, int id) {
        mForcedHeight = height;
        mId = id;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mForcedHeight;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);

        if (mForcedHeight == 0) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        // Remembers the last height passed on. The parent's measure mode is kept for the children,
        // and a pinned height is then set as the final height.
        mHeight = height;

        // Example: with a pinned height of 300 and a parent spec of AT_MOST 1000, the children are
        // measured against AT_MOST 300. The override below then makes the final height exactly
        // 300.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, mode));

        if (mForcedHeight != 0) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    /**
     * Returns the height last passed to the children during measuring, which can differ from the
     * measured height when nothing is pinned.
     */
    public int getCurrentHeight() {
        return mHeight;
    }
}
