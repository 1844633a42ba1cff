/*
 * Box item that pairs a Wallet with its ImageResource as a parcelable BoxItem subtype.
 */
package com.elrirel.android.models.gear.box

import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.lottie.ImageResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinBoxItem(
        val wallet: Wallet,
        val resource: ImageResource
) : BoxItem()
