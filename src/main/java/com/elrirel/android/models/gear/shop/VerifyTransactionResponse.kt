/*
 * Holds an integer status code, a status string and a Wallet, parsed from JSON by Factory and
 * passed between components as a Parcelable. The parcel layout is the code, then the string, then
 * the wallet's own record. CREATOR reads these in the same order and hands the wallet part to
 * Wallet.CREATOR.
 */
package com.elrirel.android.models.gear.shop

import android.os.Parcel
import android.os.Parcelable

import app.util.Logger
import app.util.createRequired
import app.util.readString
import app.util.requireInt

import com.elrirel.android.models.Creatable

import app.util2.MissingKeyException

import org.json.JSONObject

data class VerifyTransactionResponse(
    val statusCode: Int,
    val status: String,
    val wallet: Wallet
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(statusCode)
            writeString(status)
            wallet.writeToParcel(this, flags)
        }
    }

    class Factory : Creatable<VerifyTransactionResponse>() {

        override fun key(): String = "mold"

        override fun createOptional(jsonObject: JSONObject?): VerifyTransactionResponse? {
            if (jsonObject == null) {
                return null
            }
            // A MissingKeyException from any of the three reads below is caught, its key is
            // logged, and the method returns null.
            try {
                val statusCode = jsonObject.requireInt("status_code")
                val status = jsonObject.readString("status")
                // The wallet is built from the nested "wallet" entry by Wallet.Factory. A failure
                // there fails the whole response.
                val wallet = createRequired(jsonObject, Wallet.Factory(), "wallet")

                return VerifyTransactionResponse(
                        statusCode = statusCode,
                        status = status,
                        wallet = wallet
                )
            } catch (e: MissingKeyException) {
                Logger.e("PARSING", "Could not parse ${VerifyTransactionResponse::class.java} with key ${e.key}")
            }
            return null
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerifyTransactionResponse> = object : Parcelable.Creator<VerifyTransactionResponse> {
            override fun createFromParcel(source: Parcel) = VerifyTransactionResponse(
                    statusCode = source.readInt(),
                    status = source.readString()!!,
                    wallet = Wallet.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<VerifyTransactionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
