/*
 * A thin vertical separator: the divider_vertical drawable as background, with layout params 1 dp
 * wide and as tall as the parent assigned at construction, which hold until a parent or caller
 * sets others.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import com.obsalor.android.R;

public final class DividerVerticalView extends View {
    public DividerVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(AppUtils.getDrawableCompat(context, R.drawable.divider_vertical));
        setLayoutParams(new ViewGroup.LayoutParams(AppUtils.getCachedDpPixels(context, 1), ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
