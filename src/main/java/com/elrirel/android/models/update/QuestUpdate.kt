/*
 * Carries a quest change, read from JSON keys by Gson and moved through a Parcel. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together. The nested Box.Mold and Quest.RequirementsTracking write themselves into the
 * same stream and are read back in place by their creators.
 */
package com.elrirel.android.models.update

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.gear.box.Box
import com.elrirel.android.models.gear.quest.Quest

data class QuestUpdate(
        @SerializedName("id")
        val id: Int,
        @SerializedName("index")
        val index: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("box_id")
        val boxId: Int?,
        @SerializedName("box_mold")
        val boxMold: Box.Mold,
        @SerializedName("requirements_tracking")
        val requirementsTracking: Quest.RequirementsTracking
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcelableCreator<Box.Mold>().createFromParcel(parcel),
            Quest.RequirementsTracking.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeString(description)
        boxId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Nested objects are written without a class name, so the reader must call their creators
        // directly at this same position.
        boxMold.writeToParcel(parcel, flags)
        requirementsTracking.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestUpdate> {
        override fun createFromParcel(parcel: Parcel): QuestUpdate {
            return QuestUpdate(parcel)
        }

        override fun newArray(size: Int): Array<QuestUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
