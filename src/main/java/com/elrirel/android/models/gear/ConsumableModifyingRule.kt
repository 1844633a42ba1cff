/*
 * Describes how a consumable's usages are changed: a target, an action and an amount of usages.
 * Both enums are parceled by constant name ahead of the amount, and createFromParcel reads the
 * same three values in that order. The Factory maps snake_case JSON keys onto these fields and
 * logs and returns null when any of them is missing.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.requireEnum
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import org.json.JSONObject

/**
 * Unlike the other gear models, these properties carry no SerializedName. Gson therefore uses
 * property names such as usagesAmount, not the usages_amount key that the Factory reads.
 */
data class ConsumableModifyingRule(
    val target: ConsumableModifyingRuleTarget,

    val action: ConsumableModifyingRuleAction,

    val usagesAmount: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConsumableModifyingRule> {
        override fun createFromParcel(parcel: Parcel): ConsumableModifyingRule {
            return ConsumableModifyingRule(
                ConsumableModifyingRuleTarget.valueOf(parcel.readString()!!),
                ConsumableModifyingRuleAction.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConsumableModifyingRule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target.name)
        dest.writeString(action.name)
        dest.writeInt(usagesAmount)
    }

    class Factory : Creatable<ConsumableModifyingRule>() {

        override fun key(): String = "modifying_rule"

        override fun createOptional(data: JSONObject?): ConsumableModifyingRule? {
            if (data == null) return null
            // Only MissingKeyException is caught here; anything else thrown while parsing reaches
            // the caller.
            return try {
                ConsumableModifyingRule(
                    target = data.requireEnum(ConsumableModifyingRuleTarget.values(), "target"),
                    action = data.requireEnum(ConsumableModifyingRuleAction.values(), "action"),
                    usagesAmount = data.requireInt("usages_amount"),
                )
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${ConsumableModifyingRule::class.java} with key ${e.key}"
                )
                null
            }
        }
    }
}
