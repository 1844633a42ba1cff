/*
 * Models one game of a match in four states: live, upcoming, finished and walkover. Each state is
 * a subclass that passes a fixed Status to the sealed parent, which in turn passes the GameR6S
 * module key to ModuleData. Fields are filled from JSON through Gson's SerializedName names and
 * can also be passed through an Android Parcel. Each writeToParcel and the matching Parcel
 * constructor must handle the same fields in the same order. A nullable field is preceded by an
 * int flag, 1 when present and 0 when null, and nested objects are written with their own
 * writeToParcel and read back through their CREATOR.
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
 * Status comes from the subclass, not from data, so it is never written to a parcel; a restored
 * instance gets it again from its subclass constructor.
 */
sealed class R6S(
    @SerializedName("status") val status: Status
) : ModuleData(ModuleKey.GameR6S) {

    /**
     * A game in progress: its position in the match, the map if known, and the lineups and sides.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val game: Game
    ) : R6S(Status.Live), Parcelable {

        data class Game(
            val overview: Overview,
            val camps: HomeAway<Camp>?
        ) : Parcelable {

            /**
             * Reads in writeToParcel's order: the overview first, then a flag int. Only a nonzero
             * flag makes it read a HomeAway for camps, so a 0 leaves camps null and reads nothing
             * more.
             */
            constructor(parcel: Parcel) : this(
                Overview.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // Because of generic erasure this cast to HomeAway<Camp> is unchecked at
                    // runtime, so a mismatched element type would only fail where an element is
                    // used.
                    if (it == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>
                }
            )

            /**
             * Holds the two team lineups; lineup is written without a null flag, so it must be
             * non-null when parceled.
             */
            data class Overview(
                @SerializedName("lineup") val lineup: HomeAway<List<SmallPlayer>>
            ) : Parcelable {

                constructor(parcel: Parcel) : this(
                    HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<List<SmallPlayer>>
                )

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    lineup.writeToParcel(parcel, flags)
                }

                // Android looks up a field named CREATOR to rebuild the object; newArray returns
                // an all-null array of the requested size.
                companion object CREATOR : Parcelable.Creator<Overview> {
                    override fun createFromParcel(parcel: Parcel): Overview {
                        return Overview(parcel)
                    }

                    override fun newArray(size: Int): Array<Overview?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                overview.writeToParcel(parcel, flags)
                // Writes 1 followed by the camps when present, or only 0 when null; Game(parcel)
                // relies on this flag to know whether more data follows.
                camps?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: kotlin.run { parcel.writeInt(0) }
            }

            /**
             * Returns the larger of the two lineup sizes. For example, home 5 and away 4 gives 5;
             * when the sizes are equal, away's size is returned, which is the same number, and two
             * empty lineups give 0.
             */
            fun lineupCount(): Int {
                return if (overview.lineup.home.size > overview.lineup.away.size)
                    overview.lineup.home.size
                else
                    overview.lineup.away.size
            }

            companion object CREATOR : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(parcel)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Mirrors writeToParcel below: index, then the map flag and optional map, then the game.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let {
                if (it == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
            },
            Game.CREATOR.createFromParcel(parcel)
        )

        /**
         * Returns 0 because none of the written fields is a file descriptor; every class here does
         * the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            map?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run { parcel.writeInt(0) }
            // The game is written last, so a reader must consume the map flag, and the map when
            // the flag is 1, before Game.CREATOR starts reading.
            game.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                return Live(parcel)
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A game not yet played: only its index and optional map, with no game details.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : R6S(Status.Upcoming), Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let {
                if (it == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            map?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run { parcel.writeInt(0) }
        }

        companion object CREATOR : Parcelable.Creator<Upcoming> {
            override fun createFromParcel(parcel: Parcel): Upcoming {
                return Upcoming(parcel)
            }

            override fun newArray(size: Int): Array<Upcoming?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A completed game with an optional winner and the scores in game.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("game") val game: Game
    ) : R6S(Status.Finished), Parcelable {

        /**
         * Both score pairs are written without a null flag, so neither may be null when parceled.
         */
        data class Game(
            @SerializedName("final") val final: HomeAway<Int>,
            @SerializedName("regulation") val regulation: HomeAway<Int>,
            @SerializedName("type") val type: String
        ) : Parcelable {

            /**
             * readString returns null when a null string was written, and the !! turns that into a
             * NullPointerException, so type must be non-null when written.
             */
            constructor(parcel: Parcel) : this(
                HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>,
                parcel.readString()!!
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                final.writeToParcel(parcel, flags)
                regulation.writeToParcel(parcel, flags)
                parcel.writeString(type)
            }

            companion object CREATOR : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(parcel)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let {
                if (it == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                // The winner travels as its enum constant name and is rebuilt with valueOf, which
                // throws IllegalArgumentException if the name matches no MatchResult constant.
                if (it == 0) null else MatchResult.valueOf(parcel.readString()!!)
            },
            Game.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            map?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run { parcel.writeInt(0) }
            // Writes 1 followed by the constant's name, or only 0 when there is no winner.
            winner?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: kotlin.run { parcel.writeInt(0) }
            game.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished {
                return Finished(parcel)
            }

            override fun newArray(size: Int): Array<Finished?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A game decided without play; unlike Finished, winner comes before map, both in the
     * constructor and in the parcel.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : R6S(Status.Walkover), Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let {
                if (it == 0) null else MatchResult.valueOf(parcel.readString()!!)
            },
            parcel.readInt().let {
                if (it == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is index, winner, map, matching Walkover(parcel). Changing the order in only
         * one of the two places would make the reader take a flag or a name from the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            winner?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: kotlin.run { parcel.writeInt(0) }
            map?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: kotlin.run { parcel.writeInt(0) }
        }

        companion object CREATOR : Parcelable.Creator<Walkover> {
            override fun createFromParcel(parcel: Parcel): Walkover {
                return Walkover(parcel)
            }

            override fun newArray(size: Int): Array<Walkover?> {
                return arrayOfNulls(size)
            }
        }
    }
}
