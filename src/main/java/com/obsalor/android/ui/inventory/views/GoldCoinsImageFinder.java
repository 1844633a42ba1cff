/*
 * Zero-argument Kotlin function that looks up the gold coin icon under the held GoldCoinsView and
 * returns it as an AppCompatImageView each time it is invoked.
 */
package com.obsalor.android.ui.inventory.views;

import androidx.appcompat.widget.AppCompatImageView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoldCoinsImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    final GoldCoinsView goldCoinsView;

    GoldCoinsImageFinder(GoldCoinsView goldCoinsView) {
        super(0);
        this.goldCoinsView = goldCoinsView;
    }

    @Override
    public final AppCompatImageView invoke() {
        // The search is limited to goldCoinsView and its descendants; a mismatched class throws
        // ClassCastException.
        return (AppCompatImageView) this.goldCoinsView.findViewById(R.id.image_gold_coin_icon);
    }
}
