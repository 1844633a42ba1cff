/*
 * Adds no behaviour to CloudinaryView; its constructors chain down to the three-argument one, with
 * null attributes and zero style as defaults.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elrirel.android.views.CloudinaryView;

public class CloudinaryLocalView extends CloudinaryView {

    public CloudinaryLocalView(Context context) {
        this(context, null);
    }

    public CloudinaryLocalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudinaryLocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
