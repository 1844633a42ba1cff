/*
 * Describes a gear template: an id, three texts, an availability flag, optional lists of leveling
 * and modifying rules, an optional breaking rule and a required image resource. Factory builds it
 * from a JSONObject, calling the nested factories for each rule type and the resource.
 * writeToParcel and Creator move it through an Android Parcel, and the two must read and write
 * fields in the same order. Each nullable part is preceded by an int flag (0 for null, 1 for
 * present), and each list is also preceded by its size.
 */
package com.elrirel.android.models.gear

import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseList
import app.util.Logger
import app.util.createRequired
import app.util.optCreated
import app.util.optString
import app.util.requireBoolean
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject

data class GearMold(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("description", alternate = ["desc"])
        val description: String,
        @SerializedName("flavour_text")
        val flavourText: String,
        @SerializedName("available")
        val available: Boolean,
        @SerializedName("leveling_rules")
        val levelingRules: List<LevelingRule>?,
        @SerializedName("modifying_rules")
        val modifyingRules: List<ModifyingRule>?,
        @SerializedName("breaking_rule")
        val breakingRules: BreakingRule?,
        @SerializedName("lottie_resource")
        val resource: ImageResource) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GearMold> = Creator()
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents() = 0

    /**
     * Field order here is the wire format that createFromParcel reads back, so adding, removing or
     * reordering a write needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(flavourText)
        // Parcel has no boolean write here, so the flag travels as an int, and the reader treats
        // any nonzero value as true.
        out.writeInt(if (available) 1 else 0)

        // The 0/1 flag keeps null apart from an empty list: null writes just 0, while an empty
        // list writes 1 then size 0. Two rules write 1, 2, then each rule's own fields.
        if (levelingRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levelingRules.size)
            for (rule in levelingRules) {
                rule.writeToParcel(out, flags)
            }
        }

        if (modifyingRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modifyingRules.size)
            for (rule in modifyingRules) {
                rule.writeToParcel(out, flags)
            }
        }

        if (breakingRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            breakingRules.writeToParcel(out, flags)
        }

        // The resource is non-null, so it is written last with no presence flag.
        resource.writeToParcel(out, flags)
    }

    /**
     * Creator to create object from parcel
     */
    class Creator : Parcelable.Creator<GearMold> {

        /**
         * Reads in exactly the order writeToParcel wrote; any misstep shifts every later read onto
         * the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): GearMold {
            val id = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val flavourText = parcel.readString()
            val available = parcel.readInt() != 0

            // A 0 flag means the list was null when written; any other value means a size and that
            // many rules follow.
            val levelingRules = if (parcel.readInt() == 0) {
                null
            } else {
                val amount = parcel.readInt()
                val rules = ArrayList<LevelingRule>(amount)
                for (i in 0 until amount) {
                    rules.add(LevelingRule.CREATOR.createFromParcel(parcel))
                }
                rules
            }

            val modifyingRules = if (parcel.readInt() == 0) {
                null
            } else {
                val amount = parcel.readInt()
                val rules = ArrayList<ModifyingRule>(amount)
                for (i in 0 until amount) {
                    rules.add(ModifyingRule.CREATOR.createFromParcel(parcel))
                }
                rules
            }

            // The breaking rule is a single object, so a present flag is followed by its fields
            // with no size.
            val breakingRules = if (parcel.readInt() == 0) null else BreakingRule.CREATOR.createFromParcel(parcel)
            val resource = ImageResource.CREATOR.createFromParcel(parcel)
            // The !! assertions throw NullPointerException if the parcel held a null string for
            // any of the three texts.
            return GearMold(id, name!!, description!!, flavourText!!, available, levelingRules, modifyingRules, breakingRules, resource)
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<GearMold?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<GearMold>() {

        override fun key(): String = "mold"

        /**
         * Returns null for null input, or when any call in the try block throws
         * MissingKeyException; that exception is logged rather than rethrown.
         */
        override fun createOptional(json: JSONObject?): GearMold? {
            json ?: return null
            var mold: GearMold? = null

            try {
                val id = requireInt(json, "id")
                // The texts use optString while id and available use require helpers, so of the
                // plain fields only id and available are treated as required keys.
                val name = optString(json, "name")
                val description = optString(json, "description")
                val flavourText = optString(json, "flavour_text")
                val available = requireBoolean(json, "available")
                val levelingRules = json.parseList<LevelingRule>("leveling_rules", LevelingRule.Factory())
                val modifyingRules = json.parseList<ModifyingRule>("modifying_rules", ModifyingRule.Factory())
                // The breaking rule and the resource are passed only a factory, with no key string
                // from this code; the required variant is used for the non-null resource.
                val breakingRules = json.optCreated(BreakingRule.Factory())
                val resource = json.createRequired(ImageResource.Factory())

                mold = GearMold(id, name, description, flavourText, available, levelingRules, modifyingRules, breakingRules, resource)

            } catch (e: MissingKeyException) {
                // Logs which key was reported missing and leaves mold null, so callers get null
                // instead of an exception.
                Logger.logErrorMessage("PARSING", "Could not parse ${GearMold::class.java} with key ${e.key}")
            }

            return mold
        }
    }
}
