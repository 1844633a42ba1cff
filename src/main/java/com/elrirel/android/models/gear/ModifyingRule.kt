/*
 * Describes one modifying rule: a target, a trigger, a level, an action and a double value. Three
 * of the fields are enums, parceled as their constant names and restored with valueOf, so renaming
 * a constant breaks reading any parcel written under the old name. Factory builds the rule from a
 * JSONObject through the require helpers, passing each enum's values() array so the matching
 * constant can be found. A missing key is logged and yields null.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireDouble
import app.util.requireEnum
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import org.json.JSONObject

data class ModifyingRule(
        val target: RuleTarget,
        val trigger: RuleTrigger,
        val level: Int,
        val action: RuleAction,
        val value: Double) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyingRule> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Enums travel as name strings, not ordinals, so reordering constants stays compatible while
     * renaming them does not. The field order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(target.name)
        out.writeString(trigger.name)
        out.writeInt(level)
        out.writeString(action.name)
        out.writeDouble(value)
    }

    /**
     * Creator to create object from parcel
     */
    class Creator : Parcelable.Creator<ModifyingRule> {

        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant. A null
         * string fails earlier, at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): ModifyingRule {
            return ModifyingRule(
                    RuleTarget.valueOf(parcel.readString()!!),
                    RuleTrigger.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    RuleAction.valueOf(parcel.readString()!!),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ModifyingRule?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<ModifyingRule>() {

        override fun key(): String = "modifying_rule"

        /**
         * Returns null for null input, or when any require call throws MissingKeyException. Each
         * enum helper is given the full values() array of its type.
         */
        override fun createOptional(json: JSONObject?): ModifyingRule? {
            json ?: return null
            var rule: ModifyingRule? = null

            try {
                val target = requireEnum(json, RuleTarget.values(), "target")
                val trigger = requireEnum(json, RuleTrigger.values(), "trigger")
                val lvl = requireInt(json, "level")
                val action = requireEnum(json, RuleAction.values(), "action")
                // The JSON key "value" is read into a local named amount, which then fills the
                // value field.
                val amount = requireDouble(json,"value")

                rule = ModifyingRule(target, trigger, lvl, action, amount)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${ModifyingRule::class.java} with key ${e.key}")
            }

            return rule
        }
    }
}
