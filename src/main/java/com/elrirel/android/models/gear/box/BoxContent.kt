/*
 * Parses one possible box drop: an amount range, a probability, an extra flag and the dropped
 * item. The "item" object's __typename picks the item kind. The item is parsed from that object,
 * and its image comes from the nested "item.mold" object. Failures from the require helpers are
 * logged and give null.
 */
package com.elrirel.android.models.gear.box

import android.os.Parcelable
import app.util.Logger
import app.util.createRequired
import app.util.optCreated
import app.util.requireBoolean
import app.util.requireInt
import app.util.requireString
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.lottie.ImageResource
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class BoxContent(
        val minAmount: Int,
        val maxAmount: Int,
        val item: BoxItem,
        val probability: Int,
        val extra: Boolean
) : Parcelable {

    class Factory : Creatable<BoxContent>() {
        override fun key(): String = "mold"

        override fun createOptional(obj: JSONObject?): BoxContent? {
            if (obj == null) return null

            var value: BoxContent? = null
            try {
                // All four values go through require helpers, so a missing key jumps to the catch
                // before the item is built.
                val minAmount = obj.requireInt("min_amount")
                val maxAmount = obj.requireInt("max_amount")
                // Read as a raw Int with no range check, and minAmount is not checked against
                // maxAmount.
                val probability = obj.requireInt("probability")
                val extra = obj.requireBoolean("extra")
                // Only the exact string "Gear" picks gear; any other __typename builds a
                // ConsumableBoxItem. The "item" and "mold" objects are read with org.json
                // getJSONObject, which throws JSONException when the key is absent.
                val item = if (obj.getJSONObject("item").requireString("__typename") == "Gear") {
                    // The image is taken from item.mold, not from the content object itself.
                    GearBoxItem(obj.createRequired(Gear.Factory(), "item"), obj.getJSONObject("item").getJSONObject("mold").optCreated(ImageResource.Factory()))
                } else {
                    ConsumableBoxItem(obj.createRequired(Consumable.Factory(), "item"), obj.getJSONObject("item").getJSONObject("mold").optCreated(ImageResource.Factory()))
                }
                value = BoxContent(
                        minAmount,
                        maxAmount,
                        item,
                        probability,
                        extra
                )
            } catch (exc: MissingKeyException) {
                // Logs the missing key and leaves value null.
                Logger.logErrorMessage("PARSING", "Could not parse ${BoxContent::class.java} with key ${exc.key}")
            }
            return value
        }
    }
}
