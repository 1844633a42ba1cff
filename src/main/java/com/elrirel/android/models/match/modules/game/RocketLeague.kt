/*
 * Models the Rocket League game module of a match as parcelable data: a sealed RocketLeague
 * hierarchy whose subclasses each fix a Status, plus a separate Details block holding the
 * per-player scoreboard. Each class writes its fields to a Parcel in a fixed order, and its
 * Creator reads them back in exactly that order. Nullable values are preceded by a 0/1 presence
 * int, and booleans are stored as 1/0 ints. Nested values such as maps, HomeAway pairs and players
 * use their own writeToParcel and CREATOR. Live carries a polymorphic LiveData that is written
 * with writeParcelable so its concrete subtype can be restored, and its JSON goes through a
 * dedicated deserializer.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * Each subclass passes its own fixed Status to this constructor, so status is never written to a
 * parcel; restoring a subclass sets it again from that constructor.
 */
sealed class RocketLeague(@SerializedName("status") val status: Status)
    : ModuleData(ModuleKey.GameRL)
{
    /**
     * Extends ModuleData directly rather than RocketLeague, so it carries no Status. The home and
     * away scoreboard lists may differ in length.
     */
    data class Details(
            @SerializedName("map") var map: ModularNameUrlEntity?,
            @SerializedName("scoreboard") val scoreboard: HomeAway<ArrayList<ScoreboardEntry>>,
            @SerializedName("overtime") val overtime: Boolean,
            @SerializedName("camps") val camps: HomeAway<Camp>?
    ) : ModuleData(ModuleKey.GameRL), Parcelable
    {
        // Returns the size of the longer scoreboard list. For example, home 3 and away 2 gives 3.
        // On a tie the away size is returned, which is the same number, and two empty lists give
        // 0.
        fun scoreboardCount(): Int
        {
            return if (scoreboard.home.size > scoreboard.away.size) {
                scoreboard.home.size
            }
            else {
                scoreboard.away.size
            }
        }

        // The write order is map flag and map, then scoreboard, then overtime, then camps flag and
        // camps. Creator.createFromParcel reads in this same order, so a change here must be
        // mirrored there.
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            if (map == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                // map is a var, so the null check above cannot smart-cast it, and the value is
                // asserted non-null instead.
                map!!.writeToParcel(dest, flags)
            }
            scoreboard.writeToParcel(dest, flags)
            // Stored as an int; the Creator treats any nonzero value as true.
            dest.writeInt(if (overtime) 1 else 0)
            if (camps == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                camps.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Details>
        {
            override fun createFromParcel(`in`: Parcel): Details
            {
                // A 0 flag means no map fields follow, so the next int read is already the start
                // of the scoreboard.
                val map = if (`in`.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(`in`) else null
                // HomeAway.CREATOR returns an untyped HomeAway, and generic casts are erased at
                // runtime, so the element type here is asserted, not checked.
                @Suppress("UNCHECKED_CAST")
                val scoreboard: HomeAway<ArrayList<ScoreboardEntry>> = HomeAway.CREATOR.createFromParcel(`in`) as HomeAway<ArrayList<ScoreboardEntry>>
                val overtime = `in`.readInt() != 0
                @Suppress("UNCHECKED_CAST")
                val camps = if (`in`.readInt() != 0) HomeAway.CREATOR.createFromParcel(`in`) as HomeAway<Camp> else null

                return Details(map, scoreboard, overtime, camps)
            }

            override fun newArray(size: Int): Array<Details?>
            {
                return arrayOfNulls(size)
            }
        }

        // One player's scoreboard row, with stats that may be absent. Live.Scoreboard reuses this
        // type for its rows.
        data class ScoreboardEntry(
                @SerializedName("player") val player: SmallPlayer,
                @SerializedName("stats") val stats: ScoreboardStats?
        ) : Parcelable {

            override fun describeContents(): Int
            {
                return 0
            }

            /**
             * The player is always written first with no flag, because it is non-null; only stats
             * gets a presence int.
             */
            override fun writeToParcel(dest: Parcel, flags: Int)
            {
                player.writeToParcel(dest, flags)
                if (stats == null) {
                    dest.writeInt(0)
                }
                else {
                    dest.writeInt(1)
                    stats.writeToParcel(dest, flags)
                }
            }

            class Creator : Parcelable.Creator<ScoreboardEntry>
            {
                override fun createFromParcel(`in`: Parcel): ScoreboardEntry
                {
                    val player = SmallPlayer.CREATOR.createFromParcel(`in`)
                    // This is the inverse form of the flag test used elsewhere: 0 means null, and
                    // any other value means a ScoreboardStats follows.
                    val stats = if (`in`.readInt() == 0) null else ScoreboardStats.CREATOR.createFromParcel(`in`)

                    return ScoreboardEntry(player, stats)
                }

                override fun newArray(size: Int): Array<ScoreboardEntry?>
                {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScoreboardEntry> = Creator()
            }
        }

        data class ScoreboardStats(
            @SerializedName("goals") val goals: Int,
            @SerializedName("assists") val assists: Int,
            @SerializedName("saves") val saves: Int,
            @SerializedName("shots") val shots: Int
        ) : Parcelable {

            override fun describeContents(): Int
            {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int)
            {
                dest.writeInt(goals)
                dest.writeInt(assists)
                dest.writeInt(saves)
                dest.writeInt(shots)
            }

            class Creator : Parcelable.Creator<ScoreboardStats>
            {
                override fun createFromParcel(`in`: Parcel): ScoreboardStats
                {
                    // Kotlin evaluates arguments left to right, so the four reads land in goals,
                    // assists, saves and shots, matching the write order in writeToParcel.
                    return ScoreboardStats(`in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readInt())
                }

                override fun newArray(size: Int): Array<ScoreboardStats?>
                {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScoreboardStats> = Creator()
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details> = Creator()
        }
    }

    /**
     * A game that has not started: only its index and an optional map are kept, and status is
     * fixed to Upcoming.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : RocketLeague(Status.Upcoming),Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Upcoming> {
            override fun createFromParcel(parcel: Parcel): Upcoming {
                val index = parcel.readInt()
                val map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)

                return Upcoming(index, map)
            }

            override fun newArray(size: Int): Array<Upcoming?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Upcoming> = Creator()
        }
    }

    /**
     * A game in progress; its data comes from the JSON key game and is one of the LiveData
     * subtypes.
     */
    data class Live(
            @SerializedName("index") val index: Int,
            @SerializedName("map") val map: ModularNameUrlEntity?,
            @SerializedName("game") val data: LiveData
    ) : RocketLeague(Status.Live), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
            // writeParcelable records the concrete class name before the object's own fields. This
            // lets readParcelable in Creator resolve Lineup's or Scoreboard's CREATOR rather than
            // LiveData's.
            dest.writeParcelable(data, flags)
        }

        /**
         * Base type of the live payload. When written as itself, it emits a single int so that its
         * Creator has something to consume. Lineup and Scoreboard override writeToParcel without
         * calling this one, so they never write that int.
         */
        open class LiveData : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            class Creator : Parcelable.Creator<LiveData> {
                override fun createFromParcel(parcel: Parcel): LiveData {
                    @Suppress("UNUSED_VARIABLE")
                    val dummy = parcel.readInt()
                    // the base type carries no data; subclasses read their own fields
                    return LiveData()
                }

                override fun newArray(size: Int): Array<LiveData?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LiveData> = Creator()
            }
        }

        data class Lineup(
                @SerializedName("overtime") val overtime: Boolean,
                @SerializedName("lineup") val lineup: HomeAway<List<SmallPlayer>>
        ) : LiveData() {
            /**
             * Same larger-of-two rule as scoreboardCount. For example, home 3 and away 3 gives 3.
             */
            fun lineupSize(): Int {
                return if (lineup.home.size > lineup.away.size) {
                    lineup.home.size
                } else {
                    lineup.away.size
                }
            }

            /**
             * Writes overtime then lineup, with no marker int; Creator reads them back in that
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (overtime) 1 else 0)
                lineup.writeToParcel(dest, flags)
            }

            class Creator : Parcelable.Creator<Lineup> {
                override fun createFromParcel(parcel: Parcel): Lineup {
                    val overtime = parcel.readInt()
                    @Suppress("UNCHECKED_CAST")
                    val lineup = HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<SmallPlayer>>

                    return Lineup(overtime != 0, lineup)
                }

                override fun newArray(size: Int): Array<Lineup?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Lineup> = Creator()

            }
        }

        data class Scoreboard(
                @SerializedName("overtime") val overtime: Boolean,
                @SerializedName("scoreboard") val scoreboard: HomeAway<List<Details.ScoreboardEntry>>
        ) : LiveData() {
            /**
             * Same larger-of-two rule, applied to the live scoreboard. For example, home 2 and
             * away 0 gives 2.
             */
            fun scoreboardSize(): Int {
                return if (scoreboard.home.size > scoreboard.away.size) {
                    scoreboard.home.size
                } else {
                    scoreboard.away.size
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (overtime) 1 else 0)
                scoreboard.writeToParcel(dest, flags)
            }

            class Creator : Parcelable.Creator<Scoreboard> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Scoreboard {
                    // Arguments are evaluated left to right, so overtime is read before the
                    // HomeAway, mirroring writeToParcel.
                    return Scoreboard(parcel.readInt() != 0, HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<Details.ScoreboardEntry>>)
                }

                override fun newArray(size: Int): Array<Scoreboard?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Scoreboard> = Creator()

            }
        }

        class Creator : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                val index = parcel.readInt()
                val map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                // Resolves the class name recorded by writeParcelable through Live's class loader.
                // The cast means a recorded class that is not a LiveData fails with
                // ClassCastException.
                val data = parcel.readParcelable<Parcelable>(Live::class.java.classLoader) as LiveData

                return Live(index, map, data)
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Live> = Creator()

            /**
             * Returns a new RocketLeagueLiveDeserializer on each call. That deserializer picks the
             * LiveData subtype from the keys in the JSON game object.
             */
            fun getDeserializer(): Deserializer<Live>
            {
                return RocketLeagueLiveDeserializer()
            }
        }
    }

    /**
     * A game decided without being played; both the winner and the map may be absent.
     */
    data class Walkover(
            @SerializedName("index") val index: Int,
            @SerializedName("winner") val winner: MatchResult?,
            @SerializedName("map") val map: ModularNameUrlEntity?
    ) : RocketLeague(Status.Walkover),Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (winner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum is stored by its name and restored with valueOf, so a name that matches
                // no MatchResult constant makes reading throw IllegalArgumentException.
                dest.writeString(winner.name)
            }
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Walkover> {
            override fun createFromParcel(parcel: Parcel): Walkover {
                val index = parcel.readInt()
                val winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!)
                val map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)

                return Walkover(index, winner, map)
            }

            override fun newArray(size: Int): Array<Walkover?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Walkover> = Creator()
        }
    }

    /**
     * A completed game; unlike the nullable fields, game is always present and carries the final
     * score.
     */
    data class Finished(
            @SerializedName("index") val index: Int,
            @SerializedName("winner") val winner: MatchResult?,
            @SerializedName("map") val map: ModularNameUrlEntity?,
            @SerializedName("game") val game: Game
    ) : RocketLeague(Status.Finished),Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (winner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(winner.name)
            }
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
            // game has no presence flag because it is non-null, so its fields follow the map
            // directly and are read last.
            game.writeToParcel(dest, flags)
        }

        /**
         * Final score pair and overtime flag; score is written before overtime, and Creator reads
         * them in that order.
         */
        data class Game(
                @SerializedName("score") val score: HomeAway<Int>,
                @SerializedName("overtime") val overtime: Boolean
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                score.writeToParcel(dest, flags)
                dest.writeInt(if (overtime) 1 else 0)
            }

            class Creator : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    @Suppress("UNCHECKED_CAST")
                    val score = HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>
                    val overtime = parcel.readInt()

                    return Game(score, overtime != 0)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Game> = Creator()
            }
        }

        class Creator : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished {
                val index = parcel.readInt()
                // The string is asserted non-null because a flag of 1 means writeToParcel wrote
                // winner.name right after it.
                val winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!)
                val map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                val game = Game.CREATOR.createFromParcel(parcel)

                return Finished(index, winner, map, game)
            }

            override fun newArray(size: Int): Array<Finished?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Finished> = Creator()
        }
    }
}
