/*
 * A divider that can indent itself with 16 dp margins on the left and right. Whether it is padded
 * comes from the Boolean constructor argument, else from the padded XML attribute, else it stays
 * true. updateMargins turns that flag into margins on the current layout params. Layout params
 * usually don't exist during construction, so the margins are applied again in onAttachedToWindow,
 * and currentMargin records the last margin written so that repeat calls do nothing. DividerHolder
 * inflates a divider layout for a RecyclerView and sets its padding flag once.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import com.obsalor.android.R;

public final class DividerView extends View {
    private boolean padded;
    private int currentMargin;

    public DividerView(Context context) {
        this(context, (AttributeSet)null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, (Boolean)null);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, Boolean paddingP) {
        super(context, attrs, defStyleAttr);
        padded = true;
        // -1 matches neither real margin (0 or 16 dp), so the first call that finds layout params
        // always writes margins, even the 0 margins of an unpadded divider.
        currentMargin = -1;
        setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.divider_vertical));
        // An explicit argument wins over XML; with neither, padded keeps its value of true.
        if (paddingP != null) {
            setPadding(paddingP);
        } else if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, defStyleAttr, 0);
            try {
                setPadding(typedArray.getBoolean(R.styleable.DividerView_padded, true));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public DividerView(Context context, Boolean paddingP) {
        this(context, (AttributeSet)null, 0, paddingP);
    }

    private void updateMargins() {
        // A padded divider gets the pixel value of 16 dp; an unpadded one gets 0.
        int margin = this.padded ? AppUtils.getCachedDpPixels(getContext(), 16) : 0;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (currentMargin != margin) {
            // Without params nothing is written and currentMargin keeps its old value, so a later
            // call such as the one in onAttachedToWindow tries again.
            if (getLayoutParams() != null) {
                // Only LinearLayout and RelativeLayout params receive margins. Params of other
                // types are passed back unchanged, yet currentMargin is still updated.
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).leftMargin = margin;
                    ((LinearLayout.LayoutParams) layoutParams).rightMargin = margin;
                } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).leftMargin = margin;
                    ((RelativeLayout.LayoutParams) layoutParams).rightMargin = margin;
                }
                setLayoutParams(layoutParams);
                currentMargin = margin;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // By now the parent has assigned layout params, so a margin decided during construction
        // can be applied here.
        updateMargins();
    }

    /**
     * Sets left and right margins, not view padding. It is a boolean overload, separate from
     * View.setPadding(int, int, int, int).
     */
    public final void setPadding(boolean paddingP) {
        this.padded = paddingP;
        updateMargins();
    }

    public static final class DividerHolder extends RecyclerView.ViewHolder {
        private final ViewGroup container;
        private final boolean paddingEnabled;

        public DividerHolder(ViewGroup container, boolean paddingEnabled) {
            // Inflates item_format_divider for this holder, then looks up the DividerView by its
            // id and applies the flag to it.
            super(ViewExtensionsKt.inflateView(container, R.layout.item_format_divider));
            this.container = container;
            this.paddingEnabled = paddingEnabled;
            ((DividerView) this.itemView.findViewById(R.id.divider)).setPadding(paddingEnabled);
        }
    }
}
