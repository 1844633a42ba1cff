/*
 * Gives SwipeRefreshLayout a white spinner on the app's dark_300 circle. The one-argument
 * constructor forwards null attributes to the two-argument one, so both construction paths set the
 * same colours.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class CustomAnimSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomAnimSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomAnimSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.dark_300));
        setColorSchemeColors(Color.WHITE);
    }
}
