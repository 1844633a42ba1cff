/*
 * A text view whose text color follows a Light or Dark theme. Dark uses the dark color, except in
 * night mode, where the light color is shown. Colors can be passed to the constructor, with -1
 * meaning none, and XML attributes override them. When attributes are present, both colors must
 * resolve or construction throws. Unlike the sibling views, the color setters recolor at once, and
 * the constructor ends in Light.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import com.obsalor.android.R;

public class InvertibleTextView extends AppCompatTextView {

    public InvertibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public InvertibleTextView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, -1, -1);
    }

    public InvertibleTextView(Context context, AttributeSet attrs, int defStyle, int dark, int light) {
        super(context, attrs, defStyle);
        // The theme is still NotSet here, so updateTextColor does nothing and these calls just
        // store the arguments.
        setDarkColor(dark);
        setLightColor(light);
        // With null attrs the passed values are kept as they are, -1 included.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.InvertibleView, defStyle, 0);
            // The sentinel marks a color that neither the argument nor the attribute supplied. For
            // example, light = -1 with no colorLight attribute makes getColor return the sentinel,
            // and the check below throws IllegalStateException.
            int darkDefault = dark == -1 ? 0xFFFF00FF : dark;
            int lightDefault = light == -1 ? 0xFFFF00FF : light;
            try {
                dark = typedArray.getColor(R.styleable.InvertibleView_colorDark, darkDefault);
                light = typedArray.getColor(R.styleable.InvertibleView_colorLight, lightDefault);
                if (dark == 0xFFFF00FF || light == 0xFFFF00FF) {
                    throw new IllegalStateException("Light and dark color necessary for InvertibleTextView");
                }
                setDarkColor(dark);
                setLightColor(light);
            } finally {
                typedArray.recycle();
            }
        }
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

    private void updateTextColor() {
        switch (theme) {
            case Light:
                setTextColor(getLightColor());
                break;
            case Dark:
                // In night mode the Dark theme also shows the light color, so both themes look the
                // same there.
                int textColor = !AppUtils.isNightMode(getContext()) ? getDarkColor() : getLightColor();
                setTextColor(textColor);
                break;
        }
    }

    private Invertible.Theme theme = Invertible.Theme.NotSet;

    /**
     * Passing the current theme again does nothing; color changes go through the setters instead.
     */
    public void setTheme(Invertible.Theme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            updateTextColor();
        }
    }


    public void setDarkColor(int dark) {
        darkColor = dark;
        updateTextColor();
    }

    public void setLightColor(int light) {
        lightColor = light;
        updateTextColor();
    }


}
