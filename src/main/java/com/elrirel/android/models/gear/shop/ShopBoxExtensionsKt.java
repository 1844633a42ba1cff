/*
 * Decides whether a shop box guarantees new gear, based on its id and its locked-gear count.
 */
package com.elrirel.android.models.gear.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopBoxExtensionsKt {

    public static final boolean containsNewGearGuaranteed(ShopBox shopBox) {
        Intrinsics.checkNotNullParameter(shopBox, "<this>");
        ExtraInventoryInfo extraInfo = shopBox.getExtraInfo();
        int lockedGearsAmount = 0;
        if (extraInfo != null) {
            lockedGearsAmount = extraInfo.getLockedGearsAmount();
        }
        // Id 6 equals BOX_TYPE_GOLD and needs one locked gear, while id 5 equals BOX_TYPE_SILVER
        // and needs two. Missing extra info counts as zero.
        return (shopBox.getId() == 6 && lockedGearsAmount >= 1) || (shopBox.getId() == 5 && lockedGearsAmount >= 2);
    }
}
