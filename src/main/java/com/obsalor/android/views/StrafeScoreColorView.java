/*
 * An empty LinearLayout whose constructors all chain to the three-argument form.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StrafeScoreColorView extends LinearLayout {

    public StrafeScoreColorView(Context context) {
        this(context, null);
    }

    public StrafeScoreColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeScoreColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
