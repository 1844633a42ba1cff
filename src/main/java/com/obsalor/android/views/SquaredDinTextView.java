/*
 * Makes a DIN-font text view square: it passes its width measure spec for both dimensions, so the
 * height is measured with the same size and mode as the width.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;

import strafe.fonts.DinTextView;

/**
 * A DIN-font text view whose height always equals its width.
 */
public class SquaredDinTextView extends DinTextView {

    public SquaredDinTextView(Context context) {
        super(context);
    }

    public SquaredDinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
