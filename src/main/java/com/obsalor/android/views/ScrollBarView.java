/*
 * Draws a scroll indicator as a single bright_500 child View inside this FrameLayout, with its
 * height and top margin set by scroll. A one-shot global layout listener waits for the first
 * nonzero height, records the view's size, sizes the indicator through scroll and then hides the
 * bar; every later scroll call makes it visible again. The listener and scroll share
 * mWrapperHeight and mIndicatorWidth, so any scroll call before the first layout uses their
 * initial values.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Utils;

public class ScrollBarView extends FrameLayout {

    private View mIndicator;

    private int mWrapperHeight = getHeight();
    private int mIndicatorWidth = getWidth();
    private int mIndicatorHeight;


    public ScrollBarView(@NonNull Context context) {
        this(context, null, 0);
    }

    public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (mWrapperHeight > 0) {
            mIndicatorHeight = mWrapperHeight / 10;
        }

        mIndicator = new View(context);
        mIndicator.setLayoutParams(
                new LayoutParams(mIndicatorWidth, mIndicatorHeight)
        );
        mIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.bright_500));

        addView(mIndicator);


        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getHeight() != 0) {
                    mWrapperHeight = getHeight();
                    mIndicatorWidth = getWidth();
                    mIndicatorHeight = mWrapperHeight / 10;
                    // With percentage 0 and one item, the indicator covers the full height from
                    // the top; the bar is then hidden until the caller scrolls.
                    scroll(0, mWrapperHeight, 1);
                    Utils.setVisibility(ScrollBarView.this, View.INVISIBLE);
                    // Removing the listener limits this setup to the first laid-out pass, so later
                    // size changes do not update mWrapperHeight or mIndicatorWidth.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void scroll(float percentage, float totalHeight, int itemCount) {
        Utils.setVisibility(this, View.VISIBLE);

        // The indicator height is totalHeight / itemCount, truncated: 1000 over 4 items gives 250.
        // An itemCount of 0 gives float infinity, which casts to Integer.MAX_VALUE.
        float x = totalHeight / itemCount;
        float y = x * 1;

        mIndicatorHeight = (int) y;

        LayoutParams indParams = new LayoutParams(mIndicatorWidth, mIndicatorHeight);
        // percentage maps over the free travel: with a 1000 wrapper and a 250 indicator, 0.4 gives
        // a topMargin of 300, 0 pins the indicator to the top and 1 pins it to the bottom.
        indParams.topMargin = (int) ((mWrapperHeight - mIndicatorHeight) * percentage);
        mIndicator.setLayoutParams(indParams);
    }
}
