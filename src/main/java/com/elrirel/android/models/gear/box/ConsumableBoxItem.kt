/*
 * Box item that pairs a Consumable with its ImageResource; BoxContent.Factory builds one for any
 * non-Gear __typename.
 */
package com.elrirel.android.models.gear.box

import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.lottie.ImageResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumableBoxItem(
        val consumable: Consumable,
        val resource: ImageResource
) : BoxItem()
