/*
 * A single-line, all-caps, end-ellipsized title view with vertically centred text, a fixed colour
 * and a 20sp size.
 */
package com.obsalor.android.ui.global.fonts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.util.AppUtils;

public class ToolbarTextView extends AppCompatTextView {
    public ToolbarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A fixed style resource replaces defStyleAttr, and the same id is applied as the text
        // appearance. setTextSize runs afterward, so 20sp wins over any size in that appearance.
        super(context, attrs, 2132017971);
        TextViewCompat.setTextAppearance(this, 2132017971);
        setTextColor(ContextCompat.getColor(getContext(), 2131100589));
        setGravity(Gravity.CENTER_VERTICAL);
        setMaxLines(1);
        setAllCaps(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // Left padding is 16dp converted to pixels; top padding is 2 raw pixels.
        setPadding(AppUtils.getCachedDpPixels(context, 16.0F), 2, 0, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
    }
}
