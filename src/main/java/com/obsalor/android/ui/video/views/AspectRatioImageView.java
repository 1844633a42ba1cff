/*
 * Image view whose height in portrait orientation is its offered width times a ratio; in any other
 * orientation it takes exactly the size it is offered. The ratio starts as screen width over
 * screen height. A non-zero custom float attribute then replaces it, or else a preset code passed
 * to setRatio does.
 */
package com.obsalor.android.ui.video.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.views.CloudinaryView;

public class AspectRatioImageView extends CloudinaryView {
    public String tag = this.getClass().getSimpleName();
    /**
     * Height-to-width factor. The constructor overwrites this initial value.
     */
    private float ratio = 0.3f;
    private final float screenWidth;
    private final float screenHeight;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        screenWidth = AppUtils.getScreenWidth(context);
        screenHeight = AppUtils.getScreenHeight(context);
        // For example, a 1080 by 1920 screen gives 0.5625, which stays in effect when neither
        // attribute changes it.
        ratio = (float) (screenWidth / screenHeight) * 1f;

        TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, 0, 0);
        try {
            int ratio = styles.getInteger(0, 0);
            float customRatio = styles.getFloat(1, 0f);
            // A non-zero custom ratio takes priority over the code. The default code 0 matches no
            // case in setRatio, so the screen ratio is kept.
            if(customRatio != 0) {
                this.ratio = customRatio;
            } else {
                this.setRatio(ratio);
            }
        } finally {
            styles.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        // For example, a width of 1080 with ratio 0.75 gives a height of 810; the cast truncates
        // any fraction.
        int calculatedHeight = (int) (originalWidth * ratio);

        int finalWidth = originalWidth;
        int finalHeight = originalHeight;

        switch(getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                finalHeight = calculatedHeight;
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
            default:
                break;
        }

        // Both sizes are forced to EXACTLY, so a parent's AT_MOST or UNSPECIFIED mode is not
        // passed on.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Codes 3, 43 and 169 map to 0.3, 3/4 and 9/16. Any other code leaves the ratio unchanged.
     */
    public void setRatio(int ratio) {
        switch(ratio) {
            case 3:
                this.ratio = 0.3f;
                break;
            case 43:
                this.ratio = (float) (3f / 4f);
                break;
            case 169:
                this.ratio = (float) (9f / 16f);
                break;
        }
    }
}
