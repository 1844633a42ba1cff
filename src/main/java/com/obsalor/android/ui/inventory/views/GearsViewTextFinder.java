/*
 * A zero-argument function: each invoke looks up the lblGearsTitle child within the given
 * GearsView and returns it cast to AppCompatTextView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GearsViewTextFinder extends Lambda implements Function0 {
    final GearsView gearsView;

    GearsViewTextFinder(GearsView gearsView) {
        super(0);
        this.gearsView = gearsView;
    }

    public final AppCompatTextView invoke() {
        return (AppCompatTextView)this.gearsView.findViewById(R.id.lblGearsTitle);
    }
}
