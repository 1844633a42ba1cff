/*
 * A zero-argument function: each invoke looks up the gearsPanel child of the given GearsView and
 * returns it as a plain View.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearsViewPanelFinder extends Lambda implements Function0 {
    final GearsView gearsView;

    GearsViewPanelFinder(GearsView gearsView) {
        super(0);
        this.gearsView = gearsView;
    }

    public final View invoke() {
        return this.gearsView.findViewById(R.id.gearsPanel);
    }
}
