/*
 * Builds, in code rather than from a layout, a vertical stack of a 24dp icon over a centred row
 * that holds a one-line title and a badge text. Both setters replace the title and icon, and each
 * one also decides whether the badge shows, so a badge never stays visible from an earlier call.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small toolbar button: an icon with a title below it and an optional badge text (for example a
 * count) beside the title.
 */
public class IconWithTextView extends LinearLayout {
    private final AppCompatImageView iconView;
    private final AppCompatTextView titleView;
    private final AppCompatTextView badgeView;

    public IconWithTextView(Context context) {
        this(context, null);
    }

    public IconWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        iconView = new AppCompatImageView(context);
        titleView = new AppCompatTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        titleView.setMaxLines(1);
        badgeView = new AppCompatTextView(context);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        // The badge starts hidden; only setTitleIconAndBadge with a non-empty badge shows it.
        badgeView.setVisibility(View.GONE);

        // 24dp converted to pixels for the current screen; at a density of 2 this is 48 px,
        // truncated by the int cast.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                getResources().getDisplayMetrics());
        addView(iconView, new LayoutParams(iconSize, iconSize));

        LinearLayout textRow = new LinearLayout(context);
        textRow.setOrientation(HORIZONTAL);
        textRow.setGravity(Gravity.CENTER);
        textRow.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textRow.addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitleAndIcon(String title, @DrawableRes int icon) {
        titleView.setText(title);
        iconView.setImageResource(icon);
        // Hides a badge left visible by an earlier setTitleIconAndBadge call when the view is
        // reused.
        badgeView.setVisibility(View.GONE);
    }

    /**
     * Like setTitleAndIcon, and shows the badge text beside the title; a null or empty badge hides
     * it.
     */
    public void setTitleIconAndBadge(String title, @DrawableRes int icon, String badge) {
        titleView.setText(title);
        iconView.setImageResource(icon);
        if (badge == null || badge.isEmpty()) {
            badgeView.setVisibility(View.GONE);
        } else {
            // The leading space keeps the badge apart from the title, since the row adds no margin
            // between them; a badge "3" shows as " 3".
            badgeView.setText(" " + badge);
            badgeView.setVisibility(View.VISIBLE);
        }
    }
}
