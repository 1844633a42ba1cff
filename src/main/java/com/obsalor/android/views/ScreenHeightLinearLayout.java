/*
 * Measures as a LinearLayout that is at least as tall as the screen: an incoming height smaller
 * than Utils.getScreenHeight is raised to it, and both width and height are then passed to the
 * superclass as EXACTLY.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrirel.android.utilities.Utils;

public class ScreenHeightLinearLayout extends LinearLayout{
    public ScreenHeightLinearLayout(Context context) {
        super(context);
    }

    public ScreenHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        int screenHeight = Utils.getScreenHeight(getContext());



        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int finalHeight = originalHeight;

        // Taller heights are kept: with a screen height of 1920, a 1200 spec becomes 1920 and a
        // 2500 spec stays 2500. A spec whose size is 0 also resolves to the screen height.
        if (originalHeight < screenHeight) {
            finalHeight = screenHeight;
        }



        // EXACTLY replaces the parent's mode, so the layout measures its children against these
        // sizes even when it is wrap_content.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        );
    }
}
