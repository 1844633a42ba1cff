/*
 * Builds an empty-state panel in code: a bordered square holding a tinted icon, then a centred
 * title and subtitle stacked vertically on white. The constructor creates and adds the three
 * children and reads title, subtitle and icon resource from XML attributes. It then pushes these
 * values through setTitles, setPadding and setIconResource, each of which skips work when the
 * value has not changed. The icon tint depends on which drawable is set. Outside the layout
 * editor, the subtitle shown is replaced with text from DataUtils.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class ScheduleEmptyView extends LinearLayout {

    private GridnikTextView mTitleView;
    private DinTextView mSubTitleView;
    private AppCompatImageView mIconView;

    private String mTitle;
    private String mSubTitle;

    private int mIconResId;
    private int mPadding;

    public ScheduleEmptyView(Context context) {
        this(context, null, 0);
    }

    public ScheduleEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);

        // The icon box is 100 square with 8 of inner padding, both passed through Utils.dip; for
        // one specific icon the 8 is negated further down.
        int iconSize = Utils.dip(context, 100);
        int iconPad = Utils.dip(context, 8);

        RelativeLayout wrapper = new RelativeLayout(context);
        wrapper.setBackgroundResource(R.drawable.round_black_line);
        wrapper.setPadding(iconPad, iconPad, iconPad, iconPad);

        // These are LinearLayout params because the wrapper is added directly to this vertical
        // layout; topMargin pushes the icon box down from the top.
        LayoutParams wrp =
                new LayoutParams(iconSize, iconSize);
        wrp.topMargin = Utils.dip(context, 80);

        mIconView = new AppCompatImageView(context);
        mIconView.setColorFilter(ContextCompat.getColor(context, R.color.dark_300));
        mIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The icon fills the wrapper's padded area, and FIT_CENTER keeps its aspect ratio inside
        // it.
        RelativeLayout.LayoutParams icp =
                new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, // width
                        LayoutParams.MATCH_PARENT); // height

        wrapper.addView(mIconView, icp);

        int textMargin = Utils.dip(context, 32);
        int titleMargin = Utils.dip(context, 24);

        mTitleView = new GridnikTextView(context);
        mTitleView.setFont("gridnik_medium.otf", false);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitleView.setTextColor(ContextCompat.getColor(context, R.color.dark_400));

        LayoutParams tp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, // width
                LayoutParams.WRAP_CONTENT); // height

        tp.leftMargin = textMargin;
        tp.rightMargin = textMargin;
        tp.topMargin = titleMargin;

        mSubTitleView = new DinTextView(context);
        mSubTitleView.setGravity(Gravity.CENTER);
        mSubTitleView.setTextColor(ContextCompat.getColor(context, R.color.bright_700));

        LayoutParams sp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, // width
                LayoutParams.WRAP_CONTENT); // height
        sp.leftMargin = textMargin;
        sp.rightMargin = textMargin;
        // The subtitle sits closer to the title than the title sits to the icon: a titleMargin of
        // 36 gives 36 * 0.66 = 23.76, truncated to 23.
        sp.topMargin = (int) (titleMargin * 0.66);

        // The order of the addView calls sets the vertical order: icon box, then title, then
        // subtitle.
        addView(wrapper, wrp);
        addView(mTitleView, tp);
        addView(mSubTitleView, sp);

        String title = null;
        String subTitle = null;
        int icon = 0;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.ScheduleEmptyView, 0, 0);

            try {
                // Indices are positional in the ScheduleEmptyView styleable: 2 is read as the
                // title, 1 as the subtitle and 0 as the icon.
                title = typedArray.getString(2);
                subTitle = typedArray.getString(1);
                icon = typedArray.getResourceId(0, 0);

                // For this drawable the wrapper's padding flips from +iconPad to -iconPad on every
                // side, which enlarges the icon's area instead of insetting it.
                if (icon == R.drawable.ic_strafe_vector_for_empty) {
                    iconPad = -iconPad;
                    wrapper.setPadding(iconPad, iconPad, iconPad, iconPad);
                }
            } finally {
                typedArray.recycle();
            }
        }

        // Placeholder text appears only in the layout editor preview; setTitles runs right after
        // and may overwrite it.
        if (isInEditMode()){
            mTitleView.setText("Test test, yo");
            mSubTitleView.setText("Testing stuff, ar' ya?");
        }

        // Pads the icon view itself by 20 pixels on each side, inside the wrapper's own padding.
        setPadding(20);
        setTitles(title, subTitle);
        setIconResource(icon);
    }

    public void setTitles(String title, String subTitle) {


        // Both fields start null, so the first call always writes both views; later calls write
        // only when the new value differs.
        if (mTitle == null || !mTitle.equals(title)) {
            mTitle = title;
            mTitleView.setText(String.valueOf(mTitle));
        }

        if (mSubTitle == null || !mSubTitle.equals(subTitle)) {
            mSubTitle = subTitle;
            mSubTitleView.setText(String.valueOf(mSubTitle));


            // Outside edit mode this condition is always true, so the subtitle view shows text
            // from DataUtils.getRandomStrafeStext rather than mSubTitle. In edit mode this happens
            // only when the subtitle is null. mSubTitle still keeps the value that was passed in.
            if (!isInEditMode() || mSubTitle == null) {
                mSubTitleView.setText(DataUtils.getRandomStrafeStext(getContext()));
            }
        }
    }

    public void setPadding(int padding) {
        // mPadding starts at 0, so a request for 0 is skipped and leaves the icon's current
        // padding in place.
        if (padding != mPadding) {
            mPadding = padding;
            mIconView.setPadding(mPadding, mPadding, mPadding, mPadding);
        }
    }

    public void setIconResource(int resourceId) {
        // An id of 0, which the constructor passes when the attribute is absent, is ignored, and
        // so is setting the same id again.
        if (mIconResId != resourceId && resourceId != 0) {
            mIconResId = resourceId;

            // These two drawables are shown untinted through a transparent filter; every other
            // icon gets the dark_300 tint.
            if (mIconResId == R.drawable.ic_strafe_vector_for_empty ||
                    mIconResId == R.drawable.ic_strafe_vector) {
                mIconView.setColorFilter(Color.TRANSPARENT);
            } else {
                mIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_300));
            }

            mIconView.setImageResource(mIconResId);
        }
    }
}
