/*
 * Models the game module data for one map or round as a sealed set of four variants, each tied to
 * one match status: upcoming, walkover, live and finished. Gson field names come from the
 * SerializedName annotations. Each variant also implements Parcelable by hand, writing its fields
 * in a fixed order, and its Creator reads them back in exactly that order. A nullable nested
 * object or enum is preceded by an int flag: 0 means absent and 1 means its data follows. Nested
 * Game types write their fields inline right after their parent's fields, so one parcel carries
 * the whole tree.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * The status is fixed by the constructor call of each subclass, so it is never written to a
 * Parcel. The Creator that is chosen restores it. COD itself is not Parcelable; each subclass
 * implements that on its own.
 */
sealed class COD(
    @SerializedName("status")
    val status: Status
) : ModuleData(ModuleKey.GameCOD) {

    data class Upcoming(
        @SerializedName("index")
        val index: Int,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("map")
        val map: ModularNameUrlEntity?
    ): COD(status = Status.Upcoming), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is index, mode, then a map flag followed by the map. createFromParcel must
         * read the same sequence, so any change here has to be mirrored there.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            out.writeString(mode)
            // A 0 marks a missing map. A 1 is followed by the map's own parcel data, which
            // ModularNameUrlEntity.CREATOR consumes.
            if (map == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<Upcoming> {
            override fun createFromParcel(parcel: Parcel): Upcoming {
                // Kotlin evaluates arguments left to right, so the reads happen in the same order
                // as the writes in writeToParcel.
                return Upcoming(parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Upcoming?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Upcoming> = Creator()
        }
    }

    data class Walkover(
        @SerializedName("index")
        val index: Int,
        @SerializedName("winner")
        val winner: MatchResult?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("map")
        val map: ModularNameUrlEntity?
    ): COD(status = Status.Walkover), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is index, winner flag and name, mode, then map flag and map. Unlike Upcoming,
         * there is a winner between index and mode.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (winner == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The enum is stored by its constant name. MatchResult.valueOf on the read side
                // throws IllegalArgumentException if the name matches no constant.
                out.writeString(winner.name)
            }
            out.writeString(mode)
            if (map == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<Walkover> {
            override fun createFromParcel(parcel: Parcel): Walkover {
                // The winner flag is read before its name, so the name is consumed only when the
                // flag is 1.
                return Walkover(parcel.readInt(),
                    if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Walkover?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Walkover> = Creator()
        }
    }

    /**
     * Unlike Upcoming, the map flag and map come before mode in the parcel. This variant also ends
     * with a Game that has no flag because it is non-null.
     */
    data class Live(
        @SerializedName("index")
        val index: Int,
        @SerializedName("map")
        val map: ModularNameUrlEntity?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("game")
        val game: Game
    ): COD(status = Status.Live), Parcelable {
        data class Game(
            val overview: Overview,
            val camps: HomeAway<Camp>?,
        ): Parcelable {
            data class Overview(
                @SerializedName("lineup")
                val lineup: HomeAway<List<SmallPlayer>>
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    lineup.writeToParcel(out, flags)
                }

                class Creator : Parcelable.Creator<Overview> {
                    override fun createFromParcel(parcel: Parcel): Overview {
                        // The cast is unchecked because of type erasure. If the elements are not
                        // SmallPlayer, that shows only when an element is used, not here.
                        return Overview(HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<SmallPlayer>>)
                    }

                    override fun newArray(size: Int): Array<Overview?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Overview> = Creator()
                }
            }

            /**
             * This returns the size of the larger lineup. Example: home 5 and away 4 gives 5. On a
             * tie the away list is taken, which has the same size. Two empty lists give 0.
             */
            fun lineupCount(): Int {
                val lineup = if (overview.lineup.home.size > overview.lineup.away.size) {
                    overview.lineup.home
                } else {
                    overview.lineup.away
                }
                return lineup.size
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Overview is always written first, then the camps flag. Game.Creator reads the
             * overview before checking the flag.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                overview.writeToParcel(out, flags)
                if (camps == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    camps.writeToParcel(out, flags)
                }
            }

            class Creator : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(Overview.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Game> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is index, map flag and map, mode, game.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (map == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
            out.writeString(mode)
            // Game is written with no presence flag because the property is non-null. Live.Creator
            // calls Game.CREATOR directly.
            game.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                return Live(parcel.readInt(),
                    if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    Game.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Live> = Creator()
        }
    }

    /**
     * This variant carries both a winner and a Game with scores. Its parcel order differs from
     * Walkover's: the map comes before the winner.
     */
    data class Finished(
        @SerializedName("index")
        val index: Int,
        @SerializedName("map")
        val map: ModularNameUrlEntity?,
        @SerializedName("winner")
        val winner: MatchResult?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("game")
        val game: Game
    ): COD(status = Status.Finished), Parcelable {
        data class Game(
            @SerializedName("final")
            val final: HomeAway<Int>,
            @SerializedName("regulation")
            val regulation: HomeAway<Int>,
            @SerializedName("type")
            val type: String
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order is final, then regulation, then type. Both HomeAway values are read
             * through the same HomeAway.CREATOR, so only their position tells them apart.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                final.writeToParcel(out, flags)
                regulation.writeToParcel(out, flags)
                out.writeString(type)
            }

            class Creator : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                        HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                        parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Game> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is index, map flag and map, winner flag and name, mode, game. Two flags can
         * appear back to back when both map and winner are null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (map == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
            if (winner == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(winner.name)
            }
            out.writeString(mode)
            game.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished {
                // Each flag read is followed straight away by its payload read, when there is one.
                // This keeps the cursor aligned for the next field.
                return Finished(parcel.readInt(),
                    if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    Game.CREATOR.createFromParcel(parcel))
            }

            /**
             * newArray returns a nullable array of the given size, as Parcelable.Creator requires.
             * A size of 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<Finished?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Finished> = Creator()
        }
    }
}
