package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class SquaredImageButton extends AppCompatImageButton {
    public SquaredImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both measured dimensions are taken from the measured height. The width offered by the parent is
     * ignored.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
}
