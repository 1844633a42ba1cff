/*
 * A RelativeLayout that becomes square in portrait, using the width for both sides, and keeps the
 * incoming sizes in landscape. When flag index 1 of the AspectRatioRelativeLayout styleable is
 * set, it then remeasures each direct child as an equal square whose side is the width divided by
 * the child count. It pads that child, or each of that child's own children, by a fifth of the
 * square's side.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

public class SquaredRelativeLayout extends RelativeLayout {

    private int finalWidth;
    private int finalHeight;
    // Forces children to equal squares and pads them, or their own children if they have any
    private boolean mFixedChildren = false;

    public SquaredRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public SquaredRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only index 1 of the AspectRatioRelativeLayout styleable is read, as the fixed-children
        // flag.
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AspectRatioRelativeLayout, 0, 0);

        try {
            mFixedChildren = typedArray
                    .getBoolean(1, false);

        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        finalWidth = originalWidth;
        finalHeight = originalHeight;

        // Orientations other than landscape and portrait fall through with the incoming width and
        // height.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                finalWidth = originalWidth;
                finalHeight = originalHeight;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                finalWidth = originalWidth;
                // In portrait the height is taken from the width, so 1080 wide gives 1080 by 1080.
                finalHeight = originalWidth;
                break;
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
                );


        // This runs after super.onMeasure, so the child sizes set here replace the measured sizes
        // RelativeLayout gave those children.
        if (mFixedChildren) {
            int childCount = getChildCount();

            for (int i = 0; i < childCount; i++) {
                // A width of 1000 with 4 children gives 250 squares with 50 padding, and both
                // divisions truncate. The loop body runs only when childCount is above 0, so it
                // never divides by zero.
                int childSize = finalWidth / childCount;
                int childPadding = childSize / 5;
                View v = getChildAt(i);
                v.measure(
                        MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
                );

                // A non-empty ViewGroup child passes the padding to its own children, one level
                // deep, and keeps its own padding.
                if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                    ViewGroup vg = (ViewGroup) v;

                    for (int ii = 0; ii < vg.getChildCount(); ii++) {
                        View vv = ((ViewGroup) v).getChildAt(ii);
                        vv.setPadding(
                                childPadding,
                                childPadding,
                                childPadding,
                                childPadding
                        );
                    }
                } else {
                    v.setPadding(
                            childPadding,
                            childPadding,
                            childPadding,
                            childPadding
                    );
                }
            }
        }
    }
}
