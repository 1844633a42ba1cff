/*
 * Zero-argument Kotlin function that returns the reward image inside the held GearsMatchRecapView,
 * cast to AppCompatImageView, with the id lookup repeated on every invoke.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GearsRecapImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final GearsMatchRecapView gearsMatchRecapView;

    GearsRecapImageFinder(GearsMatchRecapView gearsMatchRecapView) {
        super(0);
        this.gearsMatchRecapView = gearsMatchRecapView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // Null is returned when the layout lacks this id; a mismatched view class throws
        // ClassCastException.
        return (AppCompatImageView) this.gearsMatchRecapView.findViewById(R.id.btn_reward_image);
    }
}
