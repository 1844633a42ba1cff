/*
 * Models a shop box: its id, texts, image, availability, price, listed contents and optional extra
 * inventory info. Factory builds it from a JSON object whose box fields sit in a nested "mold"
 * object, while the content list comes from the top level. The Parcelable members flatten it into
 * a Parcel and back. Each nullable field is written as an int flag (0 absent, 1 present) before
 * its value, so writeToParcel and the Parcel constructor must use exactly the same order.
 */
package com.elrirel.android.models.gear.shop

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseList
import app.util.Logger
import app.util.optBooleanValue
import app.util.optCreated
import app.util.optStringValue
import app.util.requireInt
import app.util.requireJSONObject
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gear.box.BoxContent
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject

data class ShopBox(
                val id: Int,
                val name: String,
                val description: String,
                val resource: ImageResource,
                val available: Boolean?,
                val price: Int,
                val content: List<BoxContent>?,
                var extraInfo: ExtraInventoryInfo? = null) : Parcelable {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, toString and the parcel. An instance rebuilt from a Parcel therefore starts as
     * Idle again.
     */
    var actionInProgress: BoxActionState = BoxActionState.Idle

    class Factory: Creatable<ShopBox>() {
        override fun key(): String {
            return "mold"
        }

        /**
         * Returns null for null input. It also logs and returns null when requireJSONObject or
         * requireInt finds "mold", "id" or "price" missing. extraInfo is never parsed here and
         * keeps its default null.
         */
        override fun createOptional(sourceJSON: JSONObject?): ShopBox? {
            if (sourceJSON == null)
                return null
            var result: ShopBox? = null
            try {
                // box fields come from the nested "mold" object, the contents from the top level
                val moldJSON = sourceJSON.requireJSONObject("mold")
                val id = moldJSON.requireInt("id")
                val name = moldJSON.optStringValue("name")
                val description = moldJSON.optStringValue("description")
                val available = moldJSON.optBooleanValue("available")
                val imageResource = moldJSON.optCreated(ImageResource.Factory())

                val price = moldJSON.requireInt("price")
                val content = sourceJSON.parseList("content", BoxContent.Factory())

                result = ShopBox(id, name, description, imageResource, available, price, content)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${ShopBox::class.java} with key ${e.key}")
            }

            return result
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopBox) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (resource != other.resource) return false
        if (available != other.available) return false
        if (price != other.price) return false
        if (content != other.content) return false
        if (extraInfo != other.extraInfo) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, using the 31-multiplier scheme, so equal
     * boxes share a hash. Each nullable field contributes 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopBox(id=$id, name=$name, description=$description, resource=$resource, available=$available, price=$price, content=$content, extraInfo=$extraInfo)"
    }

    /**
     * Mirrors writeToParcel. For example, available = false was written as 1, 0 and is read back
     * as a non-null false, while a null value was written as a single 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            ImageResource.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt(),
            kotlin.run {
                // A 0 flag means content was null. Otherwise the next int is the item count: 1, 2
                // followed by two BoxContent bodies yields a two-element list.
                if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    val result = ArrayList<BoxContent>(size)
                    for (i in 0 until size)
                        result.add(parcelableCreator<BoxContent>().createFromParcel(parcel))
                    result
                }
            },
            if (parcel.readInt() == 0) null else ExtraInventoryInfo.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        resource.writeToParcel(parcel, flags)
        if (available == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (available!!) 1 else 0)
        }
        parcel.writeInt(price)
        if (content == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            content.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Copied to a local val because extraInfo is a mutable property, and Kotlin will not
        // smart-cast a mutable property to non-null.
        val extraInfo = this.extraInfo
        if (extraInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            extraInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The only states are Opening and Idle. The state is held in memory and is never serialized.
     */
    enum class BoxActionState {
        Opening, Idle
    }

    companion object CREATOR : Parcelable.Creator<ShopBox> {
        override fun createFromParcel(parcel: Parcel): ShopBox {
            return ShopBox(parcel)
        }

        override fun newArray(size: Int): Array<ShopBox?> {
            return arrayOfNulls(size)
        }
    }
}
