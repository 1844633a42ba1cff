/*
 * Models a quest, its progress counters, the quest rules and a wrapper that holds those rules
 * together with a list of quests. The objects are built from JSON through nested Factory classes
 * and passed between Android components as Parcelables. Every Factory reads required keys with
 * require* or createRequired helpers, and catches MissingKeyException to log the key and return
 * null. Every writeToParcel writes its fields in a fixed order that the matching CREATOR must read
 * back in the same order. Nullable nested values are preceded by an int flag of 0 or 1.
 * QuestWrapper nests all of this: first its rules, then a count, then each Quest in turn.
 */
package com.elrirel.android.models.gear.quest

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseRequiredList
import app.util.Logger
import app.util.createRequired
import app.util.optCreated
import app.util.optCreatedObject
import app.util.optDateTime
import app.util.optInt
import app.util.optString
import app.util.requireDateTime
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gear.box.Box
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.ArrayList

/**
 * A quest's state is not stored as a field; it is derived in `type` from whether box and
 * accomplishedDate are null.
 */
data class Quest(
        val id: Int,
        val index: Int,
        val name: String,
        val desc: String,
        val box: Box?,
        val boxMold: Box.Mold,
        val requirementsTracking: RequirementsTracking,
        val accomplishedDate: DateTime?
): Parcelable {

        /**
         * The three states produced by the `type` getter below.
         */
        enum class Type {
                Upcoming, InProgress, Done
        }

        // #region Accessors
        val type: Type
                get() = when {
                        // A non-null accomplishedDate always gives Done, whether or not a box is
                        // present. For example, box present and date null gives InProgress, while
                        // both null gives Upcoming.
                        accomplishedDate == null && box != null -> Type.InProgress
                        accomplishedDate == null && box == null -> Type.Upcoming
                        else -> Type.Done
                }
        // #endregion

        // #region Parcelable
        override fun describeContents() = 0

        /**
         * The write order here is the read order in CREATOR.createFromParcel, so any field added,
         * removed or reordered must change both places together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
                out.writeInt(index)
                out.writeString(name)
                out.writeString(desc)

                // The int flag tells the reader whether Box bytes follow. The reader skips Box
                // parsing when it reads 0, so the flag and payload must stay paired.
                if (box == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        box.writeToParcel(out, flags)
                }

                // boxMold and requirementsTracking are non-null, so they are written without a
                // flag. Their own writeToParcel methods must match the creators used on read.
                boxMold.writeToParcel(out, flags)
                requirementsTracking.writeToParcel(out, flags)
                // A null date is written here, and the reader casts it back to a nullable
                // DateTime, so both Upcoming and InProgress quests survive a round trip.
                out.writeSerializable(accomplishedDate)
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Quest> = object : Parcelable.Creator<Quest> {
                        override fun createFromParcel(parcel: Parcel): Quest {

                                // The constructor arguments are evaluated left to right, which
                                // matches the write order. The `!!` on name and desc holds because
                                // those fields are non-null Strings when written.
                                return Quest(
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,

                                        if (parcel.readInt() == 0) { null } else { parcelableCreator<Box>().createFromParcel(parcel) },

                                        parcelableCreator<Box.Mold>().createFromParcel(parcel),
                                        RequirementsTracking.CREATOR.createFromParcel(parcel),
                                        parcel.readSerializable() as DateTime?
                                )
                        }

                        override fun newArray(size: Int): Array<Quest?> = arrayOfNulls(size)
                }
        }
        // #endregion

        // #region Local classes
        data class RequirementsTracking(
                @SerializedName("previous_value")
                val previousValue: Int?,

                @SerializedName("value")
                val value: Int,

                @SerializedName("max_value")
                val maxValue: Int

        ): Parcelable {
                override fun describeContents() = 0

                /**
                 * For example, previousValue 5, value 7 and maxValue 10 write 1, 5, 7, 10. A null
                 * previousValue writes only 0, 7, 10, which is one int shorter.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                        if (previousValue == null) {
                                out.writeInt(0)
                        } else {
                                out.writeInt(1)
                                out.writeInt(previousValue)
                        }

                        out.writeInt(value)
                        out.writeInt(maxValue)
                }

                companion object {

                        @JvmField
                        val CREATOR: Parcelable.Creator<RequirementsTracking> = object : Parcelable.Creator<RequirementsTracking> {
                                override fun createFromParcel(parcel: Parcel): RequirementsTracking {
                                        // The first readInt is the presence flag. Only when it is
                                        // non-zero is a second int consumed as previousValue,
                                        // before value and maxValue.
                                        return RequirementsTracking(
                                                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                                                parcel.readInt(),
                                                parcel.readInt()
                                        )
                                }

                                override fun newArray(size: Int): Array<RequirementsTracking?> = arrayOfNulls(size)
                        }
                }

                /**
                 * Builds RequirementsTracking from the JSON object found under the key
                 * "requirements_tracking".
                 */
                class Factory : Creatable<RequirementsTracking>() {

                        override fun key() = "requirements_tracking"

                        /**
                         * previous_value is read with optInt, while value and max_value are
                         * required. If either required key is missing, the whole object is
                         * rejected rather than built partially.
                         */
                        override fun createOptional(json: JSONObject?): RequirementsTracking? {

                                if (json == null) { return null }

                                return try {
                                        val value = optInt(json, "previous_value")
                                        val valueRequired = requireInt(json, "value")
                                        val valueMax = requireInt(json, "max_value")

                                        RequirementsTracking(value, valueRequired, valueMax)
                                } catch (e: MissingKeyException) {
                                        // The message names the missing key carried by the
                                        // exception, and then null is returned to the caller.
                                        Logger.logErrorMessage("PARSING", "Could not parse ${RequirementsTracking::class.java} with key ${e.key}")
                                        null
                                }

                        }

                }

        }

        data class QuestRules(
                val slots: Int,
                val updateTime: DateTime,
                val questsPerDay: Int

        ): Parcelable {
                override fun describeContents() = 0

                /**
                 * updateTime is written unconditionally because it is non-null. The reader casts
                 * it to a non-nullable DateTime.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeInt(slots)
                        out.writeSerializable(updateTime)
                        out.writeInt(questsPerDay)
                }

                companion object {

                        @JvmField
                        val CREATOR: Parcelable.Creator<QuestRules> = object : Parcelable.Creator<QuestRules> {
                                override fun createFromParcel(parcel: Parcel): QuestRules {
                                        return QuestRules(
                                                parcel.readInt(),
                                                parcel.readSerializable() as DateTime,
                                                parcel.readInt()
                                        )
                                }

                                override fun newArray(size: Int): Array<QuestRules?> = arrayOfNulls(size)
                        }
                }

                /**
                 * Builds QuestRules from the JSON object found under the key "quest_rules".
                 */
                class Factory : Creatable<QuestRules>() {

                        override fun key() = "quest_rules"

                        override fun createOptional(json: JSONObject?): QuestRules? {

                                if (json == null) { return null }

                                return try {
                                        // slots and quests_per_day are read first, and update_time
                                        // is read inside the constructor call. A missing key at
                                        // any of these steps jumps to the catch.
                                        val slots = requireInt(json, "slots")
                                        val questsPerDay = requireInt(json, "quests_per_day")

                                        QuestRules(
                                                slots,
                                                requireDateTime(json,"update_time"),
                                                questsPerDay
                                        )

                                } catch (e: MissingKeyException) {
                                        Logger.logErrorMessage("PARSING", "Could not parse ${QuestRules::class.java} with key ${e.key}")
                                        null
                                }

                        }

                }
        }

        /**
         * Bundles the shared quest rules with the list of quests they apply to.
         */
        data class QuestWrapper(val questRules: QuestRules, val quests: List<Quest>): Parcelable {
                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                        questRules.writeToParcel(out, flags)
                        // The size prefix tells the reader how many Quest records follow. An empty
                        // list writes just 0, and no quest data follows it.
                        out.writeInt(quests.size)

                        for (quest in quests) {
                                // Each quest is written directly, with no per-element null flag,
                                // because the list holds only non-null Quest values.
                                quest.writeToParcel(out, flags)
                        }
                }

                companion object {

                        @JvmField
                        val CREATOR: Parcelable.Creator<QuestWrapper> = object : Parcelable.Creator<QuestWrapper> {
                                override fun createFromParcel(parcel: Parcel): QuestWrapper {
                                        // The rules must be read before the count, which mirrors
                                        // the write order.
                                        val questRules = QuestRules.CREATOR.createFromParcel(parcel)

                                        // For example, a size of 2 makes the loop call
                                        // Quest.CREATOR twice. Each call consumes one full quest
                                        // record, including any Box data.
                                        val size = parcel.readInt()
                                        val quests = ArrayList<Quest>(size)

                                        for (i in 0 until size) {
                                               quests.add(Quest.CREATOR.createFromParcel(parcel))
                                        }

                                        return QuestWrapper(questRules, quests)
                                }

                                override fun newArray(size: Int): Array<QuestWrapper?> = arrayOfNulls(size)
                        }

                }

                class Factory : Creatable<QuestWrapper>() {

                        /**
                         * The wrapper is read from the key "data".
                         */
                        override fun key() = "data"

                        override fun createOptional(json: JSONObject?): QuestWrapper? {

                                if (json == null) { return null }

                                return try {
                                        // The quests list is parsed with the Quest factory below.
                                        // The rules come from the QuestRules factory, and a
                                        // MissingKeyException from either step is caught below.
                                        val quests = parseRequiredList<Quest>(json, "quests", Quest.Factory())
                                        val questRules = optCreatedObject<QuestRules>(json, QuestRules.Factory())

                                        QuestWrapper(questRules, quests)
                                } catch (e: MissingKeyException) {
                                        Logger.logErrorMessage("PARSING", "Could not parse ${QuestWrapper::class.java} with key ${e.key}")
                                        null
                                }
                        }
                }
        }
        // #endregion

        class Factory : Creatable<Quest>() {

                override fun key() = "quest"

                /**
                 * The JSON key "description" fills desc, and "box" and "accomplishment_date" are
                 * read with opt helpers. id, index and box_mold use require and createRequired
                 * helpers, so a missing one rejects the quest.
                 */
                override fun createOptional(json: JSONObject?): Quest? {

                        if (json == null) { return null }

                        return try {
                                Quest(
                                        requireInt(json, "id"),
                                        requireInt(json, "index"),
                                        optString(json, "name"),
                                        optString(json, "description"),
                                        optCreated(json, Box.Factory(), "box"),
                                        createRequired(json, Box.Mold.Factory(), "box_mold"),
                                        optCreatedObject(json, RequirementsTracking.Factory()),
                                        optDateTime(json, "accomplishment_date")
                                )
                        } catch (e: MissingKeyException) {
                                // The failure is logged with the class and the missing key, and
                                // null is returned instead of a partly filled Quest.
                                Logger.logErrorMessage("PARSING", "Could not parse ${Quest::class.java} with key ${e.key}")
                                null
                        }
                }
        }
}
