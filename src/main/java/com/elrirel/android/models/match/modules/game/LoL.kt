/*
 * Holds the per-game data of a LoL match module as a sealed class with one subclass for each match
 * status: Upcoming, Live, Finished and Walkover. Gson maps the JSON keys named in the
 * SerializedName annotations, and every subclass and nested type implements Parcelable by hand.
 * Each writeToParcel writes its fields in a fixed order, and the matching CREATOR.createFromParcel
 * must read them back in exactly that order. A nullable field is preceded by an int flag (0 for
 * null, 1 for present), a list is preceded by its size, and an enum is stored as its name string
 * and restored with valueOf. Live and Finished nest further types, such as Game, Tabs and
 * ScoreboardRow, and write them depth-first inside their own record.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Hero
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * The base class takes the status, and each subclass passes a constant one, so the status is never
 * written to a parcel; it comes back implicitly from whichever CREATOR rebuilds the object.
 */
sealed class LoL(
    @SerializedName("status") val status: Status
) : ModuleData(ModuleKey.GameLOL) {
    /**
     * Describes a game that has not started: only its index and an optional map.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : LoL(Status.Upcoming), Parcelable {
        /**
         * Returning 0 declares that the parcel carries no special objects such as file
         * descriptors; every other describeContents in this class does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the index, then a presence flag for the map. A null map produces just [index, 0],
         * while a present map produces [index, 1] followed by whatever ModularNameUrlEntity
         * writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                map.writeToParcel(parcel, flags)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the Android
         * framework looks up to rebuild instances from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Upcoming> {
            override fun createFromParcel(parcel: Parcel): Upcoming {
                // Kotlin evaluates named arguments in the order they appear at the call site, so
                // index is read before the map flag, matching the write order; reordering these
                // arguments would shift every later read.
                return Upcoming(
                    index = parcel.readInt(),
                    map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Upcoming?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Describes a game in progress: index, optional map and a required Game holding the live tabs.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : LoL(Status.Live), Parcelable {
        /**
         * Live game payload; both camps and tabs may be absent, so each gets its own presence
         * flag.
         */
        data class Game(
            @SerializedName("camps") val camps: HomeAway<Camp>?,
            @SerializedName("tabs") val tabs: Tabs?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes camps as a flagged section first, then tabs as a flagged section. The reader
             * expects exactly this order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (camps == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    camps.writeToParcel(parcel, flags)
                }

                if (tabs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    tabs.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Game> {
                /**
                 * The cast to HomeAway<Camp> checks only the raw HomeAway type at runtime because
                 * of type erasure, so the element type depends entirely on what the writer put in.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(
                        camps = if (parcel.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>,
                        tabs = if (parcel.readInt() == 0) null else Tabs.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Groups the three optional live views. The scoreboard list may contain null rows, while
         * pick/ban entries are non-null.
         */
        data class Tabs(
            @SerializedName("overview") val overview: Overview?,
            @SerializedName("scoreboard") val scoreboard: List<ScoreboardRow?>?,
            @SerializedName("pickban") val pickBan: List<PickBanEntry>?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: overview flag and data, then scoreboard flag, size and flagged rows, then
             * pickBan flag, size and entries.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (overview == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    overview.writeToParcel(parcel, flags)
                }

                if (scoreboard == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The size comes after the list's own presence flag. For example, [rowA, null]
                    // is written as 1, 2, 1, rowA's fields, 0.
                    parcel.writeInt(scoreboard.size)
                    // each row is preceded by its own presence flag
                    for (row in scoreboard) {
                        if (row == null) {
                            parcel.writeInt(0)
                            continue
                        }
                        parcel.writeInt(1)
                        row.writeToParcel(parcel, flags)
                    }
                }

                if (pickBan == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Unlike the scoreboard, pick/ban entries get no per-entry flag, because the
                    // list's element type cannot hold null.
                    parcel.writeInt(pickBan.size)
                    for (pick in pickBan)
                        pick.writeToParcel(parcel, flags)
                }

            }

            companion object CREATOR : Parcelable.Creator<Tabs> {
                override fun createFromParcel(parcel: Parcel): Tabs {
                    return Tabs(
                        overview = if (parcel.readInt() == 0) null else Overview.CREATOR.createFromParcel(parcel),
                        scoreboard = if (parcel.readInt() == 0) null else {
                            // The count read here is the size written by writeToParcel; it also
                            // serves as the initial ArrayList capacity.
                            val count = parcel.readInt()
                            val ret = ArrayList<ScoreboardRow?>(count)
                            for (i in 0 until count) {
                                // Each row first consumes its own flag, so a 0 adds a null
                                // placeholder and the list keeps its original length and
                                // positions.
                                ret.add(
                                    if (parcel.readInt() == 0) null else ScoreboardRow.CREATOR.createFromParcel(parcel)
                                )
                            }
                            ret
                        },
                        pickBan = if (parcel.readInt() == 0) null else {
                            // Entries are read back-to-back with no per-item flags, mirroring the
                            // writer; an extra or missing flag on either side would misalign every
                            // following field.
                            val count = parcel.readInt()
                            val ret = ArrayList<PickBanEntry>(count)
                            for (i in 0 until count)
                                ret.add(PickBanEntry.CREATOR.createFromParcel(parcel))
                            ret
                        }
                    )
                }

                override fun newArray(size: Int): Array<Tabs?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * The net-worth graph reuses the Dota2.Tabs.NetWorthGraph type, so its parcel layout is
         * defined by that type's own writeToParcel and CREATOR.
         */
        data class Overview(
            @SerializedName("stats") val stats: Stats?,
            @SerializedName("networth_graph") val netWorthGraph: Dota2.Tabs.NetWorthGraph?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the stats section first, then the graph, each behind a presence flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (stats == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    stats.writeToParcel(parcel, flags)
                }
                if (netWorthGraph == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    netWorthGraph.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Overview> {
                override fun createFromParcel(parcel: Parcel): Overview {
                    return Overview(
                        stats = if (parcel.readInt() == 0) null else Stats.CREATOR.createFromParcel(parcel),
                        netWorthGraph = if (parcel.readInt() == 0) null else Dota2.Tabs.NetWorthGraph.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Overview?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Pairs the home and away objective counts; either side may be missing.
         */
        data class Stats(
            @SerializedName("home") val home: MapObjectives?,
            @SerializedName("away") val away: MapObjectives?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Home is written before away, and the CREATOR reads the same order; swapping them
             * would silently exchange the teams' numbers.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (home == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    home.writeToParcel(parcel, flags)
                }

                if (away == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    away.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Stats> {
                override fun createFromParcel(parcel: Parcel): Stats {
                    return Stats(
                        home = if (parcel.readInt() == 0) null else MapObjectives.CREATOR.createFromParcel(parcel),
                        away = if (parcel.readInt() == 0) null else MapObjectives.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Stats?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Per-team objective counts. Each count is nullable, so each is written as a flag followed
         * by the value when present.
         */
        data class MapObjectives(
            @SerializedName("towers_razed") val towers: Int?,
            @SerializedName("barons_killed") val barons: Int?,
            @SerializedName("dragons_killed") val dragons: Int?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Example: towers = 3, barons = null, dragons = 2 is written as 1, 3, 0, 1, 2, which
             * is five ints for three fields.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (towers == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(towers)
                }

                if (barons == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(barons)
                }

                if (dragons == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(dragons)
                }
            }

            companion object CREATOR : Parcelable.Creator<MapObjectives> {
                override fun createFromParcel(parcel: Parcel): MapObjectives {
                    return MapObjectives(
                        towers = if (parcel.readInt() == 0) null else parcel.readInt(),
                        barons = if (parcel.readInt() == 0) null else parcel.readInt(),
                        dragons = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<MapObjectives?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * One scoreboard line matching a home player against an away player in an optional role;
         * both players are required.
         */
        data class ScoreboardRow(
            @SerializedName("role") val role: Role?,
            @SerializedName("home") val home: ScoreboardPlayer,
            @SerializedName("away") val away: ScoreboardPlayer
        ) : Parcelable {
            /**
             * A player's line: the player itself and the three counters are always present, while
             * hero and extra data are optional.
             */
            data class ScoreboardPlayer(
                @SerializedName("player") val player: SmallPlayer,
                @SerializedName("hero") val hero: Hero?,
                @SerializedName("kills") val kills: Int,
                @SerializedName("extra_data") val extra: ExtraData?,
                @SerializedName("assists") val assists: Int,
                @SerializedName("deaths") val deaths: Int
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Order: player (no flag, since it is non-null), hero flag and data, kills, extra
                 * flag and data, assists, deaths. This differs from a simple "flags first" layout,
                 * so any new field must be added to both sides at the same position.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    player.writeToParcel(parcel, flags)
                    if (hero == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        hero.writeToParcel(parcel, flags)
                    }
                    parcel.writeInt(kills)
                    if (extra == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        extra.writeToParcel(parcel, flags)
                    }
                    parcel.writeInt(assists)
                    parcel.writeInt(deaths)
                }

                companion object CREATOR : Parcelable.Creator<ScoreboardPlayer> {
                    override fun createFromParcel(parcel: Parcel): ScoreboardPlayer {
                        // Reads in exactly the writer's order: player, hero, kills, extra,
                        // assists, deaths.
                        return ScoreboardPlayer(
                            player = SmallPlayer.CREATOR.createFromParcel(parcel),
                            hero = if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel),
                            kills = parcel.readInt(),
                            extra = if (parcel.readInt() == 0) null else ExtraData.CREATOR.createFromParcel(parcel),
                            assists = parcel.readInt(),
                            deaths = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<ScoreboardPlayer?> {
                        return arrayOfNulls(size)
                    }

                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The role is stored by its enum constant name (for example "Top"), not by its str
             * value, and is followed by the home and then the away player.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (role == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(role.name)
                }
                home.writeToParcel(parcel, flags)
                away.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<ScoreboardRow> {
                override fun createFromParcel(parcel: Parcel): ScoreboardRow {
                    return ScoreboardRow(
                        role = if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString()!!),
                        home = ScoreboardPlayer.CREATOR.createFromParcel(parcel),
                        away = ScoreboardPlayer.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ScoreboardRow?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Optional per-player extras. Creep score and level are each flagged independently.
         */
        data class ExtraData(
            @SerializedName("creep_score") val creeps: Int?,
            @SerializedName("level") val level: Int?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes creeps, then level, each as flag then value; for example, creeps = 120 with
             * no level gives 1, 120, 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (creeps == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(creeps)
                }

                if (level == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(level)
                }
            }

            companion object CREATOR : Parcelable.Creator<ExtraData> {
                override fun createFromParcel(parcel: Parcel): ExtraData {
                    return ExtraData(
                        creeps = if (parcel.readInt() == 0) null else parcel.readInt(),
                        level = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ExtraData?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * One pick or ban step, with each side's action for that step.
         */
        data class PickBanEntry(
            @SerializedName("type") val type: Type,
            @SerializedName("home") val home: Action,
            @SerializedName("away") val away: Action
        ) : Parcelable {
            /**
             * Gson maps the JSON strings "pick" and "ban" to these constants; the parcel stores
             * the constant names instead.
             */
            enum class Type {
                @SerializedName("pick")
                Pick,
                @SerializedName("ban")
                Ban
            }
            /**
             * One side's action. The index may be unknown, isNext marks the side whose turn is
             * pending, and the hero may not be chosen yet.
             */
            data class Action(
                @SerializedName("index") val index: Int?,
                @SerializedName("is_next") val isNext: Boolean,
                @SerializedName("hero") val hero: Hero?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (index == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(index)
                    }
                    // The boolean is stored as an int, and the reader treats any non-zero value as
                    // true.
                    parcel.writeInt(if (isNext) 1 else 0)
                    if (hero == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        hero.writeToParcel(parcel, flags)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Action> {
                    override fun createFromParcel(parcel: Parcel): Action {
                        // Reads index flag and value, then the isNext int, then the hero flag and
                        // hero, matching the writer.
                        return Action(
                            index = if (parcel.readInt() == 0) null else parcel.readInt(),
                            isNext = parcel.readInt() != 0,
                            hero = if (parcel.readInt() == 0) null else Hero.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<Action?> {
                        return arrayOfNulls(size)
                    }

                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The type is non-null, so it is written as a bare name string with no flag,
                // followed by the home action and then the away action.
                parcel.writeString(type.name)
                home.writeToParcel(parcel, flags)
                away.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<PickBanEntry> {
                override fun createFromParcel(parcel: Parcel): PickBanEntry {
                    return PickBanEntry(
                        type = Type.valueOf(parcel.readString()!!),
                        home = Action.CREATOR.createFromParcel(parcel),
                        away = Action.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<PickBanEntry?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * str repeats the lowercase JSON key, and res is the string resource id used to show the
         * role's label.
         */
        enum class Role(val str: String, val res: Int) {
            @SerializedName("top")
            Top("top", R.string.module_lol_role_top),
            @SerializedName("jungle")
            Jungle("jungle", R.string.module_lol_role_jungle),
            @SerializedName("mid")
            Mid("mid", R.string.module_lol_role_mid),
            @SerializedName("adc")
            Adc("adc", R.string.module_lol_role_adc),
            @SerializedName("support")
            Support("support", R.string.module_lol_role_support)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * After the index and the flagged map, game is always written, since it is non-null; the
         * Game's own sections then follow inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                map.writeToParcel(parcel, flags)
            }
            game.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                // Reads index, map flag and map, then hands the rest of the parcel to
                // Game.CREATOR, which consumes the nested sections.
                return Live(
                    index = parcel.readInt(),
                    map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    game = Game.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Describes a completed game: index, optional winner, optional map and a required final Game
     * summary.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : LoL(Status.Finished), Parcelable {
        /**
         * Final game summary. The score is required; duration, the net-worth graph points and the
         * starting sides are optional.
         */
        data class Game(
            @SerializedName("score") val score: HomeAway<Int>,
            @SerializedName("duration") val duration: Long?,
            @SerializedName("netgraph") val graph: ArrayList<Dota2.GraphItem>?,
            @SerializedName("starting_sides") val sides: HomeAway<Camp>?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Order: score (no flag), duration flag plus long, graph flag plus size plus items
             * with no per-item flags, then sides flag plus data.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                score.writeToParcel(parcel, flags)
                if (duration == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(duration)
                }
                if (graph == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(graph.size)
                    for (item in graph) {
                        item.writeToParcel(parcel, flags)
                    }
                }
                if (sides == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    sides.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Game> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(
                        score = HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                        duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                        graph = if (parcel.readInt() == 0) null else {
                            // The graph count is read only when the flag is 1, and then exactly
                            // that many GraphItem records are consumed.
                            val count = parcel.readInt()
                            val list = ArrayList<Dota2.GraphItem>(count)
                            for (i in 0 until count) list.add(Dota2.GraphItem.CREATOR.createFromParcel(parcel))
                            list
                        },
                        sides = if (parcel.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>
                    )
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }

            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes index, the winner as a flagged enum name, the flagged map, then the game summary;
         * the CREATOR reads in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            if (winner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(winner.name)
            }
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                map.writeToParcel(parcel, flags)
            }
            game.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished {
                return Finished(
                    index = parcel.readInt(),
                    winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                    map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    game = Game.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Finished?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same fields as Finished without the game summary; the status passed up is Walkover.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : LoL(Status.Walkover), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: index, winner flag and name, map flag and data. It mirrors Finished up to the
         * point where Finished adds its game.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            if (winner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(winner.name)
            }
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                map.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Walkover> {
            override fun createFromParcel(parcel: Parcel): Walkover {
                // Reads the three sections in write order; the status is restored implicitly
                // through the subclass constructor.
                return Walkover(
                    index = parcel.readInt(),
                    winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                    map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Walkover?> {
                return arrayOfNulls(size)
            }

        }
    }
}
