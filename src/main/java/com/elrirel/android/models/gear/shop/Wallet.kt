/*
 * Holds an integer amount, an optional name and description, and an optional ImageResource.
 * Factory fills these from JSON, and Parcelable support writes and rebuilds them. Only the amount
 * is required when parsing. The Parcelable form marks the optional resource with an int flag so
 * that the reader knows whether a resource record follows.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable

import app.util.Logger
import app.util.optCreated
import app.util.optStringOrNull
import app.util.requireInt

import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource

import app.util2.MissingKeyException

import org.json.JSONObject

data class Wallet(
    val amount: Int,
    val name: String?,
    val description: String?,
    /**
     * May be null
     */
    val resource: ImageResource?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(amount)
            writeString(name)
            writeString(description)
            // Flag 0 means no resource record follows, and 1 means the resource's own record comes
            // next. For example, a null resource writes amount, name, description, 0.
            if (resource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                resource.writeToParcel(this, flags)
            }
        }
    }

    class Factory : Creatable<Wallet>() {

        override fun key(): String = "mold"

        /**
         * Returns null for a null object, or after logging the key of a MissingKeyException thrown
         * while reading.
         */
        override fun createOptional(jsonObject: JSONObject?): Wallet? {
            if (jsonObject == null) {
                return null
            }
            try {
                val amount = jsonObject.requireInt("amount")
                // The description and name may come out null, which the nullable fields allow.
                val description = jsonObject.optStringOrNull("description")
                val name = jsonObject.optStringOrNull("name")
                val resource = jsonObject.optCreated(ImageResource.Factory())
                return Wallet(
                        amount = amount,
                        name = name,
                        description = description,
                        resource = resource
                )
            } catch (e: MissingKeyException) {
                Logger.e("PARSING", "Could not parse ${Wallet::class.java} with key ${e.key}")
            }
            return null
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = object : Parcelable.Creator<Wallet> {
            override fun createFromParcel(source: Parcel): Wallet {
                return Wallet(
                        amount = source.readInt(),
                        name = source.readString(),
                        description = source.readString(),
                        resource = if (source.readInt() == 0) {
                            null
                        } else {
                            ImageResource.CREATOR.createFromParcel(source)
                        }
                )
            }

            override fun newArray(size: Int): Array<Wallet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
