/*
 * Shows a country flag image, loaded with Glide from a remote PNG whose name is built from the
 * lowercased country code. When there is no code, it either hides itself or shows a placeholder
 * shape. The constructor reads the optional "small" styleable attribute and picks the icon size
 * and margin dimensions from it. setCountryCode is loadFlag with hiding turned on. The
 * setImageDrawable override applies FIT_END scaling to every drawable passed through it, which is
 * how Glide's image view target delivers the loaded image.
 */
package com.obsalor.android.ui.entity.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import app.util.Logger;

import com.bumptech.glide.Glide;
import com.obsalor.android.R;

import java.util.Locale;

public class FlagView extends AppCompatImageView {

    private final float iconSize, iconMargin;
    private boolean small;

    public FlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        small = false;
        // attrs is null when the view is built in code, and then small keeps its false default.
        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FlagView, 0, 0);
            try {
                small = attributes.getBoolean(R.styleable.FlagView_small, false);
            } finally {
                // Recycling in finally returns the TypedArray to the theme's pool even if reading
                // the attribute throws.
                attributes.recycle();
            }
        }

        int iconSizeId, iconMarginId;
        // The small variant uses the smaller icon and margin dimensions; otherwise the medium ones
        // are used.
        if (small) {
            iconSizeId = R.dimen.app_icon_small;
            iconMarginId = R.dimen.app_medium_extra_small;
        } else {
            iconSizeId = R.dimen.app_icon_medium;
            iconMarginId = R.dimen.app_medium;
        }

        iconSize = AppUtils.getDimensionDp(context, iconSizeId);
        iconMargin = AppUtils.getDimensionDp(context, iconMarginId);
    }

    /**
     * A non-empty code is appended lowercased to the flag file name, so "DE" loads "flag_de.png".
     * A null or empty code hides the view if hideOnNull is true, and otherwise shows the
     * placeholder.
     */
    public void loadFlag(String countryIso, boolean hideOnNull) {
        if (!AppUtils.isNullOrEmptyString(countryIso)) {
            String url = "https://res.cloudinary.com/sample-cloud/image/upload/flags/flag_" + countryIso.toLowerCase(Locale.ROOT) + ".png";
            Logger.logDebug("FlagView", "Loading flag: " + url);
            Glide.with(getContext()).load(url).into(this);
        } else {
            if (hideOnNull) {
                setVisibility(GONE);
                // Returning here skips the final setVisibility(VISIBLE), which would otherwise
                // undo the hiding.
                return;
            } else {
                int iconId;
                iconId = R.drawable.ic_placeholder_flag_shape;
                setImageResource(iconId);
            }
        }
        // Both the loading branch and the placeholder branch end here, so a view hidden by an
        // earlier call is shown again.
        setVisibility(VISIBLE);
    }

    public void setCountryCode(String countryCode) {
        this.loadFlag(countryCode, true);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Scaling is applied again after each new drawable, including images Glide delivers
        // asynchronously.
        setScaleType(ImageView.ScaleType.FIT_END);
    }
}
