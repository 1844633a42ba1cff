/*
 * A text view that is always as tall as it is wide.
 */
package com.obsalor.android.ui.global.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquaredTextView extends AppCompatTextView {

    public SquaredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquaredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        // This runs after the normal measure, so the width honours the parent's constraints while
        // the height spec is ignored: a 120 by 40 result becomes 120 by 120.
        setMeasuredDimension(width, width);
    }
}
