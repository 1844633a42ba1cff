/*
 * Builds one tab of a bottom bar out of an icon and a title stacked in a vertical LinearLayout.
 * The fragment index and icon come from XML attributes, and the title text is the tab's content
 * description. The bar must be joined with connectWithBottomBar before taps do anything; a tap
 * then asks the bar to select this tab. The bar in turn calls select or deselect, which switch the
 * colour, the title's visibility and the width between the active and inactive values kept here.
 */
package com.obsalor.android.views.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

/**
 * One tab of the older BottomBar: an icon over a title (the tab's content description). The
 * selected tab takes the bar's active colour and the wider active width; the others the inactive
 * colour and width. Tapping a tab selects it through the bar it is connected to.
 */
public class Tab extends LinearLayout {

    private static final long ANIMATION_DURATION = 225L;

    private final AppCompatImageView iconView;
    private final TextView titleView;
    private BottomBar bottomBar;
    /**
     * Stays -1 when the layout gives no fragment-index attribute.
     */
    private int fragmentIndex = -1;
    private int activeColor = 0xFF000000;
    private int inactiveColor = 0xFF888888;
    /**
     * Both widths stay 0 until setSize is called, and setWidth ignores a width of 0 or less, so
     * until then the tab keeps the width its layout gave it.
     */
    private int activeWidth;
    private int inactiveWidth;
    private boolean sizeAnimations = true;
    private boolean titleVisible = true;
    private boolean active;

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new AppCompatImageView(context);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The View constructor has already read the content description from attrs, so the title
        // can take it here.
        titleView.setText(getContentDescription());
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // Attribute 0 is the fragment index, 1 the icon resource, as for the main bar's tabs.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Tab, 0, 0);
            try {
                fragmentIndex = a.getInt(0, -1);
                int icon = a.getResourceId(1, 0);
                if (icon != 0) {
                    iconView.setImageResource(icon);
                }
            } finally {
                a.recycle();
            }
        }
        // Before connectWithBottomBar has run, taps are ignored.
        setOnClickListener(v -> {
            if (bottomBar != null) {
                bottomBar.selectTab(this, true);
            }
        });
        applyColor();
    }

    public void connectWithBottomBar(BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    /**
     * Only stores the colours; they are drawn at the next select, deselect or refreshColors.
     */
    public void setColors(int activeColor, int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    /** Applies the colours last given to setColors. */
    public void refreshColors() {
        applyColor();
    }

    /** Width of the tab while selected and while not. */
    public void setSize(int activeWidth, int inactiveWidth) {
        this.activeWidth = activeWidth;
        this.inactiveWidth = inactiveWidth;
        // Applies at once and without animation the width that fits the current state.
        setWidth(active ? activeWidth : inactiveWidth, false);
    }

    public void setSizeAnimations(boolean enable) {
        sizeAnimations = enable;
    }

    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
        // The title is shown only when it is allowed and the tab is active; an inactive tab keeps
        // it hidden until select.
        titleView.setVisibility(visible && active ? View.VISIBLE : View.GONE);
    }

    public void select(boolean animated) {
        active = true;
        applyColor();
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        setWidth(activeWidth, animated);
    }

    public void deselect(boolean animated) {
        active = false;
        applyColor();
        titleView.setVisibility(View.GONE);
        setWidth(inactiveWidth, animated);
    }

    private void applyColor() {
        int color = active ? activeColor : inactiveColor;
        iconView.setColorFilter(color);
        titleView.setTextColor(color);
    }

    private void setWidth(int width, boolean animated) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The tab may not have layout params before it is attached, so in that case there is
        // nothing to size yet.
        if (params == null || width <= 0) {
            return;
        }
        // A width of 0 or less in the params is MATCH_PARENT, WRAP_CONTENT or unset, which gives
        // no pixel value to animate from, so the target width is set directly.
        if (!animated || !sizeAnimations || params.width <= 0) {
            params.width = width;
            setLayoutParams(params);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(params.width, width);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            // Each frame writes into the same params object and sets it again so that a new layout
            // is requested.
            params.width = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.start();
    }
}
