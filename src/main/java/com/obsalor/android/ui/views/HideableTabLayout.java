/*
 * Tab layout that keeps a visibility flag, a 225 ms duration and a 56 dp height in pixels.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;

public class HideableTabLayout extends CustomFontTabLayout {

    private final long animationDurationMs = 225;

    private boolean visible = true;

    public HideableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getTotalHeight() {
        return dpToPx(56);
    }

    protected int dpToPx(float dpValue) {
        // At 480 dpi the factor is 3, so 56 dp gives 168 px; any fraction is truncated.
        float scaleFactor = getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scaleFactor);
    }
}
