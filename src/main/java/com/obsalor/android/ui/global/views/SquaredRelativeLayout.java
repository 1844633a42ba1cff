/*
 * RelativeLayout that sizes itself from its measure specs and the screen orientation, and can
 * resize its children into equal square cells. Two XML flags, forceSquare and distributeSpace, are
 * read once in the constructor. onMeasure first settles measuredWidth and measuredHeight, then,
 * when distributeSpace is set, remeasures every child from measuredWidth.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

public class SquaredRelativeLayout extends RelativeLayout {
    private boolean forceSquare;
    private int measuredWidth;
    private int measuredHeight;
    private boolean distributeChildren;

    public SquaredRelativeLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredRelativeLayout(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        distributeChildren = false;
        forceSquare = false;

        TypedArray typed = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.SquaredRelativeLayout, 0, 0);
        try {
            this.distributeChildren = typed.getBoolean(R.styleable.SquaredRelativeLayout_distributeSpace, false);
            this.forceSquare = typed.getBoolean(R.styleable.SquaredRelativeLayout_forceSquare, false);
        } finally {
            typed.recycle();
        }

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // forceSquare measures both sides under the height spec and keeps whatever sizes
        // RelativeLayout reports.
        if (forceSquare) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
        } else {
            measuredWidth = width;
            measuredHeight = height;

            // Portrait gives a square of width by width; landscape, and any other orientation
            // value, keeps the spec sizes. Sizes come from the specs even when their mode is not
            // EXACTLY.
            final int rotation = getResources().getConfiguration().orientation;

            switch (rotation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    measuredWidth = width;
                    measuredHeight = width;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    measuredWidth = width;
                    measuredHeight = height;
                    break;
            }

            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            );
        }
        // Each child becomes a square cell of measuredWidth/count, replacing the size
        // RelativeLayout measured, and gets a fifth of that as padding. Example: width 500 and 5
        // children give 100px cells with 20px padding. The padding goes on the child's own
        // children when the child is a non-empty ViewGroup, otherwise on the child itself. With no
        // children the loop never runs, so count is never used as a divisor.
        if (distributeChildren) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                int padding;

                padding = ((measuredWidth / count) ) / 5;

                final View child = getChildAt(i);

                final int childSize = (measuredWidth / count);

                child.measure(
                        MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
                );

                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                    final ViewGroup childGroup = (ViewGroup) child;
                    for (int j = 0; j < childGroup.getChildCount(); j++) {
                        childGroup.getChildAt(j).setPadding(padding, padding, padding, padding);
                    }
                } else {
                    child.setPadding(padding, padding, padding, padding);
                }
            }
        }
    }
}
