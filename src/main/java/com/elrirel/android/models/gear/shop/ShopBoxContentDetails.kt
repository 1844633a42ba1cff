/*
 * Wraps a list of box content entries so that it can travel in a Parcel. The list is written as
 * its size followed by each item's fields, and it is read back in the same order into a new
 * ArrayList.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ShopBoxContentDetails(
                val content: List<ShopBoxContentDetailsItem>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopBoxContentDetails) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "ShopBoxContentDetails(content=$content)"
    }

    /**
     * No null flag is read, so the list is always non-null. A leading size of 0 produces an empty
     * list.
     */
    constructor(parcel: Parcel) : this(
            kotlin.run {
                val size = parcel.readInt()
                val result = ArrayList<ShopBoxContentDetailsItem>(size)
                for (i in 0 until size)
                    result.add(ShopBoxContentDetailsItem.CREATOR.createFromParcel(parcel))
                result
            })
    /**
     * The leading count tells the Parcel constructor how many item bodies to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopBoxContentDetails> {
        override fun createFromParcel(parcel: Parcel): ShopBoxContentDetails {
            return ShopBoxContentDetails(parcel)
        }

        override fun newArray(size: Int): Array<ShopBoxContentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
