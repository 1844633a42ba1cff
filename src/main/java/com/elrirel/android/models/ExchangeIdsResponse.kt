/*
 * Holds an id and uuid pair that can travel through an Android Parcel or be built from a
 * JSONObject. writeToParcel and Creator.createFromParcel must keep the same field order, long then
 * string, or the uuid is read from the wrong bytes. Factory.createOptional is the JSON path, and
 * it yields null for a null object or when either required key is absent.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireString
import app.util.requireLong
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class ExchangeIdsResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("uuid") val uuid: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(uuid)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExchangeIdsResponse> = Creator()
    }

    class Creator: Parcelable.Creator<ExchangeIdsResponse> {
        override fun createFromParcel(source: Parcel): ExchangeIdsResponse {
            // Reads fields in the order writeToParcel wrote them: id first, then uuid.
            return ExchangeIdsResponse(source.readLong(), source.readString())
        }

        override fun newArray(size: Int): Array<ExchangeIdsResponse?> {
            return arrayOfNulls(size)
        }

    }

    class Factory: Creatable<ExchangeIdsResponse>() {
        override fun key(): String {
            return ""
        }

        override fun createOptional(obj: JSONObject?): ExchangeIdsResponse? {
            return if (obj == null) {
                null
            } else {
                try {
                    ExchangeIdsResponse(
                            obj.requireLong("id"),
                            obj.requireString("uuid")
                    )
                } catch (e: MissingKeyException) {
                    // A missing key is logged with its name and turned into null instead of
                    // propagating.
                    Logger.logErrorMessage("PARSING", "Could not parse ${ExchangeIdsResponse::class.java} with key ${e.key}")
                    null
                }
            }
        }
    }
}
