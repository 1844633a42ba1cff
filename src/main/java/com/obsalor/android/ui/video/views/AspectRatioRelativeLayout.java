/*
 * RelativeLayout whose height in portrait orientation is its offered width times a ratio, chosen
 * from an integer attribute code. Other orientations use the offered size exactly as given. The
 * thumbnail views below extend it and inherit this sizing.
 */
package com.obsalor.android.ui.video.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;

/**
 * Simple RelativeLayout with a layout preference for aspect ratio.
 */
public class AspectRatioRelativeLayout extends RelativeLayout {
    public String tag = this.getClass().getSimpleName();
    private final float screenWidth;
    private final float screenHeight;
    /**
     * Height-to-width factor. setRatio assigns a value for every code, so the constructor always
     * replaces the screen-based starting value.
     */
    private float ratio;

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        screenWidth = AppUtils.getScreenWidth(context);
        screenHeight = AppUtils.getScreenHeight(context);
        // Computed from the screen dimensions, but always overwritten by the setRatio call below.
        ratio = (float) (screenWidth / screenHeight) * 1f;

        TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioRelativeLayout, 0, 0);
        try {
            // A missing attribute reads as 0, which setRatio maps to 9/16.
            int ratio = styles.getInteger(0, 0);
            Logger.logDebug(this.tag, "Aspect ratio: Ratio: " + ratio);
            this.setRatio(ratio);
        } finally {
            styles.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With the default 9/16, a width of 720 gives a height of 405.
        int calculatedHeight = (int) (originalWidth * ratio);

        int finalWidth = originalWidth;
        int finalHeight = originalHeight;

        // Only portrait uses the computed height. Landscape and undefined orientations keep the
        // offered height.
        switch(getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                finalHeight = calculatedHeight;
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
            default:
                break;
        }

        // Both dimensions are passed as EXACTLY, so the children are laid out within exactly this
        // size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Code 1 gives a height of a quarter of the width, 43 gives 3/4, and every other code gives
     * 9/16.
     */
    public void setRatio(int ratio) {
        switch(ratio) {
            case 1:
                this.ratio = (float) (1f / 4f); // Height to width, literally
                break;
            case 43:
                this.ratio = (float) (3f / 4f);
                break;
            case 169:
            default:
                this.ratio = (float) (9f / 16f);
                break;
        }
    }
}
