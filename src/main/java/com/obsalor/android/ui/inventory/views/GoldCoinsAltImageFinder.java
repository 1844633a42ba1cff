/*
 * Zero-argument Kotlin function that returns the smaller gold coin icon inside the held
 * GoldCoinsView, found by id on every invoke and cast to AppCompatImageView.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoldCoinsAltImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final GoldCoinsView goldCoinsView;

    GoldCoinsAltImageFinder(GoldCoinsView goldCoinsView) {
        super(0);
        this.goldCoinsView = goldCoinsView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // The result is null when the layout holds no view with this id.
        return (AppCompatImageView) this.goldCoinsView.findViewById(R.id.image_gold_coin_icon_smaller);
    }
}
