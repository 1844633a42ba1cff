/*
 * Carries a match's video stream details (channel, viewer count, image and URL) and moves them
 * through an Android Parcel. writeToParcel and the private Parcel constructor must use the same
 * field order, and CREATOR rebuilds instances through that constructor.
 */
package com.elrirel.android.models.gametab

import android.os.Parcel
import android.os.Parcelable

data class MatchStream(
    val channelID: String,
    val channelName: String,
    val channelType: VideoChannelType,
    val viewers: Int,
    val image: String?,
    val url: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; image is the only nullable one, and
     * every !! throws if a null string comes back.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        VideoChannelType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelID)
        out.writeString(channelName)
        // The enum is stored by name, so valueOf throws on read if that constant no longer exists.
        out.writeString(channelType.name)
        out.writeInt(viewers)
        out.writeString(image)
        out.writeString(url)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchStream> {
            override fun createFromParcel(parcel: Parcel) = MatchStream(parcel)

            override fun newArray(size: Int): Array<MatchStream?> = arrayOfNulls(size)
        }
    }
}
