/*
 * Models one Overwatch game within a match as a sealed hierarchy, with one subclass per status.
 * Each subclass holds only the fields known at that stage: an index and an optional map, plus an
 * optional winner for walkovers, the lineups for live games, and the winner and score for finished
 * games. Gson fills the fields by their serialized names. Each subclass also implements Parcelable
 * by hand: writeToParcel writes fields in a fixed order, with a 0/1 flag before each nullable one,
 * and the matching CREATOR reads them back in that same order, so both sides must change together.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * Each subclass passes a fixed status here, and every entry reports ModuleKey.GameOW to
 * ModuleData. The status is never written to the parcel; it comes back from which subclass's
 * CREATOR builds the object.
 */
sealed class Overwatch(@SerializedName("status") val status: Status) : ModuleData(ModuleKey.GameOW) {

    data class Upcoming(
            @SerializedName("index") val index: Int,
            @SerializedName("map") val map: ModularNameUrlEntity?) : Overwatch(Status.Upcoming), Parcelable {
        /**
         * Returns 0 because none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            // A 0 flag means no map bytes follow. A 1 means the map's own parcel data comes next,
            // so the reader must check the flag before calling ModularNameUrlEntity.CREATOR.
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Upcoming?> = object : Parcelable.Creator<Upcoming?> {
                // Reads exactly what writeToParcel wrote, in order: the index, then the map flag,
                // then the map only when the flag is nonzero.
                override fun createFromParcel(parcel: Parcel): Upcoming {
                    return Upcoming(
                            index = parcel.readInt(),
                            map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                    )
                }

                // Parcel calls this to size typed arrays; every slot starts null, which is why the
                // creators are typed with nullable elements.
                override fun newArray(size: Int): Array<Upcoming?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Walkover(
            @SerializedName("index") val index: Int,
            @SerializedName("winner") val winner: MatchResult?,
            @SerializedName("map") val map: ModularNameUrlEntity?) : Overwatch(Status.Walkover), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            // The winner is sent as its enum constant name rather than its ordinal. The reader
            // restores it with MatchResult.valueOf, which throws IllegalArgumentException for a
            // name the enum does not have.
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
            @JvmField
            val CREATOR: Parcelable.Creator<Walkover?> = object : Parcelable.Creator<Walkover?> {
                override fun createFromParcel(parcel: Parcel): Walkover {
                    // The order is index, then the winner flag and name, then the map flag and
                    // map. The !! on readString is reached only when the flag read just before it
                    // was 1, which the writer sets only after writing a name.
                    return Walkover(
                            index = parcel.readInt(),
                            winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                            map = if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<Walkover?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Live(
            @SerializedName("index") val index: Int,
            @SerializedName("map") val map: ModularNameUrlEntity?,
            @SerializedName("game") val game: Game
    ) : Overwatch(Status.Live), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                map.writeToParcel(out, flags)
            }
            // The game goes last, after the map flag and map, so the Live CREATOR must read it
            // after them.
            game.writeToParcel(out, flags)
        }

        /**
         * Returns the size of the larger lineup. For example, with 5 home players and 6 away
         * players it returns 6. On a tie the away list is chosen, which has the same size.
         */
        fun lineupCount(): Int {
            return (
                    if (game.lineup.home.size > game.lineup.away.size)
                        game.lineup.home
                    else
                        game.lineup.away
                    ).size
        }

        /**
         * Live.Game carries only the two lineups and delegates its whole parcel format to
         * HomeAway.
         */
        data class Game(@SerializedName("lineup") val lineup: HomeAway<ArrayList<SmallPlayer>>) : Parcelable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                lineup.writeToParcel(out, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
                    override fun createFromParcel(parcel: Parcel): Game {
                        // Because of generic erasure, this cast does not check the element type at
                        // runtime. The lists hold whatever HomeAway.CREATOR restored, and a wrong
                        // element type only fails later, when an element is used.
                        return Game(HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<ArrayList<SmallPlayer>>)
                    }

                    override fun newArray(size: Int): Array<Game?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Live?> = object : Parcelable.Creator<Live?> {
                override fun createFromParcel(parcel: Parcel): Live {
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
    }

    data class Finished(
            @SerializedName("index") val index: Int,
            @SerializedName("winner") val winner: MatchResult?,
            @SerializedName("map") val map: ModularNameUrlEntity?,
            @SerializedName("game") val game: Game) : Overwatch(Status.Finished), Parcelable {
        override fun describeContents(): Int = 0
        /**
         * This write order is the same as Walkover's, with the game appended at the end. The
         * Finished CREATOR depends on that layout.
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
         * Finished.Game shares its simple name with Live.Game but holds only the home and away
         * score. Code outside this class has to qualify which one it means.
         */
        data class Game(@SerializedName("score") val score: HomeAway<Int>) : Parcelable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                score.writeToParcel(out, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
                    override fun createFromParcel(parcel: Parcel): Game {
                        // This is the same unchecked cast as in Live.Game. The score values come
                        // back typed as whatever HomeAway.CREATOR wrote.
                        return Game(HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Int>)
                    }

                    override fun newArray(size: Int): Array<Game?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Finished?> = object : Parcelable.Creator<Finished?> {
                override fun createFromParcel(parcel: Parcel): Finished {
                    // This mirrors writeToParcel field by field. If the order or flags on either
                    // side change without the other, the following reads pick up the wrong bytes.
                    return Finished(
                            index = parcel.readInt(),
                            winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                            map = if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null,
                            game = Game.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Finished?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
