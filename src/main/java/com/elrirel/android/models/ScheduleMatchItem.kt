/*
 * Holds one scheduled match between a home side and an away side. Gson fills it from JSON through
 * the SerializedName keys, and it is written to and read back from an Android Parcel. The private
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, with a 0 or 1
 * marker before each nullable field and a size before each list, so the two must change together.
 * equals and hashCode cover all seventeen properties, including the mutable uuid, vote and
 * commentsCount. The display helpers derive a side name, a tournament label and the event segment
 * from home, away and path.
 */
package com.elrirel.android.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.util.Logger

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.utilities.TimeUtils
import java.io.Serializable

/**
 * The CREATOR below is typed as a Parcelable.Creator of this class, so ScheduleItem supplies the
 * Parcelable contract whose writeToParcel is overridden here.
 */
data class ScheduleMatchItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("game")
    val game: GameInfo,
    @SerializedName("type")
    val type: Competitor.Type,
    @SerializedName("home")
    val home: TeamOrPlayerEntity?,
    @SerializedName("away")
    val away: TeamOrPlayerEntity?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("staff_pick")
    val staffPick: Boolean,
    @SerializedName("home_ids")
    val homeIds: ArrayList<Long>?,
    @SerializedName("away_ids")
    val awayIds: ArrayList<Long>?,
    @SerializedName("score")
    val score: Score?,
    @SerializedName("vote")
    var vote: ScheduleMatchVote?,
    @SerializedName("voteable")
    val votable: Boolean,
    @SerializedName("path")
    val path: List<PathSegment>?,
    @SerializedName("warning")
    val warning: MatchLiveData.Warning?,
    var commentsCount: Int = 0
) : ScheduleItem(), Serializable {

    /**
     * Each readInt() == 0 test consumes a null marker. A non-zero marker is followed by the value,
     * and for lists by a size and then that many elements. Enums come back through valueOf on the
     * written name, which throws IllegalArgumentException for a name the enum lacks.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        Status.valueOf(parcel.readString()!!),
        GameInfo.valueOf(parcel.readString()!!),
        Competitor.Type.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else TeamOrPlayerEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TeamOrPlayerEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Long>()
            .apply { repeat(parcel.readInt()) { add(parcel.readLong()) } },
        if (parcel.readInt() == 0) null else ArrayList<Long>()
            .apply { repeat(parcel.readInt()) { add(parcel.readLong()) } },
        if (parcel.readInt() == 0) null else Score.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ScheduleMatchVote>().createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<PathSegment>()
            .apply { repeat(parcel.readInt()) { add(PathSegment.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else MatchLiveData.Warning.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    @JvmOverloads
    fun getName(isHome: Boolean, short: Boolean = false): String {
        val home = home
        val away = away

        if (isHome && home != null) {
            // The short form cuts names longer than seven characters, so "Northwind" (9) becomes
            // "Northwi..", while "Rovers" is returned as is.
            return if (short && home.name.length > 7) home.name.substring(0, 7) + ".." else home.name
        }

        if (!isHome && away != null) {
            return if (short && away.name.length > 7) away.name.substring(0, 7) + ".." else away.name
        }

        // Reached when the requested side is null, whatever the other side holds.
        return "TBD"
    }

    fun getPathString(which: PathSegment.PathSelector): String {
        return getPathString(path, which)
    }

    /**
     * Voting on a live match stays open for ten minutes after its start (the window
     * CommunityVoteFragment keeps); a match that is not live is within the limit.
     */
    fun isLiveWithinLimit(): Boolean =
        status != Status.Live || TimeUtils.isWithinTenMinutesAgo(startDate, TimeUtils.TIMEZONE_UTC)

    /** The item as the JSON createWithData reads back (the same Gson). */
    fun toJSON(): org.json.JSONObject =
        org.json.JSONObject(com.elrirel.android.api.CustomGsonBuilder.createBuilder().create().toJson(this))

    /**
     * Takes the first segment typed Event, or else the first segment of any type. A null or empty
     * path gives null, and any exception is logged and also gives null.
     */
    val event: PathSegment?
        get() {
            return try {
                path?.firstOrNull { it.type == PathSegment.Type.Event } ?: path?.elementAtOrNull(0)
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
        parcel.writeString(status.name)
        parcel.writeString(game.name)
        parcel.writeString(type.name)
        if (home == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
        if (away == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            away.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeInt(if (staffPick) 1 else 0)
        // Lists go out as marker, size, then elements, so homeIds [4, 9] writes 1, 2, 4, 9 and a
        // null list writes just 0.
        if (homeIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(homeIds.size)
            homeIds.forEach { id -> parcel.writeLong(id) }
        }
        if (awayIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(awayIds.size)
            awayIds.forEach { id -> parcel.writeLong(id) }
        }
        if (score == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            score.writeToParcel(parcel, flags)
        }
        if (vote == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // vote is a var, so the compiler cannot smart-cast it after the null check, and !! is
            // needed here.
            vote!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (votable) 1 else 0)
        if (path == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(path.size)
            // Each segment writes itself, and the constructor reads them back through
            // PathSegment.CREATOR.
            path.forEach { segment -> segment.writeToParcel(parcel, flags) }
        }
        if (warning == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Written by name so that valueOf can restore it on read.
            parcel.writeString(warning.name)
        }
        // commentsCount goes last, matching the final readInt() in the constructor.
        parcel.writeInt(commentsCount)
    }

    /**
     * Every property is compared, so two items that differ only in commentsCount or vote are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleMatchItem) return false

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (status != other.status) return false
        if (game != other.game) return false
        if (type != other.type) return false
        if (home != other.home) return false
        if (away != other.away) return false
        if (startDate != other.startDate) return false
        if (staffPick != other.staffPick) return false
        if (homeIds != other.homeIds) return false
        if (awayIds != other.awayIds) return false
        if (score != other.score) return false
        if (vote != other.vote) return false
        if (votable != other.votable) return false
        if (path != other.path) return false
        if (warning != other.warning) return false
        if (commentsCount != other.commentsCount) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items hash alike. Nulls add 0, booleans add 1 or 0,
     * and each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + game.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (away?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (if (staffPick) 1 else 0)
        result = 31 * result + (homeIds?.hashCode() ?: 0)
        result = 31 * result + (awayIds?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (vote?.hashCode() ?: 0)
        result = 31 * result + (if (votable) 1 else 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + commentsCount
        return result
    }

    companion object {
        /** Reads the item as Gson does for the calendar calls; a null json gives null. */
        @JvmStatic
        fun createWithData(json: org.json.JSONObject?): ScheduleMatchItem? = json?.let {
            com.elrirel.android.api.CustomGsonBuilder.createBuilder().create()
                .fromJson(it.toString(), ScheduleMatchItem::class.java)
        }

        /**
         * Android looks up this static field by name to rebuild items from a Parcel, and newArray
         * returns an array of nulls of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleMatchItem> = object : Parcelable.Creator<ScheduleMatchItem> {
            override fun createFromParcel(parcel: Parcel): ScheduleMatchItem {
                return ScheduleMatchItem(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleMatchItem?> {
                return arrayOfNulls(size)
            }
        }

        // Builds a tournament label from the path segments picked by the selector.
        fun getPathString(path: List<PathSegment>?, which: PathSegment.PathSelector): String {
            // For segment names ["A", "B", "C"], All gives "A - B - C", First gives "A", Last
            // gives "C" and TwoLast gives "B - C". A null or empty path gives "Unknown
            // tournament".
            var result = ""
            path?.forEachIndexed { i, segment ->
                when (which) {
                    PathSegment.PathSelector.All -> {
                        result += (if (result.isNotEmpty()) " - " else "") + segment.name
                    }
                    PathSegment.PathSelector.First -> {
                        // A segment with an empty name leaves result empty, so First settles on
                        // the first non-empty name.
                        if (result.isEmpty())
                            result = segment.name
                    }
                    PathSegment.PathSelector.Last -> {
                        result = segment.name
                    }
                    PathSegment.PathSelector.Event -> {
                        // A later Event segment overwrites an earlier one, so this picks the last
                        // Event segment, unlike the event property, which picks the first.
                        if (segment.type == PathSegment.Type.Event) result = segment.name
                    }
                    PathSegment.PathSelector.TwoLast -> {
                        // With two or fewer segments this takes the last segment's name.
                        // Otherwise it uses the names of the last two segments.
                        if (path.size > 2) result = path[path.size - 2].name + " - " + path[path.size - 1].name
                        else result = segment.name
                    }
                }
            }
            // Also covers paths whose selected names are all empty.
            return result.takeIf { it.isNotEmpty() } ?: "Unknown tournament"
        }
    }
}
