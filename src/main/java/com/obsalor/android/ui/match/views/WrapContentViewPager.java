package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height wraps its content. The height is taken from the page at the follow
 * index, or from the current page when the follow index is -1 (the default), and is measured
 * again when the page changes.
 */
public class WrapContentViewPager extends ViewPager {
    private int followPageIndex = -1;

    public WrapContentViewPager(Context context) {
        this(context, null);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    public int getFollowPageIndex() {
        return followPageIndex;
    }

    public void setFollowPageIndex(int index) {
        this.followPageIndex = index;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // Let the pager lay out its children first, so the followed page is attached.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int index = followPageIndex >= 0 ? followPageIndex : getCurrentItem();
            int height = 0;
            View page = index < getChildCount() ? getChildAt(index) : null;
            if (page != null) {
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = page.getMeasuredHeight();
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
