package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView whose height follows its width at a fixed ratio (height = width * ratio), so a banner
 * keeps its shape on every screen width. The ratio defaults to that of a 320 x 50 banner.
 */
public class RatioWebView extends WebView {

    private float ratio = 50f / 320f;

    public RatioWebView(Context context) {
        super(context);
    }

    public RatioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(width * ratio), MeasureSpec.EXACTLY));
    }
}
