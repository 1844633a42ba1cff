/*
 * An image view whose background swaps between two drawable resources according to a Light or Dark
 * theme. The resource ids come from XML attributes, with bg_window as the fallback for both, and
 * the constructor starts in Light. setTheme acts only when the theme changes, and setDark and
 * setLight only record ids. A new id therefore shows up only on the next theme change.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import com.obsalor.android.R;

public class InvertibleBackgroundView extends AppCompatImageView {

    public InvertibleBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvertibleBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.InvertibleBackgroundView, defStyle, 0);
        try {
            setDark(typedArray.getResourceId(R.styleable.InvertibleBackgroundView_colorDark,
                    R.drawable.bg_window));
            setLight(typedArray.getResourceId(R.styleable.InvertibleBackgroundView_colorLight,
                    R.drawable.bg_window));
        } finally {
            typedArray.recycle();
        }
        // Works because the NotSet initializer has already run before this body, so Light counts
        // as a change.
        setTheme(Invertible.Theme.Light);
    }

    private Invertible.Theme theme = Invertible.Theme.NotSet;

    public void setTheme(Invertible.Theme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            // NotSet matches no case: the theme is recorded but the background is left alone. A
            // null theme makes the switch throw NullPointerException.
            switch (theme) {
                case Light:
                    setBackground(AppUtils.getDrawableCompat(getContext(), lightRes));
                    break;
                case Dark:
                    setBackground(AppUtils.getDrawableCompat(getContext(), darkRes));
                    break;
            }
        }
    }

    private int lightRes;
    private int darkRes;

    public void setDark(int colorDark) {
        darkRes = colorDark;
    }

    public void setLight(int colorLight) {
        lightRes = colorLight;
    }

}
