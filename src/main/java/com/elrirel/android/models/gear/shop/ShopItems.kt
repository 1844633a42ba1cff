/*
 * Holds two lists, gold packs and boxes, that the nested Factory builds from JSON and that Android
 * can move between components as a Parcelable. Factory reads both lists and one extra-info object
 * from the same JSON object, sets that one instance on every parsed box, and only then builds the
 * ShopItems. writeToParcel and CREATOR must agree on the byte order: the pack count and each pack,
 * then the box count and each box. If parsing throws a MissingKeyException, the key is logged and
 * null is returned instead.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable

import app.extensions.parseRequiredList
import app.util.Logger
import app.util.readCreated

import com.elrirel.android.models.Creatable

import app.util2.MissingKeyException

import org.json.JSONObject

data class ShopItems(
    val goldPacks: List<GoldPack>,
    val boxes: List<ShopBox>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each list is written as its size followed by its elements so the reader knows how
            // many records to read, e.g. two packs give the int 2 and then two pack records.
            goldPacks.let {
                writeInt(it.size)
                it.forEach { `object` ->
                    `object`.writeToParcel(this, flags)
                }
            }
            boxes.let {
                writeInt(it.size)
                it.forEach { `object` ->
                    `object`.writeToParcel(this, flags)
                }
            }
        }
    }

    class Factory : Creatable<ShopItems>() {

        override fun key(): String = "mold"

        /**
         * A null object gives null, and so does a MissingKeyException from any read in the try
         * block. Other exceptions are not caught here.
         */
        override fun createOptional(jsonObject: JSONObject?): ShopItems? {
            if (jsonObject == null) {
                return null
            }
            try {
                val goldPacks = jsonObject.parseRequiredList(
                        "gold_packs",
                        GoldPack.Factory()
                )

                val boxes = jsonObject.parseRequiredList("boxes", ShopBox.Factory())

                // The extra info is read from the same object and attached to every box
                val extraInfo = jsonObject.readCreated(ExtraInventoryInfo.Factory())

                // Every box gets the same instance, not a copy. With an empty box list, the extra
                // info is read but not kept.
                boxes.forEach {
                    it.extraInfo = extraInfo
                }

                return ShopItems(
                        goldPacks = goldPacks,
                        boxes = boxes
                )
            } catch (e: MissingKeyException) {
                Logger.e("PARSING", "Could not parse ${ShopItems::class.java} with key ${e.key}")
            }
            return null
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShopItems> = object : Parcelable.Creator<ShopItems> {
            override fun createFromParcel(source: Parcel): ShopItems {
                // Reads a count and then that many packs. This must mirror writeToParcel, because
                // reading the boxes first would misread the bytes.
                val goldPacks = mutableListOf<GoldPack>().also { list ->
                    var size = source.readInt()
                    repeat(size) {
                        list.add(GoldPack.CREATOR.createFromParcel(source))
                    }
                }
                val boxes = mutableListOf<ShopBox>().also { list ->
                    var size = source.readInt()
                    repeat(size) {
                        list.add(ShopBox.CREATOR.createFromParcel(source))
                    }
                }
                return ShopItems(
                        goldPacks = goldPacks,
                        boxes = boxes
                )
            }

            override fun newArray(size: Int): Array<ShopItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
