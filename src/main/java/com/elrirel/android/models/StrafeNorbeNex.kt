/*
 * Holds one scored row read from JSON by Gson and passed between Android components as a
 * Parcelable. Each row has a Type tag, a score, a sport, an optional user, an optional league and
 * a list of per-date point entries. The is* properties check the tag together with the field that
 * tag needs. writeToParcel and Creator must handle the fields in the same order: each nullable
 * object is preceded by a 0/1 presence int, and the entry list is preceded by its count.
 * DailyPointsEntry follows the same pattern for a date string and a score.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.leaderboard.League

data class StrafeNorbeNex(
    @SerializedName("type") val type: Type,
    @SerializedName("score") val score: Int,
    @SerializedName("sport") val sport: Sport,
    @SerializedName("user") val user: com.elrirel.android.models.User?,
    @SerializedName("league") val league: League?,
    @SerializedName("entries") val entries: List<DailyPointsEntry>,
) : Parcelable {
    /**
     * Each flag checks the type tag and the field that type depends on, so a row tagged User that
     * has no user object reports false.
     */
    val isUser: Boolean
        get() {
            return type == Type.User && user != null
        }
    val isMe: Boolean
        get() {
            return type == Type.Me && user != null
        }

    val isFriendsAverage: Boolean
        get() {
            return type == Type.FriendsAverage && user != null
        }

    val isDivision: Boolean
        get() {
            return type == Type.Division && league != null
        }
    val isDivisionAverage: Boolean
        get() {
            return type == Type.DivisionAverage && league != null
        }

    /**
     * A linear scan returns the first entry whose date string exactly equals the argument. Later
     * duplicates are never reached, and an empty list or no match gives null.
     */
    fun getDailyPointsByDate(date: String): DailyPointsEntry? {
        for (entry in entries) {
            if (entry.date == date) {
                return entry
            }
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores the constant's Kotlin name, not its JSON name, so Division travels as
     * "Division" rather than "DIVISION".
     */
    @Keep
    enum class Type {
        @SerializedName("DIVISION")
        Division,
        @SerializedName("USER")
        User,
        @SerializedName("ME")
        Me,
        @SerializedName("DIV_AVG")
        DivisionAverage,
        @SerializedName("FRIENDS_AVG")
        FriendsAverage,
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeInt(score)
        // The sport has no presence flag, so the reader always calls Sport.CREATOR at this
        // position.
        sport.writeToParcel(out, flags)
        // Writing 0 means null and nothing follows; writing 1 means the object's own parcel data
        // follows, and Creator reads that flag first.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        if (league == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            league.writeToParcel(out, flags)
        }
        // The count comes first so the reader knows how many entries to build; for example, three
        // entries write 3 followed by three date-and-score pairs.
        out.writeInt(entries.size)
        for (entry in entries) {
            entry.writeToParcel(out, flags)
        }
    }

    data class DailyPointsEntry(
        @SerializedName("date") val date: String,
        @SerializedName("score") val score: Int,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(date)
            out.writeInt(score)
        }

        /**
         * Reads date and then score, matching the order writeToParcel used. The !! throws if the
         * date string reads back as null.
         */
        class Creator : Parcelable.Creator<DailyPointsEntry> {
            override fun createFromParcel(parcel: Parcel): DailyPointsEntry {
                val date = parcel.readString()!!
                val score = parcel.readInt()
                return DailyPointsEntry(
                    date,
                    score,
                )
            }

            override fun newArray(size: Int): Array<DailyPointsEntry?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DailyPointsEntry> = Creator()
        }
    }

    class Creator : Parcelable.Creator<StrafeNorbeNex> {
        override fun createFromParcel(parcel: Parcel): StrafeNorbeNex {
            // valueOf throws IllegalArgumentException if the string is not exactly the name of a
            // Type constant.
            val type = Type.valueOf(parcel.readString()!!)
            val score = parcel.readInt()
            val sport = Sport.CREATOR.createFromParcel(parcel)
            val user = if (parcel.readInt() == 0) null else com.elrirel.android.models.User.CREATOR.createFromParcel(parcel)
            val league = if (parcel.readInt() == 0) null else League.CREATOR.createFromParcel(parcel)
            val numEntries = parcel.readInt()
            // The lambda runs numEntries times in index order, and each call consumes the next
            // entry from the parcel.
            val entries = MutableList(numEntries) {
                DailyPointsEntry.CREATOR.createFromParcel(parcel)
            }
            return StrafeNorbeNex(
                type,
                score,
                sport,
                user,
                league,
                entries,
            )
        }

        override fun newArray(size: Int): Array<StrafeNorbeNex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrafeNorbeNex> = Creator()
    }

}
