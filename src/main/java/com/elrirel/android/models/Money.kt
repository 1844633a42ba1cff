/*
 * Holds an integer amount with a currency code, builds it from JSON, and passes it between Android
 * components as a Parcelable whose write and read steps must keep the same field order.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optStringOrNull
import app.util2.LocaleUtils
import app.util2.NumberUtils
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.Currency

data class Money(@SerializedName("amount") val value: Int,
                 @SerializedName("currency") val currencyCode: String) : Parcelable {

    /**
     * Currency.getInstance throws for a code it does not recognise, so this getter fails on such
     * codes.
     */
    val currencyChar: String
        get() = Currency.getInstance(currencyCode).getSymbol(LocaleUtils.getCurrentLocale())

    fun text(): String {
        // Zero or negative amounts render as an empty string, so a value of 0 gives "".
        return if (value > 0) {
            "$currencyCode ${NumberUtils.formatFitLocale(value)}"
        } else {
            ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeString(currencyCode)
    }

    class Creator : Parcelable.Creator<Money> {
        override fun createFromParcel(parcel: Parcel): Money {
            // Reads the int first, then the string, matching the order in writeToParcel.
            return Money(
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = Creator()

        @JvmStatic
        fun createWithData(json: JSONObject?): Money? {
            if (json != null) {
                // Prefers "value", then "amount", else 0.
                val value = json.optInt("value", json.optInt("amount"))
                val currencyCode = json.optStringOrNull("currency")

                // Without a currency code no Money is built and the JSON text goes to Logger.fail.
                return currencyCode?.let { Money(value, currencyCode) } ?: Logger.fail("Money", "Currency code: $json")
            }

            return null
        }
    }
}
