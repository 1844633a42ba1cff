/*
 * Shows a points count as an icon plus a formatted number, with an optional rounded background.
 * Every setter stores its value and calls updateView, which redraws from the fields: background
 * and padding first, then visibility, icon and text chosen by the sign of points. A null or zero
 * count hides the whole view unless showZeroValue is set.
 */
package com.obsalor.android.ui.views.strafescore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import app.util2.NumberUtils;

import app.util.AppUtils;

public final class StrafeScorePointsView extends FrameLayout {
    private AppCompatImageView icon;
    private AppCompatTextView label;
    /**
     * updateView treats null the same as zero.
     */
    private Integer points;
    private boolean showBackground;
    private boolean showZeroValue;

    public StrafeScorePointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeScorePointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with no parent and then added, so it sits as one child of this
        // FrameLayout.
        addView(View.inflate(getContext(), R.layout.view_strafe_score_points, null));
        this.icon = (AppCompatImageView) findViewById(R.id.icon);
        this.label = (AppCompatTextView) findViewById(R.id.label);
        // This first pass runs with points null and showZeroValue false, so the view starts GONE.
        updateView();
        // The showBackground value read here takes effect on the next updateView, which comes from
        // setPoints, setShowBackground or the edit-mode branch.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StrafeScorePointsView, defStyleAttr, 0);
            try {
                this.showBackground = typedArray.getBoolean(0, false);
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                typedArray.recycle();
            }
        }
        if (isInEditMode()) {
            // In the layout preview, the sample value 300 shows the positive icon and a formatted
            // 300.
            this.points = 300;
            updateView();
        }
    }

    private final void updateView() {
        String valueOf;
        AppCompatImageView appCompatImageView = this.icon;
        // Both children are null-checked; if either id is missing from the layout, updateView does
        // nothing.
        if (appCompatImageView != null) {
            AppCompatTextView appCompatTextView = this.label;
            if (appCompatTextView != null) {
                if (this.showBackground) {
                    setBackgroundResource(R.drawable.shape_rounded_bg);
                    int it = NumberUtils.toDp(6, getContext());
                    int v = NumberUtils.toDp(3, getContext());
                    setPadding(it, v, it, v);
                } else {
                    setBackground(null);
                    setPadding(0, 0, 0, 0);
                }
                Integer pointsValue = this.points;
                // Without showZeroValue the view goes GONE and returns before setText, so the
                // label keeps its old text; with it, the icon is hidden and "0" is shown.
                if (pointsValue == null || pointsValue.intValue() == 0) {
                    if (!this.showZeroValue) {
                        setVisibility(View.GONE);
                        return;
                    }
                    setVisibility(View.VISIBLE);
                    appCompatImageView.setVisibility(View.GONE);
                    valueOf = "0";
                } else if (pointsValue.intValue() < 0) {
                    setVisibility(View.VISIBLE);
                    appCompatImageView.setImageResource(R.drawable.ic_comment_heart_outline_grey500_18x18_negative);
                    appCompatImageView.setVisibility(View.VISIBLE);
                    valueOf = AppUtils.formatNumber(Math.abs(pointsValue.intValue()));
                } else {
                    setVisibility(View.VISIBLE);
                    appCompatImageView.setImageResource(R.drawable.ic_comment_heart_outline_grey500_18x18);
                    appCompatImageView.setVisibility(View.VISIBLE);
                    valueOf = AppUtils.formatNumber(pointsValue.intValue());
                }
                appCompatTextView.setText(valueOf);
            }
        }
    }

    // Default-argument helper: showZeroValue falls back to false when bit 2 of the mask is set.
    public static void setPoints$default(StrafeScorePointsView view, Integer points, boolean showZeroValue, int mask, Object obj) {
        if ((mask & 2) != 0) {
            showZeroValue = false;
        }
        view.setPoints(points, showZeroValue);
    }

    public final void setPoints(Integer points, boolean showZeroValue) {
        this.points = points;
        this.showZeroValue = showZeroValue;
        updateView();
    }

    public final void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        updateView();
    }
}
