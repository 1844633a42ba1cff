/*
 * Models a country with a name, a code and an optional emoji, and builds it from a Parcel, a JSON
 * object through the nested Factory, loose strings or a UserBasicFragment. The Parcel path writes
 * and reads the three fields as strings in one fixed order, so writeToParcel and Creator must
 * change together. Every builder except the Parcel one returns null instead of a partial Country
 * when name or code is absent.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util2.MissingKeyException
import app.fragments.UserBasicFragment
import app.util.Logger
import app.util.optNullableString
import app.util.requireString
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Country(
        @SerializedName("name")
        val name: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("emoji")
        val emoji: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Country> {
        /**
         * Reads in the same name, code, emoji order that writeToParcel writes; changing the order
         * on one side only shifts values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
            name = parcel.readString(),
            code = parcel.readString(),
            emoji = parcel.readString()
        )

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(emoji)
    }

    class Factory : Creatable<Country>() {
        override fun key() = "country"

        /**
         * Name and code are both required: requireString throws MissingKeyException for a missing
         * one, which is logged with the offending key and turns into null. A missing emoji just
         * leaves it null.
         */
        override fun createOptional(json: JSONObject?): Country? {
            json ?: return null

            return try {
                json.requireString("name").let { name ->
                    json.requireString("code").let { code ->
                        Country(
                            name = name,
                            code = code,
                            emoji = json.optNullableString("emoji")
                        )
                    }
                }
            } catch (exception: MissingKeyException) {
                Logger.e("PARSING", "Could not parse ${Country::class.java} with key ${exception.key}")
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()

        /** As the Factory reads it; a null json gives null. */
        @JvmStatic
        fun createWithData(json: JSONObject?): Country? = Factory().createOptional(json)

        // Note the argument order: code comes before name.
        @JvmStatic
        fun createWithData(code: String?,
                           name: String?,
                           emoji: String?): Country? {

            // Both required fields are checked before construction, while emoji may stay null; for
            // example a null name with any code gives null.
            if (code == null || name == null) {
                return null
            }

            return Country(
                name = name,
                code = code,
                emoji = emoji
            )
        }

        /**
         * Follows country, then fragments, then countryFragment. If any link is null the result is
         * null; otherwise the three fields are copied into a new Country.
         */
        fun parse(userql: UserBasicFragment): Country? {
            return userql.country
                ?.fragments
                ?.countryFragment
                ?.let { it -> Country(
                    name = it.name,
                    code = it.code,
                    emoji = it.emoji
                )
            }
        }
    }
}
