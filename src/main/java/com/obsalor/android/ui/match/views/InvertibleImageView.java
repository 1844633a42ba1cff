/*
 * An image view that tints its image with one of two colors according to a Light or Dark theme.
 * The colors come from XML attributes, falling back to the white and slate_dark_20 color
 * resources. Unlike the sibling views, the constructor sets no theme, so no tint is applied until
 * setTheme is called with Light or Dark. The color setters only store values and don't retint.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import com.obsalor.android.R;

public class InvertibleImageView extends AppCompatImageView {

    public InvertibleImageView(Context context) {
        this(context, null, 0);
    }

    public InvertibleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvertibleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.InvertibleImageView, defStyle, 0);
        try {
            setDarkColor(typedArray.getColor(R.styleable.InvertibleImageView_colorDark, AppUtils.getColorCompat(context, R.color.white)));
            setLightColor(typedArray.getColor(R.styleable.InvertibleImageView_colorLight, AppUtils.getColorCompat(context, R.color.slate_dark_20)));
        } finally {
            typedArray.recycle();
        }
    }

    public int getDarkColor() {
        return darkColor;
    }

    private int darkColor;

    public int getLightColor() {
        return lightColor;
    }

    private int lightColor;

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    private Invertible.Theme theme = Invertible.Theme.NotSet;

    public void setTheme(Invertible.Theme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            // setColorFilter(int) tints the image with SRC_ATOP; NotSet records the theme and
            // leaves the tint alone. Passing the current theme again is ignored, so a changed
            // color appears only after switching to the other theme and back.
            switch (theme) {
                case Light:
                    setColorFilter(getLightColor());
                    break;
                case Dark:
                    setColorFilter(getDarkColor());
                    break;
            }
        }
    }

}
