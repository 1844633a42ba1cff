/*
 * Pairs a TeamOrPlayerEntity with an optional reason and selected flag, parsed through the Factory
 * and carried through a Parcel. The Parcel layout is the competitor's own fields, followed by a
 * presence flag for reason and another for selected. Each flag is 0 for null and 1 when a value
 * follows. createFromParcel depends on TeamOrPlayerEntity.CREATOR and Reason.CREATOR reading back
 * exactly what writeToParcel wrote.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optBoolean
import app.util.optCreated
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class TeamOrPlayerPopularEntity(

    @SerializedName("competitor")
    val competitor: TeamOrPlayerEntity,
    @SerializedName("reason")
    val reason: Reason?,
    @SerializedName("selected")
    private val selected: Boolean?

) : Parcelable {

    /**
     * Null is treated as not selected.
     */
    fun getSelected(): Boolean = selected ?: false

    val isPlayer: Boolean
        get() = competitor.isPlayer

    override fun writeToParcel(dest: Parcel, flags: Int) {
        competitor.writeToParcel(dest, flags)
        if (reason == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            reason.writeToParcel(dest, flags)
        }
        // Example: selected false writes 1 then 0, while null writes a single 0, so the reader can
        // tell the two apart.
        if (selected == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
    }

    class Factory: Creatable<TeamOrPlayerPopularEntity>() {
        override fun key(): String = "data"

        override fun createOptional(json: JSONObject?): TeamOrPlayerPopularEntity? {
            json ?: return null
            return try {
                TeamOrPlayerPopularEntity(
                    competitor = json.optJSONObject("competitor").run {
                        (TeamOrPlayerEntity.createWithData(this) ?: return Logger.fail("TeamOrPlayerPopularEntity", "competitor"))
                    },
                    reason = optCreated(json, Reason.Factory()),
                    selected = optBoolean(json, "selected") ?: false
                )
            } catch (e: MissingKeyException) {
                // Any MissingKeyException raised while building the entity turns the result into
                // null, logging only the key that was missing.
                Logger.logErrorMessage("PARSING", "Could not parse ${TeamOrPlayerPopularEntity::class.java} with key ${e.key}")
                null
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<TeamOrPlayerPopularEntity> {
        override fun createFromParcel(parcel: Parcel): TeamOrPlayerPopularEntity {
            return TeamOrPlayerPopularEntity(
                competitor = TeamOrPlayerEntity.CREATOR.createFromParcel(parcel),
                reason = if (parcel.readInt() == 0) null
                else Reason.CREATOR.createFromParcel(parcel),
                selected = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TeamOrPlayerPopularEntity?> {
            return arrayOfNulls(size)
        }
    }
}
