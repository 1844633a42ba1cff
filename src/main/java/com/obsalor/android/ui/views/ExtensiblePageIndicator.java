package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator placed beside a ViewPager in the page indicator layout. Its callers only place it
 * in layouts, so it takes no more than the view constructors.
 */
public class ExtensiblePageIndicator extends View {
    public ExtensiblePageIndicator(Context context) {
        super(context);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
