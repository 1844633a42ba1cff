/*
 * Models one Valorant map entry of a match module and rebuilds it either from JSON or from an
 * Android Parcel. Valorant itself holds only a Status, and its Upcoming, Walkover, Live and
 * Finished subclasses each fix that status in their constructor and add the map index, an optional
 * map and, for Live and Finished, a nested Game. Gson fills most fields through SerializedName,
 * while Finished.Game and Scoreboard have hand-written deserializers that choose a concrete shape
 * from a "type" string. Each writeToParcel writes fields in a fixed order that its CREATOR reads
 * back in the same order, mostly with a 0/1 int flag before a nullable value, so a change on one
 * side must be mirrored on the other.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Outcome
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * Base of the status-specific variants; the status is set by each subclass constructor, and the
 * subclasses override writeToParcel without calling this class's version, so their parcels never
 * contain the status string.
 */
open class Valorant(
    @SerializedName("status") val status: Status
): ModuleData(ModuleKey.GameValorant) {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Valorant> {
            override fun newArray(size: Int) = arrayOfNulls<Valorant>(size)
            // Reads back only the status name written by the base writeToParcel; valueOf throws
            // IllegalArgumentException for a string that is not a Status constant, and the !!
            // throws on null. Subclass parcels begin with an int index instead, so they need their
            // own CREATOR.
            override fun createFromParcel(parcel: Parcel) = Valorant(
                Status.valueOf(parcel.readString()!!)
            )
        }
    }

    /**
     * A map not yet played, with just its index and an optional map.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ): Valorant(Status.Upcoming) {

        override fun describeContents() = 0
        /**
         * Layout is index, then a 0/1 flag, then the map's own fields only when the flag is 1; the
         * CREATOR reads the flag to decide whether to call the map creator at all, so both sides
         * must stay in step.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Upcoming> {
                override fun newArray(size: Int) = arrayOfNulls<Upcoming>(size)
                override fun createFromParcel(parcel: Parcel) = Upcoming(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    /**
     * A completed map with an optional winner, an optional map and its final Game.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ): Valorant(Status.Finished) {

        override fun describeContents() = 0
        /**
         * Layout is index, winner flag and enum name, map flag and map fields, then the Game; the
         * winner is stored by constant name, so reading needs the same MatchResult names that were
         * written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (winner == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(winner.name)
            }
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
            // Game is non-null and written with no flag, so the CREATOR always reads it straight
            // after the map section.
            game.writeToParcel(out, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Finished> {
                override fun newArray(size: Int) = arrayOfNulls<Finished>(size)
                // Reads in exactly the write order; a flag of 0 means no value follows, so the
                // creator for that value must not be called or every later field would be read
                // from the wrong position.
                override fun createFromParcel(parcel: Parcel) = Finished(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else MatchResult.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null
                    else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    Game.CREATOR.createFromParcel(parcel)
                )
            }
        }

        /**
         * The final score of a finished map; which Scores subclass it holds is decided by type.
         */
        data class Game(
            @SerializedName("type") val type: Type,
            @SerializedName("scores") val scores: Scores
        ): Parcelable {

            override fun describeContents() = 0
            /**
             * scores goes through writeParcelable, which stores the concrete class name ahead of
             * the data, so readParcelable in the CREATOR can reach the Regulation or Overtime
             * CREATOR rather than the base one.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(type.name)
                out.writeParcelable(scores, flags)
            }

            companion object {
                /**
                 * A getter, so every access builds a new Deserializer object.
                 */
                val deserializer get() = object: Deserializer<Game>() {
                    override fun get(je: JsonElement): Game? {
                        // The result is null, not a Game, when the type string matches neither
                        // Regulation nor Overtime.
                        val obj = je.asJsonObject
                        // Gson maps the raw type string to a Type constant through the
                        // SerializedName values; a string that matches no constant gives null,
                        // which falls into the else branch below.
                        val type = Gson().fromJson(
                            obj["type"].asString,
                            Type::class.java
                        )
                        // The score layout depends on whether the game went to overtime
                        val scores = when (type) {
                            Type.Regulation -> {
                                // The scores are parsed from the same object that holds type, so
                                // keys such as final and first are read from beside type in the
                                // JSON rather than from a nested scores object.
                                Gson().fromJson(obj, Scores.Regulation::class.java)
                            }
                            Type.Overtime -> {
                                Gson().fromJson(obj, Scores.Overtime::class.java)
                            }
                            else -> null
                        } ?: return null
                        return Game(type, scores)
                    }
                }

                @JvmField val CREATOR = object: Parcelable.Creator<Game> {
                    override fun newArray(size: Int) = arrayOfNulls<Game>(size)
                    // Game's class loader is used to resolve the Scores subclass named in the
                    // parcel; the !! throws if a null was written there.
                    override fun createFromParcel(parcel: Parcel) = Game(
                        Type.valueOf(parcel.readString()!!),
                        parcel.readParcelable(Game::class.java.classLoader)!!
                    )
                }
            }
        }

        /**
         * key repeats the serialized string, but the deserializer above matches on the
         * SerializedName annotations, not on key.
         */
        enum class Type(val key: String) {
            @SerializedName("regulation") Regulation("regulation"),
            @SerializedName("overtime") Overtime("overtime")
        }

        /**
         * Common parent for both score layouts; its own parcel form is a single int 1, and its
         * CREATOR reads that int back and discards it.
         */
        open class Scores(): Parcelable {

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField val CREATOR = object: Parcelable.Creator<Scores> {
                    override fun newArray(size: Int) = arrayOfNulls<Scores>(size)
                    // The int is consumed only to keep the read position aligned with what
                    // writeToParcel wrote; its value is ignored.
                    override fun createFromParcel(parcel: Parcel) = Scores().apply {
                        parcel.readInt()
                    }
                }
            }

            /**
             * Scores split into first and second halves plus the final total, with optional
             * starting sides.
             */
            data class Regulation(
                @SerializedName("final") val final: HomeAway<Int>,
                @SerializedName("first") val first: HomeAway<Int>,
                @SerializedName("second") val second: HomeAway<Int>,
                @SerializedName("starting_camps") val startingCamps: HomeAway<Camp>?
            ): Scores() {

                /**
                 * Order is final, first, second, then a flagged startingCamps; the CREATOR reads
                 * the three HomeAway values by position, so swapping two writes would silently
                 * swap the halves without any error.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    final.writeToParcel(out, flags)
                    first.writeToParcel(out, flags)
                    second.writeToParcel(out, flags)
                    if (startingCamps == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        startingCamps.writeToParcel(out, flags)
                    }
                }

                companion object {
                    @JvmField val CREATOR = object: Parcelable.Creator<Regulation> {
                        override fun newArray(size: Int) = arrayOfNulls<Regulation>(size)
                        // These casts are unchecked because of generic type erasure, so a wrong
                        // element type is not caught here and only fails later where a value is
                        // used as an Int or a Camp.
                        override fun createFromParcel(parcel: Parcel) = Regulation(
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                            if (parcel.readInt() == 0) null
                            else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>
                        )
                    }
                }
            }

            data class Overtime(
                @SerializedName("final") val final: HomeAway<Int>,
                @SerializedName("regulation") val regulation: HomeAway<Int>,
                @SerializedName("overtime") val overtime: HomeAway<Int>
            ): Scores() {

                /**
                 * Three HomeAway blocks with no flags; the CREATOR reads exactly three back in
                 * this same order.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    final.writeToParcel(out, flags)
                    regulation.writeToParcel(out, flags)
                    overtime.writeToParcel(out, flags)
                }

                companion object {
                    @JvmField val CREATOR = object: Parcelable.Creator<Overtime> {
                        override fun newArray(size: Int) = arrayOfNulls<Overtime>(size)
                        override fun createFromParcel(parcel: Parcel) = Overtime(
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                            HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>
                        )
                    }
                }
            }
        }
    }

    /**
     * A map decided without play: the same layout as Finished without the Game, that is index,
     * flagged winner name and flagged map.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ): Valorant(Status.Walkover) {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (winner == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(winner.name)
            }
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Walkover> {
                override fun newArray(size: Int) = arrayOfNulls<Walkover>(size)
                // Each flag int is read before its value, matching writeToParcel; skipping a flag
                // read would shift every field after it.
                override fun createFromParcel(parcel: Parcel) = Walkover(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else MatchResult.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null
                    else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    /**
     * A map in progress: index, optional map and the live Game.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ): Valorant(Status.Live) {

        override fun describeContents() = 0
        /**
         * Layout is index, flagged map, then the live Game with no flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
            game.writeToParcel(out, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Live> {
                override fun newArray(size: Int) = arrayOfNulls<Live>(size)
                override fun createFromParcel(parcel: Parcel) = Live(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    Game.CREATOR.createFromParcel(parcel)
                )
            }
        }

        /**
         * Live state of a map: an overview with lineups and diamonds, optional current sides and a
         * scoreboard.
         */
        data class Game(
            @SerializedName("overview") val overview: Overview,
            @SerializedName("current_camps") val currentCamps: HomeAway<Camp>?,
            @SerializedName("scoreboard") val scoreboard: Scoreboard
        ): Parcelable {

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                overview.writeToParcel(out, flags)
                if (currentCamps == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    currentCamps.writeToParcel(out, flags)
                }
                // Scoreboard goes through writeParcelable so its class name travels with it, and
                // the CREATOR rebuilds it with readParcelable.
                out.writeParcelable(scoreboard, flags)
            }

            companion object {
                @JvmField val CREATOR = object: Parcelable.Creator<Game> {
                    override fun newArray(size: Int) = arrayOfNulls<Game>(size)
                    // Reads overview, then the currentCamps flag and value, then the scoreboard,
                    // in write order; the !! throws if the scoreboard slot held null.
                    override fun createFromParcel(parcel: Parcel) = Game(
                        Overview.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null
                        else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>,
                        parcel.readParcelable(Game::class.java.classLoader)!!
                    )
                }
            }
        }
    }

    /**
     * Round data with per-half sides and scores, a graph of int arrays, the list of rounds and an
     * overtime flag.
     */
    data class Diamond(
        @SerializedName("first_half") val firstHalf: HomeAway<HalfSide>,
        @SerializedName("second_half") val secondHalf: HomeAway<HalfSide>,
        @SerializedName("total_rounds") val totalRounds: Int,
        @SerializedName("graph") val graph: ArrayList<IntArray>,
        @SerializedName("rounds") val rounds: ArrayList<Round>,
        @SerializedName("overtime") val overtime: Boolean
    ): Parcelable {

        override fun describeContents() = 0
        /**
         * The half is chosen by comparing index with totalRounds/2 under integer division: with
         * totalRounds 24, indexes 0 to 11 use firstHalf and 12 onward use secondHalf, and with 25
         * the split is still at 12. Either camp may be null because HalfSide.camp is nullable.
         */
        fun getCamps(index: Int) = HomeAway(
            (if (index < totalRounds/2) firstHalf else secondHalf).home.camp,
            (if (index < totalRounds/2) firstHalf else secondHalf).away.camp
        )

        /**
         * Returns null instead of throwing when index lies outside rounds.
         */
        fun getRound(index: Int) = rounds.getOrNull(index)
        /**
         * Lists are written as a count followed by their elements, and each graph array by
         * writeIntArray, which stores its own length; the CREATOR reads each count first to know
         * how many elements follow.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            firstHalf.writeToParcel(out, flags)
            secondHalf.writeToParcel(out, flags)
            out.writeInt(totalRounds)
            out.writeInt(graph.size)
            graph.forEach { out.writeIntArray(it) }
            out.writeInt(rounds.size)
            rounds.forEach { it.writeToParcel(out, flags) }
            // Stored as 1 or 0; the CREATOR treats any non-zero int as true.
            out.writeInt(if (overtime) 1 else 0)
        }

        /**
         * A graph point holding a round index and difference; round and camps are each stored
         * behind their own 0/1 flag.
         */
        data class Point(
            @SerializedName("round_index") val roundIndex: Int,
            @SerializedName("round_diff") val roundDiff: Int,
            @SerializedName("round") val round: Round?,
            @SerializedName("camps") val camps: HomeAway<Camp>?
        ): Parcelable {

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(roundIndex)
                out.writeInt(roundDiff)
                if (round == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    round.writeToParcel(out, flags)
                }
                if (camps == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    camps.writeToParcel(out, flags)
                }
            }

            companion object {
                @JvmField val CREATOR = object: Parcelable.Creator<Point> {
                    override fun newArray(size: Int) = arrayOfNulls<Point>(size)
                    override fun createFromParcel(parcel: Parcel) = Point(
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null
                        else Round.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null
                        else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>
                    )
                }
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Diamond> {
                override fun newArray(size: Int) = arrayOfNulls<Diamond>(size)
                override fun createFromParcel(parcel: Parcel) = Diamond(
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Valorant.HalfSide>,
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Valorant.HalfSide>,
                    parcel.readInt(),
                    parcel.readInt().let {
                        val graph = arrayListOf<IntArray>()
                        for (i in 0 until it) {
                            graph.add(parcel.createIntArray()!!)
                        }
                        graph
                    },
                    parcel.readInt().let {
                        // Rounds are rebuilt one per counted slot using Round's own layout of
                        // index and two enum names.
                        val rounds = arrayListOf<Round>()
                        for (i in 0 until it) {
                            rounds.add(Round.CREATOR.createFromParcel(parcel))
                        }
                        rounds
                    },
                    parcel.readInt() != 0
                )
            }
        }
    }

    /**
     * One team's side and score for a half; camp is optional and is stored by enum name behind a
     * flag.
     */
    data class HalfSide(
        @SerializedName("camp") val camp: Camp?,
        @SerializedName("score") val score: Int
    ): Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (camp == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(camp.name)
            }
            out.writeInt(score)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<HalfSide> {
                override fun newArray(size: Int) = arrayOfNulls<HalfSide>(size)
                override fun createFromParcel(parcel: Parcel) = HalfSide(
                    if (parcel.readInt() == 0) null
                    else Camp.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }
        }
    }

    /**
     * Outcome of a single round: the winning side and how it ended, both kept in the parcel as
     * enum names.
     */
    data class Round(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: Winner,
        @SerializedName("outcome") val outcome: Outcome
    ): Parcelable {

        override fun describeContents() = 0
        /**
         * Reading uses valueOf, which throws if a stored name is not a constant of Winner or
         * Outcome.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            out.writeString(winner.name)
            out.writeString(outcome.name)
        }

        /**
         * Keep stops code shrinkers from removing or renaming these constants, which Gson finds by
         * reflection through their SerializedName values.
         */
        @Keep
        enum class Winner {
            @SerializedName("defender") Defender,
            @SerializedName("attacker") Attacker
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Round> {
                override fun newArray(size: Int) = arrayOfNulls<Round>(size)
                override fun createFromParcel(parcel: Parcel) = Round(
                    parcel.readInt(),
                    Winner.valueOf(parcel.readString()!!),
                    Outcome.valueOf(parcel.readString()!!)
                )
            }
        }
    }

    data class Overview(
        @SerializedName("current_round") val currentRound: Any?,
        @SerializedName("lineup") val lineup: HomeAway<ArrayList<OverviewPlayer>>,
        @SerializedName("diamonds") val diamonds: ArrayList<Diamond>,
        @SerializedName("last_round") val lastRound: Round?
    ): Parcelable {

        override fun describeContents() = 0
        /**
         * currentRound has no fixed type, so it goes through writeValue, which accepts only types
         * Parcel can encode and writes a type tag ahead of the value for readValue to use.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeValue(currentRound)
            lineup.writeToParcel(out, flags)
            // The diamond count goes first so the CREATOR knows how many Diamond blocks to read.
            out.writeInt(diamonds.size)
            diamonds.forEach { it.writeToParcel(out, flags) }
            if (lastRound == null) out.writeInt(0)
            else {
                out.writeInt(1)
                lastRound.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Overview> {
                override fun newArray(size: Int) = arrayOfNulls<Overview>(size)
                override fun createFromParcel(parcel: Parcel) = Overview(
                    parcel.readValue(Overview::class.java.classLoader),
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<ArrayList<Valorant.OverviewPlayer>>,
                    parcel.readInt().let {
                        val li = arrayListOf<Diamond>()
                        for (i in 0 until it) {
                            li.add(
                                Diamond.CREATOR.createFromParcel(parcel)
                            )
                        }
                        li
                    },
                    if (parcel.readInt() == 0) null
                    else Round.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    /**
     * A lineup member and whether they are alive, with alive stored as 1 or 0.
     */
    data class OverviewPlayer(
        @SerializedName("player") val player: Competitor,
        @SerializedName("alive") val alive: Boolean
    ): Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            player.writeToParcel(out, flags)
            out.writeInt(if (alive) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<OverviewPlayer> {
                override fun newArray(size: Int) = arrayOfNulls<OverviewPlayer>(size)
                override fun createFromParcel(parcel: Parcel) = OverviewPlayer(
                    Competitor.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }
        }
    }

    /**
     * The class of the entries depends on type: the deserializer below builds SmallPlayer elements
     * for "basic", ScoreboardEntry elements for "extended" and empty lists for anything else.
     */
    open class Scoreboard(
        @SerializedName("type") val type: String,
        @SerializedName("entries") val entries: HomeAway<List<*>>
    ): Parcelable {

        override fun describeContents() = 0
        /**
         * Returns the larger of the two list sizes, so both sides can be padded to one length:
         * home 5 and away 4 gives 5, and on a tie away's size is used, which is the same number.
         */
        fun getCount() = if (entries.home.size > entries.away.size) {
            entries.home
        } else {
            entries.away
        }.size

        /**
         * Builds home and away lists of equal length, each filled up to getCount, with null
         * wherever a side is shorter or an element is not of the class the branch expects.
         */
        fun toScoreboardArray(): HomeAway<List<ScoreboardEntry?>> {
            return when (type) {
                "basic" -> {
                    // Basic scoreboards only list players, so stats get default values
                    val home = arrayListOf<SmallPlayer?>()
                    val away = arrayListOf<SmallPlayer?>()
                    for (i in 0 until getCount()) {
                        // getOrNull plus as? turn both an out-of-range slot and an element of
                        // another class into null instead of throwing.
                        home.add(entries.home.getOrNull(i) as? SmallPlayer)
                        away.add(entries.away.getOrNull(i) as? SmallPlayer)
                    }
                    HomeAway(
                        home.map {
                            if (it != null) {
                                ScoreboardEntry(
                                    player = it,
                                    alive = true,
                                    kills = 0,
                                    deaths = 0,
                                    revives = 0
                                )
                            } else {
                                null
                            }
                        },
                        away.map {
                            if (it != null) {
                                ScoreboardEntry(
                                    player = it,
                                    alive = true,
                                    kills = 0,
                                    deaths = 0,
                                    revives = 0
                                )
                            } else {
                                null
                            }
                        }
                    )
                }
                "extended" -> {
                    val home = arrayListOf<ScoreboardEntry?>()
                    val away = arrayListOf<ScoreboardEntry?>()
                    for (i in 0 until getCount()) {
                        // Same padding as the basic branch, but the elements are already
                        // ScoreboardEntry, so no default stats are filled in.
                        home.add(entries.home.getOrNull(i) as? ScoreboardEntry)
                        away.add(entries.away.getOrNull(i) as? ScoreboardEntry)
                    }
                    HomeAway(
                        home.map { it },
                        away.map { it }
                    )
                }
                else -> HomeAway(
                    home = arrayListOf(),
                    away = arrayListOf()
                )
            }
        }

        /**
         * Writes type and then entries; the HomeAway CREATOR has to rebuild elements whose class
         * varies with type.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            entries.writeToParcel(out, flags)
        }

        companion object {
            val deserializer get() = object: Deserializer<Scoreboard>() {
                // Expects a type string and an entries object holding home and away arrays; Gson's
                // asString, asJsonObject and asJsonArray accessors throw if these elements have
                // another JSON type.
                override fun get(je: JsonElement): Scoreboard {
                    val obj = je.asJsonObject
                    val type = obj["type"].asString
                    val entries = obj["entries"].asJsonObject
                    val home = entries["home"].asJsonArray
                    val away = entries["away"].asJsonArray
                    // One Gson instance is shared by all the element conversions below.
                    val gson = Gson()

                    return Scoreboard(
                        type = type,
                        entries = when (type) {
                            "basic" -> {
                                // Each element becomes a SmallPlayer, which is the class the basic
                                // branch of toScoreboardArray looks for with its as? check.
                                HomeAway(
                                    home = home.map {
                                        gson.fromJson(it, SmallPlayer::class.java)
                                    }.toList(),
                                    away = away.map {
                                        gson.fromJson(it, SmallPlayer::class.java)
                                    }.toList()
                                )
                            }
                            "extended" -> {
                                // Each element becomes a full ScoreboardEntry, which is the class
                                // the extended branch of toScoreboardArray looks for.
                                HomeAway(
                                    home = home.map {
                                        gson.fromJson(it, ScoreboardEntry::class.java)
                                    }.toList(),
                                    away = away.map {
                                        gson.fromJson(it, ScoreboardEntry::class.java)
                                    }.toList()
                                )
                            }
                            else -> HomeAway(
                                home = arrayListOf<Any?>(),
                                away = arrayListOf<Any?>()
                            )
                        }
                    )
                }
            }

            @JvmField val CREATOR = object: Parcelable.Creator<Scoreboard> {
                override fun newArray(size: Int) = arrayOfNulls<Scoreboard>(size)
                // Reads type and then entries in write order; the cast to HomeAway<List<*>> is
                // unchecked, so element classes are not verified here.
                override fun createFromParcel(parcel: Parcel) = Scoreboard(
                    parcel.readString()!!,
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<*>>
                )
            }
        }
    }

    /**
     * One player row with stats; alive is stored as 1 or 0 and revives is optional, stored behind
     * a 0/1 flag.
     */
    data class ScoreboardEntry(
        @SerializedName("player") val player: SmallPlayer,
        @SerializedName("alive") val alive: Boolean,
        @SerializedName("kills") val kills: Int,
        @SerializedName("deaths") val deaths: Int,
        @SerializedName("revives") val revives: Int?
    ): Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            player.writeToParcel(out, flags)
            out.writeInt(if (alive) 1 else 0)
            out.writeInt(kills)
            out.writeInt(deaths)
            if (revives == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(revives)
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<ScoreboardEntry> {
                override fun newArray(size: Int) = arrayOfNulls<ScoreboardEntry>(size)
                // Reads player, alive, kills, deaths and then the revives flag in write order; a
                // flag of 0 means no revives int follows.
                override fun createFromParcel(parcel: Parcel) = ScoreboardEntry(
                    SmallPlayer.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt()
                )
            }
        }
    }

    /**
     * Writes just the status name, the one string Valorant.CREATOR reads back; each subclass
     * replaces this method with its own field layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status.name)
    }
}
