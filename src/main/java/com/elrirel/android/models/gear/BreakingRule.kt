/*
 * Describes how a gear item can break: an optional list of triggers, each removing lives, plus an
 * optional max lives and an optional cooldown. The Factory builds it from a JSON object, handing
 * each trigger entry to BreakingTrigger.Factory, and logs and returns null when a required key is
 * missing. For Parcel transport, writeToParcel and createFromParcel must stay in step: each
 * nullable field is written as a 0/1 presence int followed by its value.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseList
import app.util.Logger
import app.util.optInt as optIntOrNull
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class BreakingRule(

    @field:SerializedName(
        value = "triggers",
        alternate = ["breaking_trigger", "breaking_triggers"]
    )
    val triggers: List<BreakingTrigger>?,

    @field:SerializedName("max_lives")
    val maxLives: Int?,

    @field:SerializedName("cooldown")
    val cooldown: Int?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BreakingRule> {
        /**
         * Reads in exactly the order writeToParcel wrote. For example, two triggers, no max lives
         * and a cooldown of 30 arrive as 1, 2, trigger, trigger, 0, 1, 30.
         */
        override fun createFromParcel(out: Parcel): BreakingRule {
            return BreakingRule(
                triggers = if (out.readInt() == 0) null else {
                    // The size written ahead of the triggers sets the list capacity and how many
                    // triggers are read back.
                    val size = out.readInt()
                    ArrayList<BreakingTrigger>(size).apply {
                        (0 until size).forEach { _ ->
                            add(BreakingTrigger.createFromParcel(out))
                        }
                    }
                },
                maxLives = if (out.readInt() == 0) null else out.readInt(),
                cooldown = if (out.readInt() == 0) null else out.readInt()
            )
        }

        override fun newArray(size: Int): Array<BreakingRule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field gets its own presence flag, so a null comes back as null and not as 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (triggers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(triggers.size)
            triggers.forEach { it.writeToParcel(out, flags) }
        }
        if (maxLives == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxLives)
        }
        if (cooldown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cooldown)
        }
    }

    class Factory : Creatable<BreakingRule>() {

        override fun key(): String = "breaking_rules"

        override fun createOptional(data: JSONObject?): BreakingRule? {
            if (data == null) return null
            // Only MissingKeyException is caught, so any other exception thrown while parsing
            // reaches the caller.
            return try {
                BreakingRule(
                    triggers = data.parseList("triggers", BreakingTrigger.Factory()),
                    maxLives = data.optIntOrNull("max_lives"),
                    cooldown = data.optIntOrNull("cooldown"),
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${BreakingRule::class.java} with key ${e.key}")
                null
            }
        }
    }
}
