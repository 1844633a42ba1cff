/*
 * A LinearLayout that fills itself with the padding_8dp layout, inflated by every constructor
 * through init.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obsalor.android.R;

public class PaddingView extends LinearLayout{
    private boolean mVertical = false;

    public PaddingView(Context context) {
        super(context);
        init();
    }

    public PaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * The vertical flag is stored in mVertical; init inflates the same layout either way.
     */
    public PaddingView(Context context, boolean vertical) {
        super(context);

        mVertical = vertical;

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.padding_8dp, this);
    }
}
