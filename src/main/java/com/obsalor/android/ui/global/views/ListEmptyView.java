/*
 * Builds an empty-state block, stacked vertically and centered horizontally: an icon inside a
 * framed 85dp container, then a 17sp title, then a subtitle. The constructor creates the children
 * and reads the optional titleText, subtitleText and iconResource attributes. It routes them
 * through setTexts and setIconResource, which store the values in the matching fields and decide
 * each child's visibility. updateVisibility ties the icon and its container to iconResource, so
 * both stay GONE until a non-zero resource is set. applyTheme switches the three Invertible
 * children and the container background between dark and light.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.CloudinaryUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible.Theme;
import com.obsalor.android.ui.match.views.InvertibleImageView;
import com.obsalor.android.ui.match.views.InvertibleTextView;

public class ListEmptyView extends LinearLayout {
    private final InvertibleImageView iconView;
    private final InvertibleTextView subtitleView;
    private final InvertibleTextView titleView;
    private final RelativeLayout iconContainer;
    private String subtitleText;
    private String titleText;
    /**
     * Last icon applied; 0 means none, and updateVisibility hides the icon and its frame while it
     * stays 0.
     */
    private int iconResource;
    /**
     * Holds 4dp once built; setIconResource uses it to give the container negative padding for one
     * drawable.
     */
    private int padding = 0;

    public ListEmptyView(final Context c, final boolean isProfileMode) {
        // Builds the view as if no XML attributes were given, so the title falls back to
        // R.string.empty_common and the icon stays hidden.
        this(c, null, 0);
    }

    public ListEmptyView(final Context c, final AttributeSet attrs) {
        this(c, attrs, 0);
    }

    public ListEmptyView(final Context c, final AttributeSet attrs, final int defStyle) {
        super(c, attrs, defStyle);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);

        final int darkTextColor = ContextCompat.getColor(c, R.color.light_default_text_color);
        final int lightTextColor = ContextCompat.getColor(c, R.color.light_default_text_color_light);
        final int darkSubtitleColor = ContextCompat.getColor(c, R.color.light_light_gray);
        final int lightSubtitleColor = ContextCompat.getColor(c, R.color.light_light_gray_light);

        final int iconSize = AppUtils.getCachedDpPixels(c, 85);
        final int containerSize = AppUtils.getCachedDpPixels(c, 85);
        this.padding = AppUtils.getCachedDpPixels(c, 4);

        iconContainer = new RelativeLayout(c);
        iconContainer.setBackgroundResource(R.drawable.background_empty_view);
        iconContainer.setPadding(padding, padding, padding, padding);
        // Width and height are both 85dp, so the icon frame is square; the icon fills it inside
        // the 4dp padding.
        final LayoutParams containerLP = new LayoutParams(iconSize, containerSize);
        containerLP.topMargin = AppUtils.getCachedDpPixels(c, 40);
        iconView = new InvertibleImageView(c);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final RelativeLayout.LayoutParams iconLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iconContainer.addView(iconView, iconLP);

        // This local 32dp value shadows the padding field, which keeps 4dp; here it only sets the
        // side margins of both texts.
        final int padding = AppUtils.getCachedDpPixels(c, 32);
        final int paddingSmall = AppUtils.getCachedDpPixels(c, 16);
        titleView = new InvertibleTextView(c, (AttributeSet) null, 0,
                darkTextColor, lightTextColor);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        final LayoutParams textLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLP.leftMargin = padding;
        textLP.rightMargin = padding;
        textLP.topMargin = paddingSmall;
        subtitleView = new InvertibleTextView(c, (AttributeSet) null, 0,
                darkSubtitleColor, lightSubtitleColor);
        subtitleView.setGravity(Gravity.CENTER);
        final LayoutParams subtleTextLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtleTextLP.leftMargin = padding;
        subtleTextLP.rightMargin = padding;
        // The subtitle sits at 70% of the 16dp gap below the title; for example, 16dp at 2x
        // density is 32px, and (int) (32 * 0.7) gives 22px.
        subtleTextLP.topMargin = (int) (paddingSmall * 0.7);
        // Children are added in display order: icon frame, title, subtitle.
        addView(iconContainer, containerLP);
        addView(titleView, textLP);
        addView(subtitleView, subtleTextLP);

        String text = null;
        String subtitle = null;
        int icon = 0;
        if (attrs != null) {
            final TypedArray typed = c.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.ListEmptyView, defStyle, 0);
            try {
                text = typed.getString(R.styleable.ListEmptyView_titleText);
                subtitle = typed.getString(R.styleable.ListEmptyView_subtitleText);
                // -1 marks an absent iconResource attribute; without attrs, icon stays 0.
                icon = typed.getResourceId(R.styleable.ListEmptyView_iconResource, -1);
            } finally {
                typed.recycle();
            }
        }

        // Passes 20 raw pixels, not dp, as the icon's inner padding.
        setPadding(20);
        // The first call always applies both texts, since titleText and subtitleText start null.
        setTexts(text, subtitle);

        // For -1 the container is first made INVISIBLE, but updateVisibility below runs with
        // iconResource still 0 and sets it GONE.
        if (icon == -1) {
            iconContainer.setVisibility(INVISIBLE);
        } else {
            // Icon 0, the case without attrs, lands here; setIconResource skips 0, so no image is
            // set.
            setIconResource(icon);
        }

        updateVisibility();

        // Sets the same dark and light colors again on each Invertible child; the icon shares the
        // title colors.
        iconView.setDarkColor(darkTextColor);
        iconView.setLightColor(lightTextColor);
        titleView.setDarkColor(darkTextColor);
        titleView.setLightColor(lightTextColor);
        subtitleView.setLightColor(lightSubtitleColor);
        subtitleView.setDarkColor(darkSubtitleColor);
    }

    /**
     * Visibility depends on iconResource alone: non-zero shows the icon and its container, while 0
     * makes both GONE so they take no space.
     */
    private void updateVisibility() {
        final int visibility;
        if (this.iconResource != 0) {
            visibility = View.VISIBLE;
            iconView.setVisibility(visibility);
        } else {
            visibility = View.GONE;
            iconView.setVisibility(visibility);
        }

        iconContainer.setVisibility(visibility);
    }

    /**
     * Each text is reapplied only when it differs from the stored one. A null title becomes
     * R.string.empty_common, and an empty title hides the title view. A null description is stored
     * as null: the subtitle gets a random message from CloudinaryUtils, yet the view is then set
     * GONE because subtitleText is null. An empty description also hides the subtitle.
     */
    public void setTexts(final String title, final String description) {
        if (this.titleText == null || !this.titleText.equals(title)) {
            this.titleText = title == null ? getContext().getString(R.string.empty_common) : title;
            this.titleView.setText(String.valueOf(this.titleText));
            if (this.titleText == null || this.titleText.isEmpty()) {
                this.titleView.setVisibility(GONE);
            } else {
                this.titleView.setVisibility(VISIBLE);
            }
        }
        if (this.subtitleText == null || !this.subtitleText.equals(description)) {
            this.subtitleText = description;
            this.subtitleView.setText(String.valueOf(this.subtitleText));
            if (this.subtitleText == null) {
                this.subtitleView.setText(CloudinaryUtils.randomMessage(getContext()));
            }
            if (this.subtitleText == null || this.subtitleText.isEmpty()) {
                this.subtitleView.setVisibility(GONE);
            } else {
                this.subtitleView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Shows this view when {@code visibility} is not positive and hides it otherwise.
     *
     * @param visibility a positive value hides this view
     * @return {@link View#VISIBLE} when this view gets hidden, else {@link View#INVISIBLE}
     */
    public int applyVisibility(final int visibility) {
        final int previous = visibility > 0 ? View.VISIBLE : View.INVISIBLE;
        final int invisible = visibility > 0 ? View.INVISIBLE : View.VISIBLE;
        // Hiding uses INVISIBLE, so the view keeps its space in the parent layout.
        this.setVisibility(invisible);

        return previous;
    }

    public void applyTheme(final Theme theme) {
        this.subtitleView.setTheme(theme);
        this.titleView.setTheme(theme);
        this.iconView.setTheme(theme);

        // Any theme other than Dark gets the default background that the constructor also sets.
        if (theme == Theme.Dark) {
            iconContainer.setBackgroundResource(R.drawable.background_empty_view_dark);
        } else {
            iconContainer.setBackgroundResource(R.drawable.background_empty_view);
        }
    }

    /**
     * Tints the icon only; setIconResource replaces this filter whenever a new icon is set.
     */
    public void setColorFilter(final int color) {
        iconView.setColorFilter(color);
    }

    public void setIconResource(final int resource) {
        // A repeated resource or 0 skips this block. Icons other than the two empty_view drawables
        // are tinted green. Those two get a transparent filter, so their own colors show.
        if (iconResource != resource && resource != 0) {
            this.iconResource = resource;
            if (resource != R.drawable.empty_view && resource != R.drawable.empty_view_dialog) {
                iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
            } else {
                iconView.setColorFilter(Color.TRANSPARENT);
            }
            iconView.setImageResource(iconResource);
            iconContainer.setVisibility(VISIBLE);
        }
        // Runs even when the resource is unchanged: R.drawable.empty_view replaces the container's
        // 4dp inset with -4dp on every side.
        if (resource == R.drawable.empty_view) {
            iconContainer.setPadding(-this.padding, -this.padding, -this.padding, -this.padding);
        }
        updateVisibility();
    }

    /**
     * One-argument overload that pads only the icon inside its frame; the layout's own padding is
     * untouched.
     */
    public void setPadding(final int padding) {
        iconView.setPadding(padding, padding, padding, padding);
    }
}
