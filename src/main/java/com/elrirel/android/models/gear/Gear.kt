/*
 * Represents one owned gear item: its mold plus optional match placement, leveling state and
 * breaking state. Identity is the mold id alone. equals and a constant hashCode replace the
 * data-class versions, so two Gear values with the same mold compare equal whatever their tracking
 * state. Parceling writes the mold, then the placement string, then each optional tracking object
 * behind a 0/1 flag, and createFromParcel reads them back in that order. The Factory assembles the
 * same parts from JSON through the mold, leveling and breaking factories.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optCreated
import app.util.optStringWithDefault
import app.util.requireCreated
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class Gear(
    @field:SerializedName("mold") val mold: GearMold,
    @field:SerializedName("placed_in_match") val placedInMatch: String?,
    @field:SerializedName("leveling_tracking") val levelingTracking: LevelingTracking?,
    @field:SerializedName("breaking_tracking") val breakingTracking: BreakingTracking?
) : Parcelable {

    /**
     * Declared in the body, so it is left out of the parcel and out of copy(). A Gear rebuilt from
     * a Parcel or copied therefore starts as Idle.
     */
    var actionInProgress: ActionState = ActionState.Idle
    enum class ActionState { Upgrading, Repairing, Activating, Idle }

    override fun equals(other: Any?): Boolean {
        return other is Gear && other.mold.id == mold.id
    }

    // constant, since equality depends only on the mold id
    override fun hashCode(): Int {
        return 1
    }

    override fun toString(): String {
        return "Gear(mold=$mold, placedInMatch=$placedInMatch, levelingTracking=$levelingTracking, breakingTracking=$breakingTracking)"
    }

    companion object CREATOR : Parcelable.Creator<Gear> {
        const val NITRO_ID = 1
        const val KEVLAR_ID = 2
        const val RUNE_ID = 3

        override fun createFromParcel(out: Parcel): Gear =
            Gear(
                mold = GearMold.CREATOR.createFromParcel(out),
                placedInMatch = out.readString(),
                levelingTracking = if (out.readInt() == 0) null else LevelingTracking.CREATOR.createFromParcel(out),
                breakingTracking = if (out.readInt() == 0) null else BreakingTracking.createFromParcel(out)
            )

        override fun newArray(size: Int): Array<Gear?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        mold.writeToParcel(out, flags)
        // Parcel.writeString accepts null and readString returns it, so a null placement survives
        // the trip without a presence flag.
        out.writeString(placedInMatch)
        if (levelingTracking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            levelingTracking.writeToParcel(out, flags)
        }
        if (breakingTracking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            breakingTracking.writeToParcel(out, flags)
        }
    }

    class Factory : Creatable<Gear>() {

        override fun key(): String = "mold"

        override fun createOptional(data: JSONObject?): Gear? {
            if (data == null) return null
            return try {
                Gear(
                    mold = data.requireCreated( GearMold.Factory()),
                    placedInMatch = data.optStringWithDefault("placed_in_match", "")!!,
                    levelingTracking = data.optCreated( LevelingTracking.Factory()),
                    breakingTracking = data.optCreated( BreakingTracking.Factory())
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${Gear::class.java} with key ${e.key}")
                null
            }
        }


    }

}
