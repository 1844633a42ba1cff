/*
 * A card view whose width always follows its measured height, so it lays out as a square sized by
 * the vertical constraint.
 */
package com.obsalor.android.ui.matchshare.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquaredCardViewInverted extends CardView {
    public SquaredCardViewInverted(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measures from the height and makes the card square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
        // Example: a height spec of exactly 120px gives a 120 by 120 card, whatever width the
        // parent offered.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
}
