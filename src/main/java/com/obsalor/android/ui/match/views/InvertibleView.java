/*
 * A view filled with a solid background color chosen by a Light or Dark theme. The colors come
 * from XML attributes with literal fallbacks, and the constructor applies Light. setTheme ignores
 * a repeat of the current theme, and the color setters only store values. After changing a color,
 * applyTheme with force set to true repaints it, and currentColor keeps the last color painted.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.obsalor.android.R;

public class InvertibleView extends View {

    public InvertibleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvertibleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.InvertibleView, defStyle, 0);
        try {
            setDarkColor(typedArray.getColor(R.styleable.InvertibleView_colorDark, 0xFFFFFFFF));
            setLightColor(typedArray.getColor(R.styleable.InvertibleView_colorLight, 0xFF000000));
        } finally {
            typedArray.recycle();
        }
        // The public theme field has no initializer and is still null here, so Light counts as a
        // change and the background is painted.
        setTheme(Invertible.Theme.Light);
    }

    public int getDarkColor() {
        return darkColor;
    }

    public int getLightColor() {
        return lightColor;
    }

    private int darkColor;
    private int lightColor;

    /**
     * Applies the color of the given theme as background.
     *
     * @param theme theme to apply, independent of the app's night mode
     */
    public void setTheme(Invertible.Theme theme) {
        applyTheme(theme, false);
    }

    /**
     * force repaints even when the theme is unchanged. NotSet matches no case, so the background
     * is repainted with the previous currentColor, which is 0 before any theme. Writing the public
     * theme field directly changes what this compares against without repainting.
     */
    public void applyTheme(Invertible.Theme theme, boolean force) {
        //don't operate unless we have to
        if (this.theme != theme || force) {
            this.theme = theme;
            switch (theme) {
                case Light:
                    currentColor = getLightColor();
                    break;
                case Dark:
                    currentColor = getDarkColor();
                    break;
            }
            setBackgroundColor(currentColor);
        }
    }


    /**
     * Stays 0 until applyTheme first picks a Light or Dark color.
     */
    private int currentColor;

    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * Current theme, independent of the app's night mode
     */
    public Invertible.Theme theme;


    public void setDarkColor(int colorDark) {
        darkColor = colorDark;
    }

    public void setLightColor(int colorLight) {
        lightColor = colorLight;
    }
}
