/*
 * Badge is a user badge model that can be built in three ways: from a user's fragment through
 * parse and parseFromUser, from a JSONObject through Factory, or from a Parcel through Creator.
 * writeToParcel and Creator must read and write the same fields in the same order, with a presence
 * flag before each nullable non-string field. Status turns server strings into an enum, and the
 * enum drives display: the overlay colour, the text colour resource and whether the badge
 * sparkles. Badges built from a fragment always have a null category.
 */
package com.elrirel.android.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.extensions.badgeParams
import app.extensions.mapList
import app.fragments.UserBasicFragment
import app.util.Logger
import app.util.PairList
import app.util.TimeUtils
import app.util.optNullableBoolean
import app.util.optCreated
import app.util.optEnum
import app.util.optNullableInt
import app.util.optNullableString
import app.util.requireInt
import app.util.requireString
import app.util2.ListUtils
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Field names in SerializedName match the JSON keys that Factory reads by hand. status is private
 * and mutable, so code outside this class reads it only through the parcel.
 */
data class Badge(@SerializedName("id") val id: Int,
                 @SerializedName("index") val index: Int?,
                 @SerializedName("name") val name: String,
                 @SerializedName("name_key") val nameKey: String?,
                 @SerializedName("image") val image: String,
                 @SerializedName("description") val desc: String?,
                 @SerializedName("description_key") val descKey: String?,
                 @SerializedName("requirements") val requirements: String?,
                 @SerializedName("requirements_key") val requirementsKey: String?,
                 @SerializedName("category") val category: BadgeCategory?,
                 @SerializedName("selected") var selected: Boolean,
                 @SerializedName("unlocked_dates") val unlockedDates: List<String>?,
                 @SerializedName("status") private var status: Status?,
                 @SerializedName("scoped_status") var scopedStatus: Status?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()

        /**
         * A null list gives an empty list, not null. Each Calendar becomes one string in
         * TimeUtils.fullDatePattern, and input order is kept.
         */
        fun convertDates(list: List<Calendar>?): List<String> {
            val ret = ArrayList<String>()

            if (null != list) {
                for (calendar in list) {
                    val date = TimeUtils.formatCalendar(calendar, TimeUtils.fullDatePattern)
                    ret.add(date)
                }
            }

            return ret
        }

        /**
         * Returns null when the argument, its fragments or its badgeFragment is null. A null image
         * throws instead, because of the forced unwrap. Category is always null on this path.
         * Missing or unknown status strings become Locked through Status.get.
         */
        fun parse(userBadge: UserBasicFragment.Badge2?): Badge? {
            return userBadge?.fragments?.badgeFragment?.let {
                val id = it.id
                val index = it.index
                val name = it.name
                val nameKey = it.nameKey
                val image = it.image!!
                val description = it.description
                val descriptionKey = it.descriptionKey
                val requirements = it.requirements
                val requirementsKey = it.requirementsKey
                val selected = it.selected
                val unlockedDates = convertDates(it.unlockedDates)

                val status = Status.get(it.status)
                val scopedStatus = Status.get(it.scopedStatus)

                Badge(id,
                      index,
                      name,
                      nameKey,
                      image,
                      description,
                      descriptionKey,
                      requirements,
                      requirementsKey,
                      null,
                      selected,
                      unlockedDates,
                      status,
                      scopedStatus)
            }
        }

        /**
         * A null badges list gives an empty list. Entries that parse to null are dropped, so the
         * result can be shorter than the source list.
         */
        fun parseFromUser(userFragment: UserBasicFragment): List<Badge> {
            val ret = ArrayList<Badge>()

            userFragment.badges?.forEach { userBadge ->
                val badge = parse(userBadge)
                if (null != badge) ret.add(badge)
            }
            return ret
        }

    }

    /**
     * The order of writes here is the wire format that Creator.createFromParcel reads back.
     * Nullable non-string fields are written as a 1 or 0 presence int, then the value only when
     * the int is 1. Any field added or reordered must change both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeInt(id)
                if (null != index) {
                    writeInt(1)
                    writeInt(index)
                } else writeInt(0)

                writeString(name)
                writeString(nameKey)
                writeString(image)
                writeString(desc)
                writeString(descKey)
                writeString(requirements)
                writeString(requirementsKey)

                // The category writes its own fields right after the flag, and
                // BadgeCategory.Creator reads them back from the same position.
                if (null != category) {
                    writeInt(1)
                    category.writeToParcel(out, flags)
                } else writeInt(0)

                writeInt(if (true == selected) 1 else 0)
                // A null list is written so that createStringArrayList gives null back, which
                // keeps count at -1 after a round trip.
                writeStringList(unlockedDates)

                // These are copied to locals because status and scopedStatus are var properties,
                // and Kotlin will not smart-cast a mutable property after a null check.
                val status = this@Badge.status
                if (null != status) {
                    writeInt(1)
                    // The enum name is written, such as "Opened", and Creator rebuilds it with
                    // Status.valueOf. Renaming a constant therefore breaks parcels that are
                    // already stored.
                    writeString(status.name)
                } else writeInt(0)

                val scopedStatus = this@Badge.scopedStatus
                if (null != scopedStatus) {
                    writeInt(1)
                    writeString(scopedStatus.name)
                } else writeInt(0)
            }

    override fun describeContents(): Int {
        return 0
    }

    val trackingParameters: PairList<String, String>
        get() = badgeParams(this)

    /**
     * Returns -1 when unlockedDates is null, so "unknown" stays apart from an empty list, which
     * gives 0.
     */
    val count: Int
        get() = unlockedDates?.size ?: -1

    enum class Status {
        @SerializedName("unopened", alternate = ["UNOPENED"])
        Unopened,
        @SerializedName("opened", alternate = ["OPENED"])
        Opened,
        @SerializedName("locked", alternate = ["LOCKED"])
        Locked,
        @SerializedName("updated", alternate = ["UPDATED"])
        Updated;

        companion object {

            /**
             * Both sides are lowercased with the default locale, then compared. For example,
             * "OPENED" becomes "opened" and matches Opened. Null or unmatched input, such as
             * "pending", falls through to Locked and never returns null.
             */
            operator fun get(name: String?): Status {

                for (status in values()) {
                    val lhs = status.name.lowercase(Locale.getDefault())
                    val rhs = name?.lowercase(Locale.getDefault())
                    if (lhs == rhs) {
                        return status
                    }
                }
                return Locked
            }

            fun random(): Status = ListUtils.random(values())
        }

        /**
         * Returns an ARGB colour int parsed from hex for Unopened and Locked. Opened and Updated
         * return null.
         */
        fun getOverlay(): Int? =
                when (this) {
                    Unopened -> Color.parseColor("#767676")
                    Opened -> null
                    Locked -> Color.parseColor("#d9d9d9")
                    Updated -> null
                }

        /**
         * Returns a colour resource id, not a resolved colour, so the caller must still resolve
         * it. Only Locked uses font_sub.
         */
        fun getTextColor(): Int =
                when (this) {
                    Unopened -> R.color.font_title
                    Opened -> R.color.font_title
                    Locked -> R.color.font_sub
                    Updated -> R.color.font_title
                }

        /**
         * True for Updated and Unopened, false for Opened and Locked.
         */
        fun shouldSparkle(): Boolean = this == Updated || this == Unopened
    }

    class Creator : Parcelable.Creator<Badge> {
        /**
         * Reads fields in the order writeToParcel wrote them. Each presence int is consumed first,
         * and the value is read only when that int is non-zero. name and image are forced
         * non-null, matching their non-null writes.
         */
        override fun createFromParcel(parcel: Parcel): Badge?
        = Badge(id = parcel.readInt(),
                index = if (0 != parcel.readInt()) parcel.readInt() else null,
                name = parcel.readString()!!,
                nameKey = parcel.readString(),
                image = parcel.readString()!!,
                desc = parcel.readString(),
                descKey = parcel.readString(),
                requirements = parcel.readString(),
                requirementsKey = parcel.readString(),
                category = if (0 != parcel.readInt()) BadgeCategory.CREATOR.createFromParcel(parcel) else null,
                selected = 0 != parcel.readInt(),
                unlockedDates = parcel.createStringArrayList(),
                status = if (0 != parcel.readInt()) Status.valueOf(parcel.readString()!!) else null,
                scopedStatus = if (0 != parcel.readInt()) Status.valueOf(parcel.readString()!!) else null)

        override fun newArray(size: Int): Array<Badge?>
        = arrayOfNulls(size)
    }

    /**
     * Parses the JSON object stored under the "badge" key.
     */
    class Factory : Creatable<Badge>() {

        override fun key(): String = "badge"

        /**
         * A null json returns null. A MissingKeyException from any lookup is caught, logged with
         * the missing key and turned into a null result, so one bad badge never throws to the
         * caller.
         */
        override fun createOptional(json: JSONObject?): Badge? {
            if (null == json) return null

            return try {
                val id = json.requireInt("id")
                val index = json.optNullableInt("index")
                val image = json.requireString("image")
                val name = json.requireString("name")
                val nameKey = json.optNullableString("name_key")
                val desc = json.optNullableString("description")
                val descKey = json.optNullableString("description_key")
                val requirements = json.optNullableString("requirements")
                val requirementsKey = json.optNullableString("requirements_key")
                val category = json.optCreated(BadgeCategory.Factory())

                val status = json.optEnum(Status.values(), "status")
                val scopedStatus = json.optEnum(Status.values(), "scoped_status")
                // An absent "selected" becomes false.
                val selected = json.optNullableBoolean("selected") ?: false

                // The identity mapper keeps each unlocked-date entry exactly as it appears in the
                // JSON.
                val unlockedDates = json.mapList("unlocked_dates", { it })
                Badge(id,
                      index,
                      name,
                      nameKey,
                      image,
                      desc,
                      descKey,
                      requirements,
                      requirementsKey,
                      category,
                      selected,
                      unlockedDates,
                      status,
                      scopedStatus)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${Badge::class.java} with key ${e.key}")
                null
            }
        }
    }

}
