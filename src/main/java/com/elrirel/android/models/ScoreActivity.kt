/*
 * Models one vote activity: a date plus a Vote, which holds a side, a result, points and the voted
 * Match with its sport and optional competitors. Every nested type has a Factory that builds it
 * from JSON and a Parcelable CREATOR that rebuilds it from a Parcel. Each Factory catches
 * MissingKeyException, logs the key, and returns null instead of throwing. In the parcel, nested
 * objects write themselves inline into the same Parcel, so each reader must call the nested
 * CREATOR at exactly the point its writer did. Nullable values are preceded by an int flag, 0 for
 * null and 1 for present.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable

import app.extensions.parseList
import app.util.Logger
import app.util.createRequired
import app.util.createRequiredEnum
import app.util.optCreated
import app.util.optEnum
import app.util.optIntOrNull
import app.util.requireAnyString
import app.util.requireEnum
import app.util.requireLong
import app.util.requireString
import app.util2.MissingKeyException

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Competitor.Type

import org.json.JSONObject

data class ScoreActivity(

    @SerializedName("date")
    val date: String,

    @SerializedName("vote")
    val vote: Vote

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Date goes first and the vote's fields follow inline; CREATOR.createFromParcel reads in this
     * same order, and swapping the two would misread every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        vote.writeToParcel(dest, flags)
    }

    data class Vote(

        @SerializedName("side")
        val side: Side,

        @SerializedName("result")
        val result: MatchResult,

        @SerializedName("points")
        val points: Int,

        @SerializedName("match")
        val match: Match

    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Enums are stored by name and read back with valueOf, which throws
         * IllegalArgumentException if a constant has been renamed or removed since the parcel was
         * written. The Match is written last, so its fields follow the points int directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(side.name)
            dest.writeString(result.name)
            dest.writeInt(points)
            match.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vote> = object : Parcelable.Creator<Vote> {
                // Reads mirror writeToParcel: side name, result name, points, then the Match
                // through its own CREATOR on the same Parcel.
                override fun createFromParcel(source: Parcel): Vote {
                    return Vote(
                        side = Side.valueOf(source.readString()!!),
                        result = MatchResult.valueOf(source.readString()!!),
                        points = source.readInt(),
                        match = Match.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<Vote?> = arrayOfNulls(size)
            }
        }

        class Factory : Creatable<Vote>() {

            /**
             * A null json gives null. Points fall back to 0 when optIntOrNull yields null, so only
             * side, result and match can make parsing fail. A MissingKeyException from any of them
             * is caught here, logged with its key, and turned into a null Vote; other exceptions
             * still propagate.
             */
            override fun createOptional(json: JSONObject?): Vote? {
                json ?: return null
                return try {
                    val side = json.requireEnum(Side.values(), "side")
                    val result = createRequiredEnum(json, MatchResult.Creator())
                    val points = json.optIntOrNull("points") ?: 0
                    val match = createRequired(json, Match.Factory())
                    Vote(
                        side = side,
                        result = result,
                        points = points,
                        match = match
                    )
                } catch (e: MissingKeyException) {
                    Logger.e("PARSING", "Could not parse ${Vote::class.java} with key ${e.key}")
                    null
                }
            }

            override fun key(): String = "vote"
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScoreActivity> = object : Parcelable.Creator<ScoreActivity> {
            // Date is read before the vote because writeToParcel writes it first.
            override fun createFromParcel(source: Parcel): ScoreActivity {
                return ScoreActivity(
                    date = source.readString()!!,
                    vote = Vote.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ScoreActivity?> = arrayOfNulls(size)
        }
    }

    data class Match(

        @SerializedName("id")
        val id: Long,

        @SerializedName("sport")
        val sport: Sport,

        @SerializedName("competitors")
        val competitors: List<MatchCompetitor>?

    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The layout is id, then the sport inline, then a flag: 0 for a null list, or 1 followed
         * by the size and each competitor. For example, two competitors give long, sport fields,
         * 1, 2, first competitor, second competitor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            sport.writeToParcel(dest, flags)
            if (competitors == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(competitors.size)
                competitors.forEach { it.writeToParcel(dest, flags) }
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
                // Sport must be read right after id, matching the write order. A 0 flag restores a
                // null list. Otherwise the count is read and createFromParcel is called that many
                // times in order, so a written empty list (flag 1, size 0) comes back as an empty
                // list rather than null.
                override fun createFromParcel(source: Parcel): Match {
                    val id = source.readLong()
                    val sport = Sport.CREATOR.createFromParcel(source)
                    val competitors: List<MatchCompetitor>? =
                        if (source.readInt() == 0) null
                        else {
                            List(source.readInt()) {
                                MatchCompetitor.CREATOR.createFromParcel(source)
                            }
                        }
                    return Match(
                        id = id,
                        sport = sport,
                        competitors = competitors
                    )
                }

                override fun newArray(size: Int): Array<Match?> = arrayOfNulls(size)
            }
        }

        data class MatchCompetitor(

            @SerializedName("side")
            val side: Side,

            @SerializedName("competitor")
            val competitor: Competitor?

        ) : Parcelable {

            override fun describeContents(): Int = 0

            /**
             * The flag lets a MatchCompetitor without a competitor round-trip as null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(side.name)
                if (competitor == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    competitor.writeToParcel(dest, flags)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<MatchCompetitor> = object : Parcelable.Creator<MatchCompetitor> {

                    // The side is read first, then the flag decides whether a Competitor follows
                    // in the Parcel.
                    override fun createFromParcel(source: Parcel): MatchCompetitor {
                        return MatchCompetitor(
                            side = Side.valueOf(source.readString()!!),
                            competitor = if (source.readInt() == 0) null else Competitor.CREATOR.createFromParcel(source)
                        )
                    }

                    override fun newArray(size: Int): Array<MatchCompetitor?> = arrayOfNulls(size)
                }
            }

            data class Competitor(

                @SerializedName("id")
                val id: Long,

                @SerializedName(value = "name", alternate = ["nick"])
                val name: String,

                @SerializedName(value = "type", alternate = ["__typename"])
                val type: Type?

            ) : Parcelable {

                override fun describeContents(): Int = 0

                /**
                 * The type is optional, so it gets the same 0/1 flag before its name; id and name
                 * are always written.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeLong(id)
                    dest.writeString(name)
                    if (type == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeString(type.name)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Competitor> = object : Parcelable.Creator<Competitor> {
                        // The order is id, name, then the flagged type name, matching
                        // writeToParcel.
                        override fun createFromParcel(source: Parcel): Competitor {
                            return Competitor(
                                id = source.readLong(),
                                name = source.readString()!!,
                                type = if (source.readInt() == 0) null else Type.valueOf(source.readString()!!)
                            )
                        }

                        override fun newArray(size: Int): Array<Competitor?> = arrayOfNulls(size)
                    }
                }

                class Factory : Creatable<Competitor>() {
                    /**
                     * Only id and name can fail the parse: name is taken from "nick" or "name"
                     * through requireAnyString. The type is read with optEnum from "type" or
                     * "__typename", so an absent type leaves it null. A MissingKeyException is
                     * logged and gives a null Competitor.
                     */
                    override fun createOptional(json: JSONObject?): Competitor? {
                        json ?: return null
                        return try {
                            val id = json.requireLong("id")
                            val name = json.requireAnyString("nick", "name")
                            val type = json.optEnum(Type.values(), "type", "__typename")
                            Competitor(
                                id = id,
                                name = name,
                                type = type
                            )
                        } catch (e: MissingKeyException) {
                            Logger.e("PARSING", "Could not parse ${Competitor::class.java} with key ${e.key}")
                            null
                        }
                    }

                    override fun key(): String = "competitor"
                }
            }

            class Factory : Creatable<MatchCompetitor>() {

                /**
                 * Only the side is required. The competitor comes from optCreated with
                 * Competitor.Factory, so a MatchCompetitor is still built with a null competitor
                 * when that part is absent or cannot be parsed.
                 */
                override fun createOptional(json: JSONObject?): MatchCompetitor? {
                    json ?: return null
                    return try {
                        val side = json.requireEnum(Side.values(), "side")
                        val competitor = json.optCreated(Competitor.Factory())
                        MatchCompetitor(
                            side = side,
                            competitor = competitor
                        )
                    } catch (e: MissingKeyException) {
                        Logger.e("PARSING", "Could not parse ${MatchCompetitor::class.java} with key ${e.key}")
                        null
                    }
                }

                override fun key(): String = "competitor"
            }
        }

        class Factory : Creatable<Match>() {

            /**
             * The id and sport are required. The competitors list is filled by parseList under
             * "competitors" with MatchCompetitor.Factory, and the field allows null. A
             * MissingKeyException from id or sport is logged and gives a null Match.
             */
            override fun createOptional(json: JSONObject?): Match? {
                json ?: return null
                return try {
                    Match(
                        id = json.requireLong("id"),
                        sport = createRequired(json, Sport.Factory()),
                        competitors = parseList(json, "competitors", MatchCompetitor.Factory())
                    )
                } catch (e: MissingKeyException) {
                    Logger.e("PARSING", "Could not parse ${Match::class.java} with key ${e.key}")
                    null
                }
            }

            override fun key(): String = "match"
        }
    }

    class Factory : Creatable<ScoreActivity>() {

        /**
         * Named arguments are evaluated in the order they are written, so the vote is parsed
         * before the date is read. A MissingKeyException from either one is logged here and gives
         * a null ScoreActivity.
         */
        override fun createOptional(json: JSONObject?): ScoreActivity? {
            json ?: return null
            return try {
                ScoreActivity(
                    vote = createRequired(json, Vote.Factory()),
                    date = json.requireString("date")
                )
            } catch (e: MissingKeyException) {
                Logger.e("PARSING", "Could not parse ${ScoreActivity::class.java} with key ${e.key}")
                null
            }
        }

        override fun key(): String = "activity"
    }
}
