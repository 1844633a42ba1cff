/*
 * Models Dota 2 match module data in four states (walkover, upcoming, finished and live), each a
 * subclass of Dota2 that fixes its Status. Nested types carry the payloads: per-side results and a
 * graph for a finished map, and for a live map a set of tabs covering map overview, net worth,
 * scoreboard, pick/ban and inventory. Values arrive from JSON through Gson field names, a few
 * helper readers in Live's companion and a GraphItem deserializer. They move between Android
 * components through hand-written Parcelable code. Each writeToParcel writes fields in a fixed
 * order, with a 0/1 flag before each nullable value, and the matching Creator must read them back
 * in exactly that order. Time values stay as strings and become millisecond differences against
 * the current UTC clock only when asked.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable

import app.util.TimeUtils.parseCalendarUtc
import app.util.TimeUtils.utcZone

import app.util2.NumberUtils.centerOfPlusMinus

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.Deserializer
import com.elrirel.android.api.getInt
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.PickBanType
import com.elrirel.android.enums.Side
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.Hero
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SideData

import java.util.Calendar

/**
 * Base type holding only the status; each subclass passes a fixed Status to this constructor and
 * adds its own fields. The base parcel form is just the status name, and the base Creator rebuilds
 * a bare Dota2 with no subclass fields, so a subclass parcel must be read with that subclass's own
 * CREATOR.
 */
open class Dota2(
    @SerializedName("status") val status: Status
) : ModuleData(ModuleKey.GameDOTA) {

    /**
     * Map slot decided without play: index, optional winner and optional map, with status fixed to
     * Walkover. The parcel holds the index, then a winner flag and enum name, then a map flag and
     * map data. The status is not written because the type already implies it.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : Dota2(Status.Walkover) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Walkover> = Creator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            // A 0 or 1 int comes before each nullable value so the reader knows whether to read
            // that value at all; leaving out a flag would shift every later read by one slot.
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
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Walkover> {
            /**
             * Reads in exactly the write order: index, winner flag and name, then map flag and
             * map. MatchResult.valueOf needs the exact enum name written above and throws
             * IllegalArgumentException for an unknown one. The winner test uses == 0 and the map
             * test uses != 0, but both read the same kind of flag.
             */
            override fun createFromParcel(parcel: Parcel): Walkover = Walkover(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Walkover?> = arrayOfNulls(size)
        }

    }

    /**
     * Map not yet started: only its index and an optional map, with status fixed to Upcoming. The
     * parcel holds the index, then a flag, then the map if present.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : Dota2(Status.Upcoming) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Upcoming> = Creator()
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

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Upcoming> {
            /**
             * Mirrors writeToParcel: a 0 flag yields a null map, and any other value makes
             * ModularNameUrlEntity's CREATOR consume the map bytes that follow.
             */
            override fun createFromParcel(parcel: Parcel): Upcoming = Upcoming(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Upcoming?> = arrayOfNulls(size)
        }

    }

    /**
     * Completed map with an optional winner and map plus the required game stats. The parcel
     * layout is Walkover's (index, winner, map) with the Game appended last and unflagged, since
     * game cannot be null.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : Dota2(Status.Finished) {

        /**
         * Per-side results of a finished map, an optional duration and an optional graph of
         * GraphItem points. Both SideData values are written first without flags. Duration and
         * graph each get a presence flag, and the graph also gets a size count before its items.
         */
        data class Game(
            @SerializedName("home") val home: SideData,
            @SerializedName("away") val away: SideData,
            @SerializedName("duration") val duration: Long?,
            @SerializedName("graph") val graph: ArrayList<GraphItem>?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Game> = Creator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                home.writeToParcel(dest, flags)
                away.writeToParcel(dest, flags)
                if (duration == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(duration)
                }
                if (graph == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The size lets the reader know how many GraphItem records follow. An empty
                    // list writes flag 1 then size 0 and reads back as an empty list, not as null.
                    dest.writeInt(graph.size)
                    for (item in graph) {
                        item.writeToParcel(dest, flags)
                    }
                }
            }

            class Creator : Parcelable.Creator<Game> {
                /**
                 * Reads home and away first because they were written unflagged at the front, then
                 * each optional field by its flag. For a graph of 3 points, the stream after the
                 * duration holds flag 1, size 3, then three seconds/value int pairs.
                 */
                override fun createFromParcel(parcel: Parcel): Game {
                    val home = SideData.CREATOR.createFromParcel(parcel)
                    val away = SideData.CREATOR.createFromParcel(parcel)
                    // A 0 flag gives a null duration; otherwise the next value is read with
                    // readLong, matching the writeLong above.
                    val duration = if (parcel.readInt() == 0) null else parcel.readLong()
                    var graph: ArrayList<GraphItem>? = null
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        graph = ArrayList(size)
                        repeat(size) { graph.add(GraphItem.CREATOR.createFromParcel(parcel)) }
                    }
                    return Game(home, away, duration, graph)
                }

                override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Finished> = Creator()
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
            // Game goes last, after the optional fields, matching the argument order in
            // Creator.createFromParcel.
            game.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished = Finished(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null,
                Game.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Finished?> = arrayOfNulls(size)
        }

    }

    /**
     * In-progress map: optional map and camps, the current tabs payload, and a duration base
     * string from which elapsed time is computed on demand. Like the other subclasses, its parcel
     * leaves out the status.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("camps") val camps: HomeAway<Camp>?,
        @SerializedName("tabs") val tabs: Tabs,
        @SerializedName("duration_base") val durationBase: String?
    ) : Dota2(Status.Live) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Live> = Creator()

            /**
             * Returns null when the camps member is JSON null; otherwise Gson converts each side
             * to a Camp separately and pairs them into a HomeAway. The member has to be present in
             * the object, because isJsonNull is called on whatever get returns.
             */
            internal fun getCamps(gson: Gson, json: JsonObject): HomeAway<Camp>? =
                if (json.get("camps").isJsonNull) null
                    else json.getAsJsonObject("camps").let { camps ->
                        val home = gson.fromJson(camps.get("home"), Camp::class.java)
                        val away = gson.fromJson(camps.get("away"), Camp::class.java)
                        HomeAway(home, away)
                    }

            /**
             * Turns a JSON null duration_base into an empty string instead of null. An empty
             * string is not null, so duration() goes on to parse it rather than returning null.
             */
            internal fun getDuration(gson: Gson, json: JsonObject): String {
                val prop = json.get("duration_base")
                return if (prop.isJsonNull) "" else prop.asString
            }

            /**
             * Converts the tabs member into Tabs with the supplied Gson instance, which by default
             * maps JSON keys through the SerializedName names declared on Tabs and its nested
             * types.
             */
            internal fun getTabs(gson: Gson, json: JsonObject): Tabs = gson.fromJson(
                json.get("tabs"),
                Tabs::class.java
            )

            /**
             * Returns a new Dota2LiveDeserializer on each call.
             */
            fun getDeserializer(): Deserializer<Live> = Dota2LiveDeserializer()
        }

        /**
         * True only while the pick/ban tab is present and the net worth list, map overview and
         * scoreboard tabs are all absent; netWorthGraph and items are not checked. For example,
         * tabs with both pickBan and scoreboard set give false.
         */
        @Suppress("NOTHING_TO_INLINE")
        inline fun inPickbanPhase() = tabs.pickBan != null && tabs.netWorth == null &&
                tabs.mapOverview == null && tabs.scoreboard == null

        /**
         * Elapsed milliseconds from durationBase to the current UTC time. Returns null when no
         * base is known, 0 when parseCalendarUtc cannot read the base, and a negative value if the
         * base lies in the future. Example: a base of 10:00:00 and a current time of 10:25:00 give
         * 1,500,000. The value changes on each call since it reads the clock.
         */
        fun duration(): Long? {
            val base = this.durationBase ?: return null
            val baseTime = parseCalendarUtc(base)?.timeInMillis ?: return 0L
            val nowTime = Calendar.getInstance(utcZone).timeInMillis
            return nowTime - baseTime
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
            if (camps == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                camps.writeToParcel(dest, flags)
            }
            // tabs is non-null, so it is written with no flag and Tabs.CREATOR reads it directly.
            tabs.writeToParcel(dest, flags)
            // writeString accepts null and readString returns it as null, so durationBase needs no
            // presence flag, unlike map and camps.
            dest.writeString(durationBase)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Live> {
            /**
             * Camps come back through HomeAway's shared CREATOR and are cast to HomeAway<Camp>.
             * Type erasure leaves the cast unchecked, so a wrong element type would only fail
             * later, when a Camp is used.
             */
            override fun createFromParcel(parcel: Parcel): Live = Live(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp> else null,
                Tabs.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
        }

    }

    /**
     * The live-view payload, with one nullable member per tab; which members are present decides,
     * for example, whether Live.inPickbanPhase holds. Its parcel writes the six members in
     * declaration order, each behind a 0/1 flag, and the list members add a size count after the
     * flag.
     */
    data class Tabs(
        @SerializedName("map_overview") val mapOverview: MapOverview?,
        @SerializedName("net_worth_list") val netWorth: List<NetWorthEntry>?,
        @SerializedName("net_worth_graph") val netWorthGraph: NetWorthGraph?,
        @SerializedName("scoreboard") val scoreboard: HomeAway<List<ScoreboardEntry>>?,
        @SerializedName("pickban") val pickBan: List<PickBanEntry>?,
        @SerializedName("inventory") val items: HomeAway<List<ItemEntry.Item>>?
    ) : Parcelable {

        /**
         * Minimap state: Roshan status, hero pins per side and tower status per side, all
         * optional. The parcel order is roshan, heroes, towers, each behind its own flag.
         */
        data class MapOverview(
            @SerializedName("roshan") val roshan: RoshanStatus?,
            @SerializedName("heroes") val heroes: HomeAway<ArrayList<HeroPin>>?,
            @SerializedName("towers") val towers: HomeAway<TowerStatus>?
        ) : Parcelable {

            /**
             * One hero marker: the hero, its alive flag and an optional position. The hero is
             * written first with no flag because it cannot be null, and alive is stored as an int
             * 1 or 0.
             */
            data class HeroPin(
                @SerializedName("hero") val hero: Hero,
                @SerializedName("alive") val alive: Boolean,
                @SerializedName("position") val position: Position?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<HeroPin> = Creator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    hero.writeToParcel(dest, flags)
                    dest.writeInt(if (alive) 1 else 0)
                    if (position == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        position.writeToParcel(dest, flags)
                    }
                }

                class Creator : Parcelable.Creator<HeroPin> {
                    override fun createFromParcel(parcel: Parcel): HeroPin = HeroPin(
                        Hero.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Position.CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int): Array<HeroPin?> = arrayOfNulls(size)
                }

            }

            /**
             * Per-lane lists of building flags for one side. The getters below read fixed
             * positions of a lane list: index 0 for barracks, 1 for tier 3, 2 for tier 2 and 3 for
             * tier 1. They take the list as an argument instead of reading top, mid or bot, so the
             * caller picks the lane. Example: [false, true, true, false] gives barracks false,
             * tier 3 true, tier 2 true and tier 1 false, while a two-item list gives true for tier
             * 2 and tier 1.
             */
            data class TowerStatus(
                @SerializedName("top") val top: List<Boolean>,
                @SerializedName("mid") val mid: List<Boolean>,
                @SerializedName("bot") val bot: List<Boolean>
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TowerStatus> = Creator()
                }

                // Each of these defaults to true when the list or the entry is missing.
                @Suppress("NOTHING_TO_INLINE")
                inline fun getBarracks(list: List<Boolean>?): Boolean = list?.getOrNull(0) ?: true

                @Suppress("NOTHING_TO_INLINE")
                inline fun getTier1(list: List<Boolean>?): Boolean = list?.getOrNull(3) ?: true

                @Suppress("NOTHING_TO_INLINE")
                inline fun getTier2(list: List<Boolean>?): Boolean = list?.getOrNull(2) ?: true

                @Suppress("NOTHING_TO_INLINE")
                inline fun getTier3(list: List<Boolean>?): Boolean = list?.getOrNull(1) ?: true

                /**
                 * Each lane is written as its size followed by one int per flag, top then mid then
                 * bot; the reader relies on those sizes to split the stream. An empty lane writes
                 * just 0.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(top.size)
                    for (value in top) {
                        dest.writeInt(if (value) 1 else 0)
                    }
                    dest.writeInt(mid.size)
                    for (value in mid) {
                        dest.writeInt(if (value) 1 else 0)
                    }
                    dest.writeInt(bot.size)
                    for (value in bot) {
                        dest.writeInt(if (value) 1 else 0)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                class Creator : Parcelable.Creator<TowerStatus> {
                    /**
                     * Rebuilds the three lanes in write order, turning each int back into a
                     * Boolean, with any non-zero value meaning true.
                     */
                    override fun createFromParcel(parcel: Parcel): TowerStatus {
                        val topSize = parcel.readInt()
                        val top = ArrayList<Boolean>(topSize)
                        repeat(topSize) { top.add(parcel.readInt() != 0) }
                        val midSize = parcel.readInt()
                        val mid = ArrayList<Boolean>(midSize)
                        repeat(midSize) { mid.add(parcel.readInt() != 0) }
                        val botSize = parcel.readInt()
                        val bot = ArrayList<Boolean>(botSize)
                        repeat(botSize) { bot.add(parcel.readInt() != 0) }
                        return TowerStatus(top, mid, bot)
                    }

                    override fun newArray(size: Int): Array<TowerStatus?> = arrayOfNulls(size)
                }

            }

            /**
             * Raw x and y coordinates as received, plus realX and realY derived from them with
             * centerOfPlusMinus and the constant 7000.0. Only the raw values are parcelled; the
             * derived ones are recomputed on every access.
             */
            data class Position(
                @SerializedName("x") val x: Double,
                @SerializedName("y") val y: Double
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Position> = Creator()
                }

                val realX: Double
                    get() = centerOfPlusMinus(x, 7000.0)

                /**
                 * Unlike realX, the mapped value is subtracted from 1.0, so a larger raw y gives a
                 * smaller realY.
                 */
                val realY: Double
                    get() = 1.0 - centerOfPlusMinus(y, 7000.0)

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeDouble(x)
                    dest.writeDouble(y)
                }

                class Creator : Parcelable.Creator<Position> {
                    override fun createFromParcel(parcel: Parcel): Position = Position(
                        parcel.readDouble(),
                        parcel.readDouble()
                    )

                    override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
                }
            }

            /**
             * Roshan's alive flag and an optional respawn time string. Both are parcelled without
             * flags: alive as 1 or 0, and respawnAt through writeString, which carries null.
             */
            data class RoshanStatus(
                @SerializedName("alive") val alive: Boolean,
                @SerializedName("respawn_at") val respawnAt: String?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<RoshanStatus> = Creator()
                }

                /**
                 * A false alive flag always wins. If alive is true and there is no respawn time, or
                 * it does not parse, Roshan counts as alive. If a respawn time is set, he counts as alive once that
                 * time is reached, meaning respawnsIn is at or below zero.
                 */
                val isAlive: Boolean
                    get() = when {
                        !alive -> false
                        respawnAt == null -> true
                        else -> (respawnsIn() ?: 0L) <= 0
                    }

                /**
                 * Milliseconds until respawnAt, measured against the current UTC clock; null when
                 * there is no respawn time or parseCalendarUtc cannot read it. Example: a respawn
                 * at 12:05:00 with the time now 12:03:30 gives 90,000, and after 12:05:00 the
                 * result is negative.
                 */
                fun respawnsIn(): Long? {
                    val respawn = this.respawnAt ?: return null
                    val respawnTime = parseCalendarUtc(respawn)?.timeInMillis ?: return null
                    val nowTime = Calendar.getInstance(utcZone).timeInMillis
                    return respawnTime - nowTime
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(if (alive) 1 else 0)
                    dest.writeString(respawnAt)
                }

                class Creator : Parcelable.Creator<RoshanStatus> {
                    override fun createFromParcel(parcel: Parcel): RoshanStatus = RoshanStatus(
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                    override fun newArray(size: Int): Array<RoshanStatus?> = arrayOfNulls(size)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<MapOverview> = Creator()

            }

            /**
             * When heroes is present, the result depends only on whether both hero lists are
             * empty, and towers is ignored; when heroes is null, the result is whether towers is
             * also null. Roshan never affects it. Example: heroes null with towers set gives
             * false, while heroes with two empty lists gives true even if towers is set.
             */
            @Suppress("NOTHING_TO_INLINE")
            inline fun isEmpty(): Boolean = heroes?.let {
                it.home.isEmpty() && it.away.isEmpty()
            } ?: (towers == null)

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (roshan == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    roshan.writeToParcel(dest, flags)
                }
                if (heroes == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    heroes.writeToParcel(dest, flags)
                }
                if (towers == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    towers.writeToParcel(dest, flags)
                }
            }

            class Creator : Parcelable.Creator<MapOverview> {
                /**
                 * Hero pins and towers go through HomeAway's generic CREATOR and are cast to their
                 * expected HomeAway types without any runtime check of the elements.
                 */
                override fun createFromParcel(parcel: Parcel): MapOverview = MapOverview(
                    if (parcel.readInt() == 0) null else RoshanStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                        else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<ArrayList<HeroPin>>,
                    if (parcel.readInt() != 0) HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<TowerStatus>
                        else null
                )

                override fun newArray(size: Int): Array<MapOverview?> = arrayOfNulls(size)
            }
        }

        /**
         * One player's row in the net worth list: player, alive flag, optional hero, net worth,
         * level and side. Side is parcelled by enum name and restored with Side.valueOf, which
         * throws IllegalArgumentException if the name matches no constant.
         */
        data class NetWorthEntry(
            @SerializedName("player") val player: Competitor,
            @SerializedName("alive") val alive: Boolean,
            @SerializedName("hero") val hero: Hero?,
            @SerializedName("net_worth") val netWorth: Int,
            @SerializedName("level") val level: Int,
            @SerializedName("side") val side: Side
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NetWorthEntry> = Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                player.writeToParcel(dest, flags)
                dest.writeInt(if (alive) 1 else 0)
                if (hero == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    hero.writeToParcel(dest, flags)
                }
                dest.writeInt(netWorth)
                dest.writeInt(level)
                dest.writeString(side.name)
            }

            class Creator : Parcelable.Creator<NetWorthEntry> {
                override fun createFromParcel(parcel: Parcel): NetWorthEntry = NetWorthEntry(
                    Competitor.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    Side.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<NetWorthEntry?> = arrayOfNulls(size)
            }

        }

        /**
         * Net worth time series plus an optional per-side summary. The graph is required, so it is
         * written as a bare size followed by its items with no presence flag, while overview keeps
         * the 0/1 flag.
         */
        data class NetWorthGraph(
            @SerializedName("graph") val graph: ArrayList<GraphItem>,
            @SerializedName("overview") val overview: HomeAway<Int>?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NetWorthGraph> = Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(graph.size)
                for (item in graph) {
                    item.writeToParcel(dest, flags)
                }
                if (overview == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    overview.writeToParcel(dest, flags)
                }
            }

            class Creator : Parcelable.Creator<NetWorthGraph> {
                override fun createFromParcel(parcel: Parcel): NetWorthGraph {
                    // The count is read with no preceding flag because writeToParcel always writes
                    // the graph size first.
                    val size = parcel.readInt()
                    val graph = ArrayList<GraphItem>(size)
                    repeat(size) { graph.add(GraphItem.CREATOR.createFromParcel(parcel)) }
                    val overview = if (parcel.readInt() == 0) null
                        else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>
                    return NetWorthGraph(graph, overview)
                }

                override fun newArray(size: Int): Array<NetWorthGraph?> = arrayOfNulls(size)
            }

        }

        /**
         * Scoreboard row in which kills, assists and deaths are always present and gpm and level
         * are optional. In the parcel, each optional int takes a flag and then its value.
         */
        data class ScoreboardEntry(
            @SerializedName("player") val player: Competitor,
            @SerializedName("alive") val alive: Boolean,
            @SerializedName("hero") val hero: Hero?,
            @SerializedName("kills") val kills: Int,
            @SerializedName("assists") val assists: Int,
            @SerializedName("deaths") val deaths: Int,
            @SerializedName("gpm") val gpm: Int?,
            @SerializedName("level") val level: Int?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScoreboardEntry> = Creator()
            }

            /**
             * True when any of kills, assists or deaths is non-zero; gpm, level and alive are not
             * considered. Example: 0/0/0 with a gpm of 450 counts as empty.
             */
            val isNotEmpty: Boolean
                get() = (kills != 0 || assists != 0 || deaths != 0)

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                player.writeToParcel(dest, flags)
                dest.writeInt(if (alive) 1 else 0)
                if (hero == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    hero.writeToParcel(dest, flags)
                }
                dest.writeInt(kills)
                dest.writeInt(assists)
                dest.writeInt(deaths)
                if (gpm == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(gpm)
                }
                if (level == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(level)
                }
            }

            class Creator : Parcelable.Creator<ScoreboardEntry> {
                override fun createFromParcel(parcel: Parcel): ScoreboardEntry = ScoreboardEntry(
                    Competitor.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<ScoreboardEntry?> = arrayOfNulls(size)
            }
        }

        /**
         * Generic pair keyed by dire and radiant. It is parcelled with Parcel.writeValue and
         * readValue, which tag each value with its type, so T must be a type writeValue supports;
         * an unsupported type makes writeValue throw a RuntimeException. Values read back come out
         * as Any? and are loaded with this class's class loader.
         */
        data class DireRadiant<T>(
            @SerializedName("dire") val dire: T,
            @SerializedName("radiant") val radiant: T
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DireRadiant<*>> = Creator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeValue(this.dire)
                dest.writeValue(this.radiant)
            }

            class Creator : Parcelable.Creator<DireRadiant<*>> {
                override fun createFromParcel(parcel: Parcel): DireRadiant<*> = DireRadiant<Any?>(
                    parcel.readValue(DireRadiant::class.java.classLoader),
                    parcel.readValue(DireRadiant::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<DireRadiant<*>?> = arrayOfNulls(size)
            }

        }

        /**
         * One pick/ban step with its type and each side's action. The type is parcelled by name,
         * then the home and away actions follow unflagged because neither can be null.
         */
        data class PickBanEntry(
            @SerializedName("type") val type: PickBanType,
            @SerializedName("home") val home: PickBanAction,
            @SerializedName("away") val away: PickBanAction
        ) : Parcelable {

            /**
             * One side's slot in a step: whether it acts next, the chosen hero if any, and an
             * optional index. In the parcel, isNext is a 1 or 0 int, and hero and index each sit
             * behind their own flag.
             */
            data class PickBanAction(
                @SerializedName("is_next") val isNext: Boolean,
                @SerializedName("hero") val hero: Hero?,
                @SerializedName("index") val index: Int?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<PickBanAction> = Creator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(if (isNext) 1 else 0)
                    if (hero == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        hero.writeToParcel(dest, flags)
                    }
                    if (index == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(index)
                    }
                }

                class Creator : Parcelable.Creator<PickBanAction> {
                    override fun createFromParcel(parcel: Parcel): PickBanAction = PickBanAction(
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) parcel.readInt() else null
                    )

                    override fun newArray(size: Int): Array<PickBanAction?> = arrayOfNulls(size)
                }

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PickBanEntry> = Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type.name)
                home.writeToParcel(dest, flags)
                away.writeToParcel(dest, flags)
            }

            class Creator : Parcelable.Creator<PickBanEntry> {
                override fun createFromParcel(parcel: Parcel): PickBanEntry = PickBanEntry(
                    PickBanType.valueOf(parcel.readString()!!),
                    PickBanAction.CREATOR.createFromParcel(parcel),
                    PickBanAction.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<PickBanEntry?> = arrayOfNulls(size)
            }

        }

        /**
         * Pairs an optional home Item and an optional away Item. Tabs.items holds a HomeAway of
         * Item lists rather than ItemEntry values, so the inventory tab is parcelled through
         * HomeAway and not through this class's writeToParcel.
         */
        data class ItemEntry(
            @SerializedName("home") val home: Item?,
            @SerializedName("away") val away: Item?
        ) : Parcelable {

            /**
             * One player's inventory: optional player and hero, gold, and an optional list of
             * ItemData. The layout is player flag and data, hero flag and data, gold, then items
             * flag, size and each ItemData.
             */
            data class Item(
                @SerializedName("player") val player: Competitor?,
                @SerializedName("hero") val hero: Hero?,
                @SerializedName("gold") val gold: Int,
                @SerializedName("items") val items: ArrayList<ItemData>?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Item> = Creator()
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (player == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        player.writeToParcel(dest, flags)
                    }
                    if (hero == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        hero.writeToParcel(dest, flags)
                    }
                    dest.writeInt(gold)
                    if (items == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(items.size)
                        for (data in items) {
                            data.writeToParcel(dest, flags)
                        }
                    }
                }

                class Creator : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel): Item {
                        val player = if (parcel.readInt() == 0) null else Competitor.CREATOR.createFromParcel(parcel)
                        val hero = if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel)
                        val gold = parcel.readInt()
                        var items: ArrayList<ItemData>? = null
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            items = ArrayList(size)
                            repeat(size) { items.add(ItemData.CREATOR.createFromParcel(parcel)) }
                        }
                        return Item(player, hero, gold, items)
                    }

                    override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
                }

            }

            /**
             * Single item with id, image and name. Both strings are read back with !!, so a null
             * written for either makes createFromParcel throw a NullPointerException.
             */
            data class ItemData(
                @SerializedName("id") val id: Int,
                @SerializedName("image") val image: String,
                @SerializedName("name") val name: String
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ItemData> = Creator()
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(id)
                    dest.writeString(image)
                    dest.writeString(name)
                }

                class Creator : Parcelable.Creator<ItemData> {
                    override fun createFromParcel(parcel: Parcel): ItemData = ItemData(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int): Array<ItemData?> = arrayOfNulls(size)
                }

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ItemEntry> = Creator()
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (home == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    home.writeToParcel(dest, flags)
                }
                if (away == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    away.writeToParcel(dest, flags)
                }
            }

            class Creator : Parcelable.Creator<ItemEntry> {
                override fun createFromParcel(parcel: Parcel): ItemEntry = ItemEntry(
                    if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Item.CREATOR.createFromParcel(parcel) else null
                )

                override fun newArray(size: Int): Array<ItemEntry?> = arrayOfNulls(size)
            }

        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Tabs> = Creator()
            
        }

        override fun describeContents() = 0

        /**
         * The member order here must stay identical to the read order in Creator.createFromParcel
         * below; inserting or reordering a member would make every later read consume the wrong
         * bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (mapOverview == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                mapOverview.writeToParcel(dest, flags)
            }
            if (netWorth == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(netWorth.size)
                for (entry in netWorth) {
                    entry.writeToParcel(dest, flags)
                }
            }
            if (netWorthGraph == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                netWorthGraph.writeToParcel(dest, flags)
            }
            if (scoreboard == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                scoreboard.writeToParcel(dest, flags)
            }
            if (pickBan == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(pickBan.size)
                for (entry in pickBan) {
                    entry.writeToParcel(dest, flags)
                }
            }
            if (items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                items.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Tabs> {
            /**
             * netWorth and pickBan are rebuilt as ArrayLists sized from the stored count. The
             * three HomeAway members come back from HomeAway's generic CREATOR with unchecked
             * casts to their declared types.
             */
            override fun createFromParcel(parcel: Parcel): Tabs {
                val mapOverview = if (parcel.readInt() == 0) null else MapOverview.CREATOR.createFromParcel(parcel)
                var netWorth: ArrayList<NetWorthEntry>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    netWorth = ArrayList(size)
                    repeat(size) { netWorth.add(NetWorthEntry.CREATOR.createFromParcel(parcel)) }
                }
                val netWorthGraph = if (parcel.readInt() == 0) null else NetWorthGraph.CREATOR.createFromParcel(parcel)
                val scoreboard = if (parcel.readInt() == 0) null
                    else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<ScoreboardEntry>>
                var pickBan: ArrayList<PickBanEntry>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    pickBan = ArrayList(size)
                    repeat(size) { pickBan.add(PickBanEntry.CREATOR.createFromParcel(parcel)) }
                }
                val items = if (parcel.readInt() != 0)
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<ItemEntry.Item>> else null
                return Tabs(mapOverview, netWorth, netWorthGraph, scoreboard, pickBan, items)
            }

            override fun newArray(size: Int): Array<Tabs?> = arrayOfNulls(size)
        }
        
    }

    /**
     * One point of a time series: a seconds value and a data value. It has no SerializedName
     * annotations; getDeserializer builds it from the seconds and value keys through getInt
     * instead.
     */
    data class GraphItem(val seconds: Int, val value: Int) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GraphItem> = Creator()

            /**
             * Returns a new Deserializer on each call, and its lambda reads only the two int
             * fields.
             */
            fun getDeserializer(): Deserializer<GraphItem> {
                return Deserializer {
                    GraphItem(
                        it.getInt("seconds"),
                        it.getInt("value")
                    )
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(seconds)
            dest.writeInt(value)
        }

        class Creator : Parcelable.Creator<GraphItem> {
            /**
             * Kotlin evaluates arguments left to right, so the first readInt fills seconds and the
             * second fills value, matching the write order.
             */
            override fun createFromParcel(parcel: Parcel): GraphItem = GraphItem(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<GraphItem?> = arrayOfNulls(size)
        }

    }

    /**
     * Writes only the status name. The subclasses override this without calling it, so their
     * parcels do not begin with a status.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dota2> = Creator()
    }

    class Creator : Parcelable.Creator<Dota2> {
        /**
         * Rebuilds a plain Dota2 from the status name through Status.valueOf. No subclass is
         * produced, even when the status is one such as Live.
         */
        override fun createFromParcel(parcel: Parcel): Dota2 = Dota2(Status.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<Dota2?> = arrayOfNulls(size)
    }
}
