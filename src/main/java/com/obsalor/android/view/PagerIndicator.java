/*
 * A small page dot: a 4dp square with 2dp left and right margins, drawn on a round indicator
 * background. Its opacity shows whether its page is the current one.
 */
package com.obsalor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Utils;

public class PagerIndicator extends LinearLayout {

    public PagerIndicator(Context context) {
        super(context);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.page_indicator, null, false);

        // Sizes are converted from dp so the dot keeps the same physical size across screen
        // densities.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams((int) Utils.convertDpToPixel(4, getContext()), (int) Utils.convertDpToPixel(4, getContext()));
        lParams.leftMargin = (int) Utils.convertDpToPixel(2, getContext());
        lParams.rightMargin = (int) Utils.convertDpToPixel(2, getContext());
        setLayoutParams(lParams);

        setBackgroundResource(R.drawable.indicator_game_round);

    }

    public void setIndicatorSelected(boolean selected) {
        // Selected dots are fully opaque and the rest half transparent, so only the current page
        // stands out.
        setAlpha(selected ? 1f : 0.5f);
    }
}
