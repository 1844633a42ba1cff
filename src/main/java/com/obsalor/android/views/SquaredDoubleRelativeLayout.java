/*
 * Measures as a RelativeLayout exactly twice as tall as it is wide; the incoming height is read
 * but never used.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquaredDoubleRelativeLayout extends RelativeLayout{
    public SquaredDoubleRelativeLayout(Context context) {
        super(context);
    }

    public SquaredDoubleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredDoubleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);


        int finalWidth = originalWidth;
        // Height comes from width alone: 360 wide gives 720 tall, whatever height size or mode the
        // parent passes.
        int finalHeight = originalWidth * 2;



        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        );

    }
}
