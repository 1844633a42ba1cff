/*
 * A RelativeLayout measured as a square based on its own measured width: it measures normally,
 * then sets the height equal to the width. It also creates an anti-aliased Paint and calls
 * setWillNotDraw(false), which a ViewGroup needs before its onDraw is called.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elrirel.android.utilities.Utils;

public class SquaredRelativeLayoutNumeroDos extends RelativeLayout {
    private float cornerRadius;
    private Bitmap maskBitmap;
    private Paint paint;
    private Paint borderPaint;

    int newWidth;
    int newHeight;


    public SquaredRelativeLayoutNumeroDos(Context context) {
        this(context, null, 0);
    }

    public SquaredRelativeLayoutNumeroDos(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredRelativeLayoutNumeroDos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        setWillNotDraw(false);

        float borderSize = Utils.dip(context, 4);


    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the original specs, so they are not remeasured to the
        // final square: a 400 by 250 result becomes 400 by 400.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width =  getMeasuredWidth();
        newWidth = width;
        newHeight = newWidth;

        setMeasuredDimension(newWidth, newHeight);

    }


}
