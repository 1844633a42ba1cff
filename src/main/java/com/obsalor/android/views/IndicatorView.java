/*
 * Oval image view filled with a flat color, set by setActive from one color resource when active
 * and another when not.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obsalor.android.R;

public class IndicatorView extends RoundedImageView {

    public IndicatorView(Context context) {
        super(context);
        init();
        // Called after init in both constructors, so the image is always clipped to an oval.
        setOval(true);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setOval(true);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cell_indicator, null, false);
    }

    public void setActive(boolean active) {
        // Each call replaces the image with a new ColorDrawable, so the oval clipping applies to
        // the plain color.
        setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), active ? R.color.bright_100 : R.color.bright_600)));
    }

}
