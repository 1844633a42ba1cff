/*
 * Models a purchasable gold pack that can be built from JSON and passed between Android
 * components. Factory reads the store id, the texts, the amount and an optional image. Price,
 * formatted price and SkuDetails start as 0, an empty string and null, and remain writable
 * afterwards. writeToParcel and the Parcel constructor must keep the same field order, because the
 * parcel stores values without field names.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optCreated
import app.util.optStringValue
import app.util.requireInt
import app.util2.MissingKeyException
import com.android.billingclient.api.SkuDetails
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject

/**
amount: 100
description: "Mega description"
in_store_id: "pack1"
name: "Mega Pack"
*/
data class GoldPack(
                val sku: String,
                val name: String,
                val description: String,
                val amount: Int,
                var price: Float,
                var priceFormatted: String,
                var skuDetails: SkuDetails?,
                val resource: ImageResource?): Parcelable {
    class Factory: Creatable<GoldPack>() {
        override fun key(): String {
            return "mold"
        }

        /**
         * Returns null for null input. The amount is read with requireInt, so an object without
         * "amount" produces a logged PARSING error naming the key and a null result instead of an
         * exception.
         */
        override fun createOptional(sourceJSON: JSONObject?): GoldPack? {
            if (sourceJSON == null)
                return null
            var result: GoldPack? = null
            try {
                val sku = sourceJSON.optStringValue("in_store_id")
                val name = sourceJSON.optStringValue("name")
                val description = sourceJSON.optStringValue("description")
                val imageResource = sourceJSON.optCreated(ImageResource.Factory())
                val amount = sourceJSON.requireInt("amount")
                result = GoldPack(sku, name, description, amount, 0f, "", null, imageResource)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${GoldPack::class.java} with key ${e.key}")
            }

            return result
        }

    }

    /**
     * Equality depends on sku alone, so two packs whose prices or names differ still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        return (other as GoldPack).sku == this.sku
    }

    override fun hashCode(): Int {
        return 1
    }

    override fun toString(): String {
        return "GoldPack(sku=$sku, name=$name, description=$description, amount=$amount, price=$price, priceFormatted=$priceFormatted, skuDetails=$skuDetails, resource=$resource)"
    }

    /**
     * Reads fields in the order writeToParcel writes them. The int read just before the image is a
     * presence flag, where 0 means there is no resource and anything else means an ImageResource
     * body follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readValue(GoldPack::class.java.classLoader) as SkuDetails?,
        if (parcel.readInt() == 0) null else ImageResource.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(amount)
        parcel.writeFloat(price)
        parcel.writeString(priceFormatted)
        parcel.writeValue(skuDetails)
        // Writes 0 for a missing image, or 1 followed by the image's own fields, which matches the
        // flag check in the Parcel constructor.
        if (resource == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            resource.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldPack> {
        override fun createFromParcel(parcel: Parcel): GoldPack {
            return GoldPack(parcel)
        }

        override fun newArray(size: Int): Array<GoldPack?> {
            return arrayOfNulls(size)
        }
    }
}
