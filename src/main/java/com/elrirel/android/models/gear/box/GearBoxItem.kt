/*
 * Box item that pairs a Gear with its ImageResource. Its Factory reads both from the same
 * JSONObject with optCreated and returns null on null input or a MissingKeyException.
 */
package com.elrirel.android.models.gear.box

import app.util.Logger
import app.util.optCreated
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.lottie.ImageResource
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class GearBoxItem(
        val gear: Gear,
        val resource: ImageResource
) : BoxItem() {

    class Factory : Creatable<GearBoxItem>() {
        override fun key(): String = "mold"

        /**
         * Unlike BoxContent.Factory, this reads the image from the given object, not from a nested
         * "mold". Any MissingKeyException is logged with its key, and value stays null.
         */
        override fun createOptional(obj: JSONObject?): GearBoxItem? {
            if (obj == null) return null

            var value: GearBoxItem? = null
            try {
                value = GearBoxItem(
                        obj.optCreated(Gear.Factory()),
                        obj.optCreated(ImageResource.Factory())
                )
            } catch (exc: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${GearBoxItem::class.java} with key ${exc.key}")
            }
            return value
        }
    }
}
