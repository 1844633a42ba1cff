/*
 * Name and URL pair that Gson fills from JSON, accepting "image" in place of "url", and that
 * Android can pass between components in a Parcel.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModularNameUrlEntity(
        @SerializedName("name") val name: String?,
        @SerializedName(value = "url", alternate = ["image"]) val url: String?
) : Parcelable {

    /**
     * Reads name and then url, the same order in which writeToParcel writes them. Changing one
     * order without the other would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the creator when unparceling. newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ModularNameUrlEntity> {
        override fun createFromParcel(parcel: Parcel): ModularNameUrlEntity {
            return ModularNameUrlEntity(parcel)
        }

        override fun newArray(size: Int): Array<ModularNameUrlEntity?> {
            return arrayOfNulls(size)
        }
    }
}
