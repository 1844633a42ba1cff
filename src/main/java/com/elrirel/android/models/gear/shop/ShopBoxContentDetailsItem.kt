/*
 * Models one possible reward in a shop box: its amount range, probability, display name, image and
 * a new-item flag. Factory builds it from a JSON entry whose name and image sit in a nested "item"
 * object. The Parcelable members write all six fields in a fixed order, and the Parcel constructor
 * reads them back in that order.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optCreated
import app.util.optStringValue
import app.util.requireBoolean
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject

/**
min_amount : 1
max_amount : 1
probability : 15
item:
name: "Solar Cell"
*/
data class ShopBoxContentDetailsItem(
                var minAmount: Int,
                var maxAmount: Int,
                val probability : Int,
                val name: String,
                val resource: ImageResource,
                val isNew: Boolean): Parcelable {

    class Factory : Creatable<ShopBoxContentDetailsItem>() {
        override fun key(): String {
            return "mold"
        }

        /**
         * Returns null for null input. It also returns null, after logging the key, when
         * requireInt or requireBoolean finds min_amount, max_amount, probability or is_new
         * missing. A missing "item" makes org.json's getJSONObject throw JSONException instead,
         * which this catch does not handle, so the exception reaches the caller.
         */
        override fun createOptional(sourceJSON: JSONObject?): ShopBoxContentDetailsItem? {
            if (sourceJSON == null)
                return null
            var result: ShopBoxContentDetailsItem? = null
            try {
                val minAmount = sourceJSON.requireInt("min_amount")
                val maxAmount = sourceJSON.requireInt("max_amount")
                val probability = sourceJSON.requireInt("probability")
                val name = sourceJSON.getJSONObject("item").optStringValue("name")
                val imageResource = sourceJSON.getJSONObject("item").optCreated(ImageResource.Factory())
                val isNew = sourceJSON.requireBoolean("is_new")
                result = ShopBoxContentDetailsItem(minAmount, maxAmount, probability, name, imageResource, isNew)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${ShopBoxContentDetailsItem::class.java} with key ${e.key}")
            }

            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopBoxContentDetailsItem) return false

        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false
        if (probability != other.probability) return false
        if (name != other.name) return false
        if (resource != other.resource) return false
        if (isNew != other.isNew) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, counting isNew as 1 or 0. For example,
     * minAmount 1 and maxAmount 1 give 31*1+1 = 32 before probability is folded in.
     */
    override fun hashCode(): Int {
        var result = minAmount
        result = 31 * result + maxAmount
        result = 31 * result + probability
        result = 31 * result + name.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + (if (isNew) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ShopBoxContentDetailsItem(minAmount=$minAmount, maxAmount=$maxAmount, probability=$probability, name=$name, resource=$resource, isNew=$isNew)"
    }

    /**
     * Reads fields in writeToParcel's order. Since resource is non-null, no presence flag precedes
     * the image. isNew comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            ImageResource.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minAmount)
        parcel.writeInt(maxAmount)
        parcel.writeInt(probability)
        parcel.writeString(name)
        resource.writeToParcel(parcel, flags)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopBoxContentDetailsItem> {
        override fun createFromParcel(parcel: Parcel): ShopBoxContentDetailsItem {
            return ShopBoxContentDetailsItem(parcel)
        }

        override fun newArray(size: Int): Array<ShopBoxContentDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
