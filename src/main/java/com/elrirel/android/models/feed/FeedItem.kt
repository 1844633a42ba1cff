/*
 * Feed entry that Gson fills from JSON using the serialized names, with two filtering predicates
 * and hand-written Parcelable support. Both predicates return false when data is null, check
 * fields only for news data and pass every other data kind. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, so a new field needs matching
 * changes in both.
 */
package com.elrirel.android.models.feed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo

data class FeedItemKt(
    @SerializedName("id")
    val id: String,

    @SerializedName("data")
    val data: FeedItemData?,

    @SerializedName("media")
    val media: FeedItemMedia?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("game")
    val game: GameInfo,

    @SerializedName("context")
    val context: List<FeedItemContext>,

    @SerializedName("posted_at")
    val postedAt: String?
): Parcelable
{
    // For news data this is true whenever author or title is non-null.
    fun allowed(): Boolean {
        val _data = data ?: return false

        if (_data is FeedItemDataNews)
            return _data.author == null && _data.title != null || _data.author != null || _data.title != null

        return true
    }

    // News data passes only when it is typed "other" and has a title, or when the item has media.
    fun shouldBeIncluded(): Boolean {
        val _data = data ?: return false

        if (_data is FeedItemDataNews)
            return _data.type == "other" && _data.title != null || media != null

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(data)
        out.writeSerializable(media)
        out.writeString(type)
        // The enum is stored by name and restored with valueOf, which throws if the name matches
        // no constant.
        out.writeString(game.name)
        // The count goes before the elements so the reader knows how many to read.
        out.writeInt(context.size)
        context.forEach { out.writeSerializable(it) }
        out.writeString(postedAt)
    }

    class Creator : Parcelable.Creator<FeedItemKt> {

        override fun createFromParcel(parcel: Parcel): FeedItemKt {
            // Fields are read back in write order; a null id or game name makes the non-null
            // assertions throw.
            return FeedItemKt(
                parcel.readString()!!,
                parcel.readSerializable() as FeedItemData?,
                parcel.readSerializable() as FeedItemMedia?,
                parcel.readString(),
                GameInfo.valueOf(parcel.readString()!!),
                arrayListOf<FeedItemContext>().apply {
                    // The count is read once, before the loop starts, and then that many elements
                    // are read.
                    for (i in 0 until parcel.readInt()) {
                        this.add(parcel.readSerializable() as FeedItemContext)
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedItemKt?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework needs in order
         * to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedItemKt> = Creator()

    }
}
