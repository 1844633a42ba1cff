/*
 * Section header made of a title with optional top and bottom dividers over a coloured content
 * area. Construction inflates the layout and records the default padding and the colours the
 * inflated views already carry. It then reads XML attributes over those values and calls
 * applyColors, which pushes text, padding, gravity, colours and divider visibility into the child
 * views. Each public setter changes fields and re-applies. While attached, a global layout
 * listener records the content height and, with overlapTop, moves the content up.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.obsalor.android.R;

public class HeaderView extends LinearLayout {

    private TextView titleView;
    private View bottomDivider;
    private View topDivider;
    private View contentView;

    private String text;

    private boolean showTopDivider = true;
    private boolean showBottomDivider = true;
    private boolean overlapTop = false;
    private boolean bottomPaddingEnabled = true;
    private int backgroundColor;
    private int topDividerColor;
    private int bottomDividerColor;

    private int textGravity = Gravity.LEFT;
    private int headerHeight;
    private int headerOffset;
    private AttributeSet attributes;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public HeaderView(Context context) {
        super(context);
        initViews();
        getAttributes();
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributes = attrs;
        // initViews has to run first, because getAttributes starts from the colours it records and
        // applyColors needs the child views it finds.
        initViews();
        getAttributes();
    }

    private void initViews() {
        Context context = getContext();

        inflate(context, 2131558596, this);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        topDivider = findViewById(R.id.divider_top);
        bottomDivider = findViewById(R.id.divider_bottom);

        // Default title padding is 16 dp on the left and 8 dp elsewhere. An attribute can replace
        // it through setBigPaddingTop.
        int paddingSmall = AppUtils.getCachedDpPixels(context, 8);
        paddingLeft = AppUtils.getCachedDpPixels(context, 16);
        paddingTop = paddingSmall;
        paddingRight = paddingSmall;
        paddingBottom = paddingSmall;
        headerOffset = AppUtils.getCachedDpPixels(context, 56f);

        // Colours already on the inflated views become the defaults, so any colour attribute that
        // is absent keeps them.
        if (getBackground() != null && getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) getBackground()).getColor();
        }

        if (topDivider != null && topDivider.getBackground() != null && topDivider.getBackground() instanceof ColorDrawable) {
            topDividerColor = ((ColorDrawable) topDivider.getBackground()).getColor();
        }

        if (bottomDivider != null && bottomDivider.getBackground() != null && bottomDivider.getBackground() instanceof ColorDrawable) {
            bottomDividerColor = ((ColorDrawable) bottomDivider.getBackground()).getColor();
        }

    }

    private void getAttributes() {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attributes, R.styleable.HeaderView, 0, 0);
        try {
            text = a.getString(7);

            if (a.hasValue(0)) {
                backgroundColor = a.getColor(0, backgroundColor);
            }

            if (a.hasValue(3)) {
                bottomPaddingEnabled = a.getBoolean(3, true);
            }

            if (a.hasValue(5)) {
                textGravity = a.getInteger(5, Gravity.LEFT);
            }

            // Padding changes only when the attribute is present. It is read after the
            // bottom-padding flag because setBigPaddingTop uses bottomPaddingEnabled.
            if (a.hasValue(6) && !a.getBoolean(6, true)) {
                setBigPaddingTop(false);
            } else if (a.hasValue(6) && a.getBoolean(6, true)) {
                setBigPaddingTop(true);
            }

            // If either divider attribute is given, a missing one counts as hidden; with neither,
            // both dividers stay visible.
            if (a.hasValue(10) || a.hasValue(2)) {
                showTopDivider = a.hasValue(10) && a.getBoolean(10, true);
                showBottomDivider = a.hasValue(2) && a.getBoolean(2, true);
            }

            // One colour attribute sets both divider colours.
            if (a.hasValue(4)) {
                topDividerColor = a.getColor(4, topDividerColor);
                bottomDividerColor = a.getColor(4, bottomDividerColor);
            }

            if (a.hasValue(11)) {
                overlapTop = a.getBoolean(11, false);
            }

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        applyColors();
    }

    public void applyColors() {
        if (contentView != null) {
            contentView.setBackground(new ColorDrawable(backgroundColor));
        }

        if (titleView != null) {
            titleView.setText(text);
            titleView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            titleView.setGravity(textGravity);
        }

        if (bottomDivider != null) {
            if (!showBottomDivider) {
                AppUtils.setVisibilityIfChanged(bottomDivider, GONE);
            } else {
                AppUtils.setVisibilityIfChanged(bottomDivider, VISIBLE);
                bottomDivider.setBackground(new ColorDrawable(bottomDividerColor));

            }
        }

        if (topDivider != null) {
            if (!showTopDivider) {
                AppUtils.setVisibilityIfChanged(topDivider, GONE);
            } else {
                AppUtils.setVisibilityIfChanged(topDivider, VISIBLE);
                topDivider.setBackground(new ColorDrawable(topDividerColor));
            }
        }

    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        this.backgroundColor = color;
        titleView.setBackgroundColor(color);
        applyColors();
    }

    /**
     * With true, padding becomes 16 dp left, 24 dp top and 8 dp right; with false, 8 dp on those
     * three sides. The bottom is 8 dp, or 0 when bottom padding is disabled. Only the fields
     * change here, and the title receives them on the next applyColors.
     */
    public void setBigPaddingTop(boolean state) {
        int leftAndRight;
        int top;
        int bottom;
        if (state) {
            leftAndRight = AppUtils.getCachedDpPixels(getContext(), 8);
            top = AppUtils.getCachedDpPixels(getContext(), 16);
            bottom = AppUtils.getCachedDpPixels(getContext(), 24);

            paddingLeft = top;
            paddingTop = bottom;
            paddingRight = leftAndRight;
            paddingBottom = bottomPaddingEnabled ? leftAndRight : 0;
        } else {
            leftAndRight = AppUtils.getCachedDpPixels(getContext(), 8);
            paddingLeft = leftAndRight;
            paddingTop = leftAndRight;
            paddingRight = leftAndRight;
            paddingBottom = bottomPaddingEnabled ? leftAndRight : 0;
        }
    }

    public void setBottomDividerVisible(boolean showBottomDivider) {
        this.showBottomDivider = showBottomDivider;
        applyColors();
    }

    public void setDividerColors(int dividerColor) {
        this.bottomDividerColor = dividerColor;
        this.topDividerColor = dividerColor;
        applyColors();
    }

    public void setText(String text) {
        this.text = text;
        applyColors();
    }

    public void setTextSize(int textSize) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        applyColors();
    }

    public void setTopDividerVisible(boolean showTopDivider) {
        this.showTopDivider = showTopDivider;
        applyColors();
    }

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // headerHeight stays 0 until the first global layout after attaching, and is refreshed
            // on each later layout.
            headerHeight = contentView.getMeasuredHeight();
            if (overlapTop) {
                // The top padding is set to minus 56 dp on every layout as an absolute value, so
                // it does not accumulate.
                contentView.setPadding(0, -headerOffset, 0, 0);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener before super.onDetachedFromWindow pairs it with the add in
        // onAttachedToWindow.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }
}
