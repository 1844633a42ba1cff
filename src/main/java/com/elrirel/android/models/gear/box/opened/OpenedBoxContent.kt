/*
 * Pairs a quantity with one BoxItem and builds that pair from a content entry's JSON. The Factory
 * picks the BoxItem subtype from the item's "__typename" field. A coin becomes a Wallet wrapped in
 * a CoinBoxItem, while gear and consumables are parsed by their own factories and take their image
 * from the item's nested "mold". Parceling writes the amount and then the item as a
 * self-describing parcelable, so the Creator can restore whichever BoxItem subtype was stored.
 */
package com.elrirel.android.models.gear.box.opened

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.createRequired
import app.util.optCreatedObject
import app.util.parseString
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.box.BoxItem
import com.elrirel.android.models.gear.box.CoinBoxItem
import com.elrirel.android.models.gear.box.ConsumableBoxItem
import com.elrirel.android.models.gear.box.GearBoxItem
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject

data class OpenedBoxContent(
    val amount: Int,
    val item: BoxItem
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        // writeParcelable records the item's concrete class along with its data, so its runtime
        // subtype survives a round trip; reading it back needs a class loader.
        parcel.writeParcelable(item, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenedBoxContent> = Creator()
    }

    class Creator : Parcelable.Creator<OpenedBoxContent> {
        /**
         * The fields are read in write order, amount first and then item; the !! relies on item
         * never being null, which its non-nullable type ensures when it is written.
         */
        override fun createFromParcel(parcel: Parcel): OpenedBoxContent {
            return OpenedBoxContent(
                parcel.readInt(),
                parcel.readParcelable(OpenedBoxContent::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OpenedBoxContent?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<OpenedBoxContent>() {
        override fun key() = "mold"

        override fun createOptional(json: JSONObject?): OpenedBoxContent? {
            json?.let {
                try {
                    // The amount is read before the type switch because the coin branch reuses it
                    // as the wallet's amount; an amount of 50 gives both the entry and its Wallet
                    // 50.
                    val amount = it.requireInt("amount")
                    val jsonType = it.getJSONObject("item").parseString("__typename")
                    val item: BoxItem = when (jsonType) {
                        "Coin" -> {
                            val coin = it.getJSONObject("item")
                            val name = coin.getString("name")
                            val description = coin.getString("description")
                            // A coin's image is read straight from the item object, unlike gear
                            // and consumables, which read it from the item's nested "mold". The
                            // same resource goes to both the Wallet and the CoinBoxItem.
                            val resource =
                                coin.optCreatedObject(ImageResource.Factory())

                            val wallet = Wallet(
                                amount = amount,
                                name = name,
                                description = description,
                                resource = resource
                            )
                            CoinBoxItem(wallet, resource)
                        }
                        "Gear" -> {
                            // Gear.Factory parses the whole "item" object, and the image comes
                            // separately from that object's "mold".
                            val gear = it.createRequired(Gear.Factory(), "item")
                            val mold = it.getJSONObject("item").getJSONObject("mold")
                            val resource =
                                mold.optCreatedObject(ImageResource.Factory())

                            GearBoxItem(gear, resource)
                        }
                        "Consumable" -> {
                            // This follows the same shape as the gear branch, with the consumable
                            // parsed by its own factory from "item".
                            val consumable = it.createRequired(Consumable.Factory(), "item")
                            val mold = it.getJSONObject("item").getJSONObject("mold")
                            val resource =
                                mold.optCreatedObject(ImageResource.Factory())

                            ConsumableBoxItem(consumable, resource)
                        }
                        else -> throw Exception()
                    }

                    // This returns from createOptional itself, not only from the let block.
                    return OpenedBoxContent(amount, item)
                } catch (exception: MissingKeyException) {
                    // After logging the missing key, control falls through to the final null
                    // return.
                    Logger.logErrorMessage(
                        "PARSING",
                        "Could not parse ${OpenedBoxContent::class.java} with key ${exception.key}"
                    )
                }
            }
            // Null is returned when json is null, or after a missing key has been logged.
            return null
        }
    }
}
