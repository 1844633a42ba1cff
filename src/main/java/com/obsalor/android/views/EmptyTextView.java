/*
 * DinTextView preset for empty-state messages. All constructors chain to the three-argument one,
 * which sets a 100dp minimum height, 16dp padding on every side, centred 18sp text and the
 * din_medium.otf typeface. These calls run after the superclass applies XML attributes, so they
 * override matching XML settings.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.Font;

public class EmptyTextView extends DinTextView {

    public EmptyTextView(Context context) {
        this(context, null, 0);
    }

    public EmptyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final int p = Utils.dip(context, 16);

        setMinimumHeight(Utils.dip(context, 100));

        setTypeface(Font.get(context, "din_medium.otf"));
        setGravity(Gravity.CENTER);
        setPadding(p, p, p, p);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }
}
