/*
 * Data models for one game of a CSGO match module, one subclass per status: Upcoming, Live,
 * Walkover and Finished, each carrying a game index and an optional map. Live adds a game with the
 * round overview, the current camps and a scoreboard, and Finished adds a game whose scores take a
 * regulation or overtime shape. The data classes flatten their fields into a Parcel in a fixed
 * order, and each companion CREATOR reads them back in exactly that order; a nullable field is
 * preceded by an int flag, 0 for absent and 1 for present. Two Gson-based deserializers use a
 * "type" string to choose a concrete shape: the finished game's scores class, and the element
 * class of the scoreboard lists. Scoreboard.toScoreboardArray then turns both scoreboard shapes
 * into padded, equal-length lists of ScoreboardEntry.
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
 * Base module value holding only the status. Each subclass passes a fixed status to this
 * constructor and overrides writeToParcel without calling it, so the subclasses never write the
 * status to a parcel; it comes back through their constructors.
 */
open class CSGO(@SerializedName("status") val status: Status) : ModuleData(ModuleKey.GameCSGO) {
    /**
     * Writes the enum name only, and the base CREATOR reads it back with Status.valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status.name)
    }

    /**
     * State before the game is played: only its index and, when known, its map.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : CSGO(Status.Upcoming) {

        /**
         * 0 means the parcel holds no file descriptors. The same value is returned by every
         * describeContents in these models.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            // Flag convention used throughout: write 0 and nothing more for null, or write 1
            // followed by the value's own fields. The reader must check the flag before it reads
            // the value.
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Upcoming> = object : Parcelable.Creator<Upcoming> {
                // Reads fields in the order writeToParcel wrote them: index, map flag, then the
                // map if the flag is nonzero. Changing the order on one side only would misread
                // every field after it.
                override fun createFromParcel(pc: Parcel): Upcoming {
                    val index = pc.readInt()
                    val map = if (pc.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(pc)
                    return Upcoming(index, map)
                }

                override fun newArray(size: Int): Array<Upcoming?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * State of a game in progress, with its index, optional map and live game details.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : CSGO(Status.Live) {
        /**
         * Live game details: the round overview, which camp each side currently plays (may be
         * absent), and the scoreboard.
         */
        data class Game(
            @SerializedName("overview") val overview: Overview,
            @SerializedName("current_camps") val currentCamps: HomeAway<Camp>?,
            @SerializedName("scoreboard") val scoreboard: Scoreboard
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The overview is written inline without a class name, so the reader must call
                // Overview.CREATOR directly at the same position.
                overview.writeToParcel(out, flags)
                if (currentCamps == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    currentCamps.writeToParcel(out, flags)
                }
                // writeParcelable records the class name before the content, and readParcelable
                // uses that name with the given class loader to find the CREATOR. This differs
                // from the inline overview write, so each read call must match its write call.
                out.writeParcelable(scoreboard, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
                    override fun createFromParcel(pc: Parcel): Game {
                        val overview = Overview.CREATOR.createFromParcel(pc)
                        // HomeAway.CREATOR returns a HomeAway of unspecified element type; the
                        // cast only fixes the static type, because generic element types are
                        // erased and not checked at runtime.
                        val currentCamps =
                            if (pc.readInt() == 0) null
                            else HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Camp>
                        // readParcelable returns null only for a null that was written, and the
                        // writer always passes a non-null scoreboard, so the assertion holds for
                        // parcels written by writeToParcel.
                        val scoreboard = pc.readParcelable<Scoreboard>(Game::class.java.classLoader)!!
                        return Game(overview, currentCamps, scoreboard)
                    }

                    override fun newArray(size: Int): Array<Game?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Same index and flagged-map prefix as Upcoming, followed by the game details.
         * Game.CREATOR reads them back at the matching position.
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

            @JvmField
            val CREATOR: Parcelable.Creator<Live> = object : Parcelable.Creator<Live> {
                override fun createFromParcel(pc: Parcel): Live {
                    val index = pc.readInt()
                    val map = if (pc.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(pc)
                    val game = Game.CREATOR.createFromParcel(pc)
                    return Live(index, map, game)
                }

                override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Game decided without play. The winner is optional, and both winner and map use the flag
     * convention.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : CSGO(Status.Walkover) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (winner == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // The enum is stored by name. MatchResult.valueOf throws IllegalArgumentException
                // for a name it does not know, so renaming a constant breaks reading any parcel
                // written under the old name.
                out.writeString(winner.name)
            }
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Walkover> = object : Parcelable.Creator<Walkover> {
                override fun createFromParcel(pc: Parcel): Walkover {
                    val index = pc.readInt()
                    val winner = if (pc.readInt() == 0) null else MatchResult.valueOf(pc.readString()!!)
                    val map = if (pc.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(pc)
                    return Walkover(index, winner, map)
                }

                override fun newArray(size: Int): Array<Walkover?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Completed game with an optional winner and map plus the final scores. Its parcel layout is
     * the Walkover prefix followed by the game.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : CSGO(Status.Finished) {
        /**
         * Final score block. type tells which Scores subclass scores holds: Regulation or
         * Overtime.
         */
        data class Game(
            @SerializedName("type") val type: Type,
            @SerializedName("scores") val scores: Scores
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(type.name)
                // Written with writeParcelable so the concrete subclass name travels with the
                // data. readParcelable then looks up that subclass's own CREATOR, which is why
                // Regulation and Overtime each declare one.
                out.writeParcelable(scores, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
                    override fun createFromParcel(pc: Parcel): Game {
                        val type = Type.valueOf(pc.readString()!!)
                        val scores = pc.readParcelable<Scores>(Game::class.java.classLoader)!!
                        return Game(type, scores)
                    }

                    override fun newArray(size: Int): Array<Game?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * The getter builds a new Deserializer on each access. The deserializer reads the
                 * "type" tag first and then parses the same JSON object again as the matching
                 * Scores subclass.
                 */
                val deserializer: Deserializer<Game>
                    get() = object : Deserializer<Game>() {
                        override fun get(je: JsonElement): Game? {
                            val jo = je.asJsonObject
                            // The tag is mapped through the enum's @SerializedName values, so
                            // "overtime" becomes Type.Overtime.
                            val type = Gson().fromJson(jo["type"].asString, Type::class.java)
                            // The whole object, tag included, is handed to Gson, so the score
                            // fields sit beside "type" at the top level. For example,
                            // {"type":"regulation","final":…,"first":…,"second":…} yields
                            // Scores.Regulation. If type maps to neither constant, scores is null
                            // and the method returns null instead of a Game.
                            val scores = when (type) {
                                Type.Regulation -> Gson().fromJson(jo, Scores.Regulation::class.java)
                                Type.Overtime -> Gson().fromJson(jo, Scores.Overtime::class.java)
                                else -> null
                            } ?: return null
                            return Game(type, scores)
                        }
                    }
            }
        }

        /**
         * key repeats each constant's serialized JSON name.
         */
        enum class Type(val key: String) {
            @SerializedName("regulation") Regulation("regulation"),
            @SerializedName("overtime") Overtime("overtime")
        }

        override fun describeContents() = 0

        /**
         * Layout: index, flagged winner name, flagged map, then the game's type name and its
         * scores as a named parcelable.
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
            game.writeToParcel(out, flags)
        }

        /**
         * Base type for the two score shapes. Gson builds only the subclasses, and a plain Scores
         * is produced only by its own CREATOR.
         */
        open class Scores : Parcelable {
            /**
             * Regulation-time result: final score, score of each half, and optionally the camps
             * each side started on.
             */
            data class Regulation(
                @SerializedName("final") val `final`: HomeAway<Int>,
                @SerializedName("first") val first: HomeAway<Int>,
                @SerializedName("second") val second: HomeAway<Int>,
                @SerializedName("starting_camps") val startingCamps: HomeAway<Camp>?
            ) : Scores() {

                /**
                 * Each subclass writes only its own fields and does not call the base
                 * writeToParcel, so its parcel form has no leading placeholder int.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    `final`.writeToParcel(out, flags)
                    first.writeToParcel(out, flags)
                    second.writeToParcel(out, flags)
                    if (startingCamps == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        startingCamps.writeToParcel(out, flags)
                    }
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<Regulation> = object : Parcelable.Creator<Regulation> {
                        override fun createFromParcel(pc: Parcel): Regulation {
                            // Reads the three scores, then the flagged camps, in the order
                            // writeToParcel wrote them.
                            val `final` = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            val first = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            val second = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            val startingCamps = if (pc.readInt() == 0) null
                            else HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Camp>
                            return Regulation(`final`, first, second, startingCamps)
                        }

                        override fun newArray(size: Int): Array<Regulation?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Result of a game that went to overtime: final total plus the regulation and overtime
             * parts.
             */
            data class Overtime(
                @SerializedName("final") val `final`: HomeAway<Int>,
                @SerializedName("regulation") val regulation: HomeAway<Int>,
                @SerializedName("overtime") val overtime: HomeAway<Int>
            ) : Scores() {

                override fun writeToParcel(out: Parcel, flags: Int) {
                    `final`.writeToParcel(out, flags)
                    regulation.writeToParcel(out, flags)
                    overtime.writeToParcel(out, flags)
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<Overtime> = object : Parcelable.Creator<Overtime> {
                        override fun createFromParcel(pc: Parcel): Overtime {
                            val `final` = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            val regulation = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            val overtime = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Int>
                            return Overtime(`final`, regulation, overtime)
                        }

                        override fun newArray(size: Int): Array<Overtime?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A base Scores has no fields, so it writes one placeholder int. Its CREATOR reads
                // and discards that int to stay aligned with the parcel.
                out.writeInt(1) // otherwise empty
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Scores> = object : Parcelable.Creator<Scores> {
                    override fun createFromParcel(pc: Parcel): Scores {
                        pc.readInt()
                        return Scores()
                    }

                    override fun newArray(size: Int): Array<Scores?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Finished> = object : Parcelable.Creator<Finished> {
                override fun createFromParcel(pc: Parcel): Finished {
                    val index = pc.readInt()
                    val winner = if (pc.readInt() == 0) null else MatchResult.valueOf(pc.readString()!!)
                    val map = if (pc.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(pc)
                    val game = Game.CREATOR.createFromParcel(pc)
                    return Finished(index, winner, map, game)
                }

                override fun newArray(size: Int): Array<Finished?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Snapshot of a live game. currentRound has no fixed type and takes whatever Gson builds for
     * it. lineup lists each side's players with their alive flag, diamonds holds per-period round
     * data, and lastRound is the most recent round, if any.
     */
    data class Overview(
        @SerializedName("current_round") val currentRound: Any?,
        @SerializedName("lineup") val lineup: HomeAway<ArrayList<OverviewPlayer>>,
        @SerializedName("diamonds") val diamonds: ArrayList<Diamond>,
        @SerializedName("last_round") val lastRound: Round?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeValue writes a type tag before the value so readValue can rebuild it. It throws
            // for a runtime type that Parcel cannot marshal.
            out.writeValue(currentRound)
            lineup.writeToParcel(out, flags)
            // The count goes first so the reader knows how many Diamond records follow. An empty
            // list writes just 0.
            out.writeInt(diamonds.size)
            diamonds.forEach { it.writeToParcel(out, flags) }
            if (lastRound == null) out.writeInt(0)
            else {
                out.writeInt(1)
                lastRound.writeToParcel(out, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Overview> = object : Parcelable.Creator<Overview> {
                override fun createFromParcel(pc: Parcel): Overview {
                    val currentRound = pc.readValue(Overview::class.java.classLoader)
                    val lineup =
                        HomeAway.CREATOR.createFromParcel(pc) as HomeAway<ArrayList<OverviewPlayer>>
                    val diamonds = arrayListOf<Diamond>()
                    // repeat runs exactly the written count, so an empty list reads back as an
                    // empty ArrayList rather than null.
                    repeat(pc.readInt()) { diamonds.add(Diamond.CREATOR.createFromParcel(pc)) }
                    val lastRound = if (pc.readInt() == 0) null else Round.CREATOR.createFromParcel(pc)
                    return Overview(currentRound, lineup, diamonds, lastRound)
                }

                override fun newArray(size: Int): Array<Overview?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A lineup member paired with whether they are currently alive.
     */
    data class OverviewPlayer(
        @SerializedName("player") val player: Competitor,
        @SerializedName("alive") val alive: Boolean,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            player.writeToParcel(out, flags)
            // The Boolean is stored as int 1 or 0, and any nonzero value reads back as true.
            out.writeInt(if (alive) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OverviewPlayer> = object : Parcelable.Creator<OverviewPlayer> {
                override fun createFromParcel(pc: Parcel): OverviewPlayer {
                    val player = Competitor.CREATOR.createFromParcel(pc)
                    val alive = pc.readInt() != 0
                    return OverviewPlayer(player, alive)
                }

                override fun newArray(size: Int): Array<OverviewPlayer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Scoreboard whose list element class depends on type. For "basic" the entries are SmallPlayer
     * objects, and for "extended" they are ScoreboardEntry objects. The lists are typed List<*>,
     * so callers are expected to use toScoreboardArray rather than read entries directly.
     */
    open class Scoreboard(
        @SerializedName("type") val type: String, // basic / extended
        @SerializedName("entries") val entries: HomeAway<out List<*>>
    ) : Parcelable {
        /**
         * Length of the longer side: home 5 and away 4 gives 5, and equal sides give their shared
         * size.
         */
        val count get() = if (entries.home.size > entries.away.size) entries.home.size else entries.away.size

        override fun describeContents() = 0

        /**
         * Builds two lists of length count, padding the shorter side with nulls so rows can be
         * paired by position. For example, home 5 and away 3 gives two lists of 5, with away
         * positions 3 and 4 null. An unrecognised type gives two empty lists.
         */
        fun toScoreboardArray(): HomeAway<List<ScoreboardEntry?>> {
            return when (type) {
                "basic" -> {
                    val home = entries.home
                    val away = entries.away
                    val count = count
                    val homeList = arrayListOf<ScoreboardEntry?>()
                    val awayList = arrayListOf<ScoreboardEntry?>()
                    repeat(count) {
                        // getOrNull past the end and as? on an element of the wrong class both
                        // produce null, so the slot is padded rather than throwing.
                        val homePlayer = home.getOrNull(it) as? SmallPlayer
                        val awayPlayer = away.getOrNull(it) as? SmallPlayer
                        // A basic board has only players, so each one is wrapped as alive with 0
                        // kills, assists and deaths and no adr.
                        val homeEntry = homePlayer?.let { ScoreboardEntry(homePlayer, true, 0, 0, 0, null) }
                        val awayEntry = awayPlayer?.let { ScoreboardEntry(awayPlayer, true, 0, 0, 0, null) }
                        homeList.add(homeEntry)
                        awayList.add(awayEntry)
                    }
                    HomeAway(homeList, awayList)
                }
                "extended" -> {
                    val home = entries.home
                    val away = entries.away
                    val count = count
                    val homeList = arrayListOf<ScoreboardEntry?>()
                    val awayList = arrayListOf<ScoreboardEntry?>()
                    repeat(count) {
                        // Extended entries are already ScoreboardEntry objects and only need the
                        // cast, with null for padding.
                        val homeEntry = home.getOrNull(it) as? ScoreboardEntry
                        val awayEntry = away.getOrNull(it) as? ScoreboardEntry
                        homeList.add(homeEntry)
                        awayList.add(awayEntry)
                    }
                    HomeAway(homeList, awayList)
                }
                else -> {
                    HomeAway(arrayListOf(), arrayListOf())
                }
            }
        }

        /**
         * The type string is written first. The CREATOR reads it back before the entries, so
         * toScoreboardArray can still interpret the rebuilt lists.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            entries.writeToParcel(out, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Scoreboard> = object : Parcelable.Creator<Scoreboard> {
                override fun createFromParcel(pc: Parcel): Scoreboard {
                    val type = pc.readString()!!
                    val entries = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<out List<*>>
                    return Scoreboard(type, entries)
                }

                override fun newArray(size: Int): Array<Scoreboard?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Needs "type" and "entries" with "home" and "away" arrays. The type decides the
             * element class each array is parsed into, and any other type keeps its string but
             * gets empty lists.
             */
            val deserializer: Deserializer<Scoreboard>
                get() = object : Deserializer<Scoreboard>() {
                    override fun get(je: JsonElement): Scoreboard {
                        val jo = je.asJsonObject
                        val type = jo["type"].asString
                        val entriesJo = jo["entries"].asJsonObject
                        val homeEntriesJa = entriesJo["home"].asJsonArray
                        val awayEntriesJa = entriesJo["away"].asJsonArray
                        // One Gson instance is shared by both sides of the board.
                        val entries = Gson().let { gson ->
                            when (type) {
                                "basic" -> {
                                    val homeList = homeEntriesJa.map { gson.fromJson(it, SmallPlayer::class.java) }.toList()
                                    val awayList = awayEntriesJa.map { gson.fromJson(it, SmallPlayer::class.java) }.toList()
                                    HomeAway(homeList, awayList)
                                }
                                "extended" -> {
                                    val homeList = homeEntriesJa.map { gson.fromJson(it, ScoreboardEntry::class.java) }.toList()
                                    val awayList = awayEntriesJa.map { gson.fromJson(it, ScoreboardEntry::class.java) }.toList()
                                    HomeAway(homeList, awayList)
                                }
                                else -> {
                                    HomeAway(arrayListOf<Any>(), arrayListOf<Any>())
                                }
                            }
                        }
                        return Scoreboard(type, entries)
                    }
                }
        }
    }

    /**
     * One extended scoreboard row. adr is optional and is flagged in the parcel.
     */
    data class ScoreboardEntry(
        @SerializedName("player") val player: SmallPlayer,
        @SerializedName("alive") val alive: Boolean,
        @SerializedName("kills") val kills: Int,
        @SerializedName("assists") val assists: Int,
        @SerializedName("deaths") val deaths: Int,
        @SerializedName("adr") val adr: Double?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            player.writeToParcel(out, flags)
            out.writeInt(if (alive) 1 else 0)
            out.writeInt(kills)
            out.writeInt(assists)
            out.writeInt(deaths)
            // The flag is followed by the double only when adr is present. readDouble runs only
            // when the flag is nonzero.
            if (adr == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(adr)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ScoreboardEntry> = object : Parcelable.Creator<ScoreboardEntry> {
                override fun createFromParcel(pc: Parcel): ScoreboardEntry {
                    val player = SmallPlayer.CREATOR.createFromParcel(pc)
                    val alive = pc.readInt() != 0
                    val kills = pc.readInt()
                    val assists = pc.readInt()
                    val deaths = pc.readInt()
                    val adr = if (pc.readInt() == 0) null else pc.readDouble()
                    return ScoreboardEntry(player, alive, kills, assists, deaths, adr)
                }

                override fun newArray(size: Int): Array<ScoreboardEntry?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Round history for one period: each half's camp and score per side, the number of rounds,
     * graph rows as int arrays, the played rounds, and whether it is an overtime period.
     */
    data class Diamond(
        @SerializedName("first_half") val firstHalf: HomeAway<HalfSide>,
        @SerializedName("second_half") val secondHalf: HomeAway<HalfSide>,
        @SerializedName("total_rounds") val totalRounds: Int,
        @SerializedName("graph") val graph: ArrayList<IntArray>,
        @SerializedName("rounds") val rounds: ArrayList<Round>,
        @SerializedName("overtime") val overtime: Boolean,
    ) : Parcelable {
        /**
         * A point pairing a round index and round difference with an optional round and optional
         * camps. Both optional fields are flagged in the parcel.
         */
        data class Point(
            @SerializedName("round_index") val roundIndex: Int,
            @SerializedName("round_diff") val roundDiff: Int,
            @SerializedName("round") val round: Round?,
            @SerializedName("camps") val camps: HomeAway<Camp>?
        ) : Parcelable {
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

                @JvmField
                val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {
                    override fun createFromParcel(pc: Parcel): Point {
                        val roundIndex = pc.readInt()
                        val roundDiff = pc.readInt()
                        val round = if (pc.readInt() == 0) null else Round.CREATOR.createFromParcel(pc)
                        val camps = if (pc.readInt() == 0) null
                        else HomeAway.CREATOR.createFromParcel(pc) as HomeAway<Camp>
                        return Point(roundIndex, roundDiff, round, camps)
                    }

                    override fun newArray(size: Int): Array<Point?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Rounds below totalRounds / 2 (integer division) belong to the first half, and every
         * other index uses second-half camps. With totalRounds 30, index 14 uses the first half
         * and 15 the second. With totalRounds 0, every non-negative index counts as second half.
         * Either camp may be null because HalfSide.camp is nullable.
         */
        fun getCamps(roundIndex: Int): HomeAway<Camp?> {
            val isFirstHalf = roundIndex < totalRounds / 2
            return HomeAway(
                if (isFirstHalf) firstHalf.home.camp else secondHalf.home.camp,
                if (isFirstHalf) firstHalf.away.camp else secondHalf.away.camp
            )
        }

        /**
         * Looks up by position in rounds, not by a Round's index field, and returns null when out
         * of range.
         */
        fun getRound(index: Int) = rounds.getOrNull(index)

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            firstHalf.writeToParcel(out, flags)
            secondHalf.writeToParcel(out, flags)
            out.writeInt(totalRounds)
            out.writeInt(graph.size)
            // writeIntArray stores each array's own length, so the rows may differ in size.
            // createIntArray returns null only for an array written as null, which the non-null
            // element type rules out.
            graph.forEach { out.writeIntArray(it) }
            out.writeInt(rounds.size)
            rounds.forEach { it.writeToParcel(out, flags) }
            // The overtime flag is written last and read last.
            out.writeInt(if (overtime) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Diamond> = object : Parcelable.Creator<Diamond> {
                override fun createFromParcel(pc: Parcel): Diamond {
                    val firstHalf = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<HalfSide>
                    val secondHalf = HomeAway.CREATOR.createFromParcel(pc) as HomeAway<HalfSide>
                    val totalRounds = pc.readInt()
                    val graph = arrayListOf<IntArray>()
                    repeat(pc.readInt()) { graph.add(pc.createIntArray()!!) }
                    val rounds = arrayListOf<Round>()
                    repeat(pc.readInt()) { rounds.add(Round.CREATOR.createFromParcel(pc)) }
                    val overtime = pc.readInt() != 0
                    return Diamond(firstHalf, secondHalf, totalRounds, graph, rounds, overtime)
                }

                override fun newArray(size: Int): Array<Diamond?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A side's camp (optional) and the score it made during one half.
     */
    data class HalfSide(
        @SerializedName("camp") val camp: Camp?,
        @SerializedName("score") val score: Int,
    ) : Parcelable {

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

            @JvmField
            val CREATOR: Parcelable.Creator<HalfSide> = object : Parcelable.Creator<HalfSide> {
                override fun createFromParcel(pc: Parcel): HalfSide {
                    val camp = if (pc.readInt() == 0) null else Camp.valueOf(pc.readString()!!)
                    val score = pc.readInt()
                    return HalfSide(camp, score)
                }

                override fun newArray(size: Int): Array<HalfSide?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Result of one round: its index, the winning side and how it ended.
     */
    data class Round(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: Winner,
        @SerializedName("outcome") val outcome: Outcome,
    ) : Parcelable {

        @Keep
        enum class Winner {
            @SerializedName("ct") CT,
            @SerializedName("t") T
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            // Parcels store the Kotlin constant names (CT, T), not the JSON names.
            out.writeString(winner.name)
            out.writeString(outcome.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Round> = object : Parcelable.Creator<Round> {
                // Kotlin evaluates arguments left to right, so the three reads follow the write
                // order: index, winner, outcome.
                override fun createFromParcel(pc: Parcel) = Round(
                    pc.readInt(),
                    Winner.valueOf(pc.readString()!!),
                    Outcome.valueOf(pc.readString()!!)
                )

                override fun newArray(size: Int): Array<Round?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The base CREATOR rebuilds a plain CSGO from the status alone. A subclass instance must be
     * read with its own CREATOR, because its parcel holds no status.
     */
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSGO> = object : Parcelable.Creator<CSGO> {
            override fun createFromParcel(pc: Parcel): CSGO {
                // Status.valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                return CSGO(Status.valueOf(pc.readString()!!))
            }

            override fun newArray(size: Int): Array<CSGO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
