/*
 * Draws a circular colour swatch. A layout with a foreground image and a background image is
 * inflated, and an oval GradientDrawable is rebuilt whenever the fill colour, border colour,
 * selected border colour or selection flag changes. A colour of 0 reveals the background image
 * behind the oval.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Utils;

public class ColorBlob extends RelativeLayout {

    private AppCompatImageView mImageView;

    private AppCompatImageView mImageViewBackground;

    /**
     * Zero is the default and is treated by setDrawable as "no colour", which shows the background
     * image.
     */
    private int mColor = 0;

    private int mBorderColor = 0;

    private int mSelectedBorderColor = 0;

    private boolean mSelected;

    /**
     * Only the code constructor exists, so the inflation in init always runs before any setter
     * redraws.
     */
    public ColorBlob(Context context) {
        super(context);

        init();
    }

    public void setColor(int color) {
        mColor = color;

        setDrawable();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;

        setDrawable();
    }

    public void setSelectedBorderColor(int color) {
        mSelectedBorderColor = color;

        setDrawable();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_config_color_blob, this);

        mImageView = (AppCompatImageView) findViewById(R.id.colorblob);
        mImageViewBackground = (AppCompatImageView) findViewById(R.id.colorblob_bg);
    }

    /**
     * The flag is kept in mSelected for setDrawable; selection thickens the stroke and switches to
     * the selected border colour.
     */
    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;

        setDrawable();
    }

    public int getColor() {
        return mColor;
    }

    private void setDrawable() {
        final Resources res = getContext().getResources();

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(mColor);
        // The stroke is 3dp when selected and 1dp otherwise, converted to pixels and truncated;
        // e.g. at density 2.0 a selected blob gets a 6px stroke.
        gd.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSelected ? 3 : 1, res.getDisplayMetrics()), mSelected ? mSelectedBorderColor : mBorderColor);

        // The check compares the raw int, so fully transparent black (0x00000000) is the one value
        // that shows the background image.
        if (getColor() == 0) {
            Utils.setVisibility(mImageViewBackground,  VISIBLE);
        } else {
            Utils.setVisibility(mImageViewBackground,  INVISIBLE);
        }

        mImageView.setImageDrawable(gd);
    }
}
