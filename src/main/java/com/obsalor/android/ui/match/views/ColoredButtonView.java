/*
 * A single-line, centred button with fixed padding, text appearance and auto-sizing text. Its
 * background drawable is tinted by multiplying it with a stored color. The constructor installs
 * the background first and applies the color afterwards, because setBackgroundColor here filters
 * whatever drawable is currently set.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.TextViewCompat;

import app.util.AppUtils;
import app.util2.NumberUtils;

public final class ColoredButtonView extends AppCompatButton {
    /**
     * The starting tint, applied at the end of the constructor.
     */
    private int backgroundColor = -16777216;

    public ColoredButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColoredButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 and 8 are converted by NumberUtils.toDp for the current display before they are used
        // as padding.
        int defaultHorizontalPadding = NumberUtils.toDp((Integer) 16, getContext());
        int defaultVerticalPadding = NumberUtils.toDp((Integer) 8, getContext());
        setGravity(Gravity.CENTER);
        TextViewCompat.setTextAppearance(this, 2132017448);
        // The text shrinks uniformly between sizes 9 and 16, in steps of 1, to fit on its single
        // line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 9, 16, 1, 2);
        setPadding(defaultHorizontalPadding, defaultVerticalPadding, defaultHorizontalPadding, defaultVerticalPadding);
        setAllCaps(false);
        setBackgroundBorderless(false);
        setTextColor(-1);
        setBackgroundColor(backgroundColor);
        setMaxLines(1);
    }

    /**
     * Swaps the background drawable only. The stored backgroundColor is not reapplied, so after a
     * later call the new drawable stays untinted until setBackgroundColor runs again.
     */
    public final void setBackgroundBorderless(boolean backgroundBorderless) {
        int backgroundDrawableRes = (backgroundBorderless ? 2131231122 : 2131231121);
        setBackground(AppUtils.getDrawableCompat(getContext(), backgroundDrawableRes));
    }

    /**
     * Unlike the platform method, this keeps the current drawable and multiplies its pixels by
     * color, so the drawable's shape survives the tint.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void setText(String text) {
        super.setText((CharSequence) text);
    }
}
