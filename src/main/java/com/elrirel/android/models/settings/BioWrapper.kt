/*
 * Wraps a nullable bio string, read from the JSON field "bio" through Gson, so that it can be
 * passed between Android components as a Parcelable.
 */
package com.elrirel.android.models.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BioWrapper(
    @SerializedName("bio")
    val bio: String?
) : Parcelable {
    /**
     * Reads back the single string written by writeToParcel, and a null bio stays null because
     * readString can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BioWrapper> {
        override fun createFromParcel(parcel: Parcel): BioWrapper {
            return BioWrapper(parcel)
        }

        override fun newArray(size: Int): Array<BioWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
