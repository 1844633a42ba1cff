/*
 * Models a game reward that can be built from JSON, where the "__typename" field picks the
 * subclass, and that can be passed between components as a Parcelable. The base class works out
 * its display icon and text by checking whether the instance is a BoxReward. Otherwise it falls
 * back to a question-mark drawable and a fixed label. BoxReward writes its box mold and then its
 * description to a Parcel, and its Creator reads them back in that same order.
 */
package com.elrirel.android.models.gametab

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.models.gear.box.Box
import com.elrirel.android.models.lottie.ImageResource

open class Reward : Parcelable {

    // region Reward
    val asset: Int
        get() {
            // The question-mark drawable is the fallback for any reward that is not a BoxReward,
            // and for a box mold that has no still image.
            var resourceID = R.drawable.ic_empty_questionmark
            if (this is BoxReward) {
                // A null still image keeps the fallback instead of yielding no resource.
                resourceID = this.boxMold.resource.still?.resource ?: resourceID
            }
            return resourceID
        }
    val text: String
        get() =
            if (this is BoxReward) {
                description
            } else {
                "Reward!"
            }
    // endregion

    // region Parcelable
    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base class writes only a single int marker, and Creator.createFromParcel consumes
        // that marker before returning a plain Reward with no subclass data.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(source: Parcel): Reward {
            source.readInt()
            return Reward()
        }
        override fun newArray(size: Int): Array<Reward?> =
            arrayOfNulls(size)
    }

    companion object {

        /**
         * Being a getter, each access builds a new Deserializer object.
         */
        val deserializer get() =
            object : Deserializer<Reward>() {
                override fun get(element: JsonElement): Reward? {
                    val json = element.asJsonObject
                    val typeName = json.get("__typename").asString
                    // A Gson instance is created on every call, so BoxReward fields are parsed
                    // with the project's custom builder settings.
                    val gson = CustomGsonBuilder.createBuilder().create()
                    // Only "BoxReward" maps to a subclass; any other type name yields null rather
                    // than a base Reward.
                    return when (typeName) {
                        "BoxReward" -> gson.fromJson(json, BoxReward::class.java)
                        else -> null
                    }
                }
            }

        @JvmField
        val CREATOR = Creator()
    }
    // endregion

    data class BoxReward(

        @SerializedName("box_mold")
        val boxMold: Box.Mold,

        @SerializedName("description")
        val description: String,

        ) : Reward(), Parcelable {

        // region Parcelable

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The mold is written first, so BoxReward.Creator must read the mold before the
            // description.
            boxMold.writeToParcel(out, flags)
            out.writeString(description)
        }

        class Creator : Parcelable.Creator<BoxReward> {
            override fun createFromParcel(source: Parcel): BoxReward =
                BoxReward(
                    boxMold = parcelableCreator<Box.Mold>().createFromParcel(source),
                    description = source.readString()!!
                )
            override fun newArray(size: Int): Array<BoxReward?> =
                arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR = Creator()
        }
        // endregion
    }
}
