/*
 * Models the Hearthstone module of a match, with one subclass per status: Upcoming, Live, Finished
 * and Walkover. Each subclass fixes its status through the constructor and adds an index, an
 * optional map and, depending on status, a winner and both sides' data. Gson fills the fields from
 * JSON by their @SerializedName keys, and every type implements Parcelable by hand. Each
 * writeToParcel writes fields in the same order as its Parcel constructor reads them. A nullable
 * value is preceded by an int flag, 0 for null and 1 for present, so both sides must change
 * together.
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
 * Данные о Hearthstone матче в содержимом модульного матча (для данной игры) для конкретной серии, карты.
 *
 * @property status текущий статус этого модульного блока (upcoming = ожидание, live = в эфире, finished = завершено).
 */
open class Hearthstone(
    @SerializedName("status") val status: Status
) : ModuleData(ModuleKey.GameHS) {

    /**
     * Writes only the status enum's name; each subclass overrides this and writes its own fields,
     * without the status.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status.name)
    }

    /**
     * Reads back the single status name written above. Status.valueOf throws for a name that is
     * not a constant, and the !! throws if the string is null.
     */
    companion object CREATOR : Parcelable.Creator<Hearthstone> {

        override fun createFromParcel(parcel: Parcel): Hearthstone {
            return Hearthstone(
                status = Status.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<out Hearthstone?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * State before play: only the index and an optional map are carried.
     */
    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : Hearthstone(Status.Upcoming) {

        /**
         * Reads the index, then the map flag, and parses a map only when the flag is non-zero,
         * mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            index = parcel.readInt(),
            map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)

            // Flag 0 tells the reader to skip the map, while flag 1 is followed by the map's own
            // parcel data.
            map.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Upcoming> {

            override fun createFromParcel(parcel: Parcel): Upcoming {
                return Upcoming(parcel)
            }

            override fun newArray(size: Int): Array<out Upcoming?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * The game in progress; the JSON key "game" supplies the home and away side data.
     */
    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val players: HomeAway<SideData>
    ) : Hearthstone(Status.Live) {

        /**
         * The cast is unchecked because HomeAway.CREATOR is not typed to SideData. The read order
         * is index, map flag, map, then players.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel): this(
            index = parcel.readInt(),
            map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
            players = HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<SideData>
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)

            map.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }

            // Players go last, after the optional map, to match the constructor's read order.
            players.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Live> {

            override fun createFromParcel(parcel: Parcel): Live {
                return Live(parcel)
            }

            override fun newArray(size: Int): Array<out Live?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * A completed game, which adds an optional winner to the Live fields.
     */
    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val players: HomeAway<SideData>
    ) : Hearthstone(Status.Finished) {

        /**
         * Read order is index, winner flag and name, map flag and map, then players. For example,
         * winner flag 0 and map flag 1 give a null winner and a parsed map.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel): this(
            index = parcel.readInt(),
            winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
            map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
            players = HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<SideData>
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)

            // The winner is stored by its enum name and read back with MatchResult.valueOf.
            winner.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeString(it.name)
                }
            }

            map.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }

            players.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Finished> {

            override fun createFromParcel(parcel: Parcel): Finished {
                return Finished(parcel)
            }

            override fun newArray(size: Int): Array<out Finished?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * A result without play: index, optional winner and optional map, but no player data.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?
    ) : Hearthstone(Status.Walkover) {

        /**
         * Uses the same winner-then-map flag layout as Finished, but without the trailing players
         * block.
         */
        constructor(parcel: Parcel): this(
            index = parcel.readInt(),
            winner = if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
            map = if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)

            winner.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeString(it.name)
                }
            }

            map.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Walkover> {

            override fun createFromParcel(parcel: Parcel): Walkover {
                return Walkover(parcel)
            }

            override fun newArray(size: Int): Array<out Walkover?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * One side of a game: the player, whether that side holds the coin (also read from the JSON
     * key "wallet"), and an optional class.
     */
    data class SideData(
        @SerializedName("player") val player: SmallPlayer,
        @SerializedName(value = "coin", alternate = ["wallet"]) val coin: Boolean,
        @SerializedName("class") val class_: Class?
    ) : Parcelable {

        /**
         * Returns the player's image when playerImage is true. Otherwise it returns the class
         * image, which is null when no class is set.
         */
        fun image(playerImage: Boolean): String? {
            return if (playerImage) {
                player.image
            } else {
                class_?.image
            }
        }

        /**
         * The player is read first with no presence flag, so it must always be written. Any
         * non-zero int counts as having the coin.
         */
        constructor(parcel: Parcel) : this(
            player = SmallPlayer.CREATOR.createFromParcel(parcel),
            coin = parcel.readInt() != 0,
            class_ = if (parcel.readInt() == 0) null else Class(parcel)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            player.writeToParcel(out, flags)
            // The coin boolean is encoded as 1 or 0.
            out.writeInt(if (coin) 1 else 0)

            // With flag 0 the reader leaves class_ null; flag 1 is followed by the class's three
            // strings.
            class_.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SideData> {

            override fun createFromParcel(parcel: Parcel): SideData {
                return SideData(parcel)
            }

            override fun newArray(size: Int): Array<SideData?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * The class shown for a side, with a name, an image and an icon.
     */
    data class Class(
        @SerializedName("name") val name: String,
        @SerializedName("image") val image: String,
        @SerializedName("icon") val icon: String
    ) : Parcelable {

        /**
         * All three strings are read with !!, so each must have been written non-null, in the
         * order name, image, icon.
         */
        constructor(parcel: Parcel) : this(
            name = parcel.readString()!!,
            image = parcel.readString()!!,
            icon = parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(image)
            out.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Class> {

            override fun createFromParcel(parcel: Parcel): Class {
                return Class(parcel)
            }

            override fun newArray(size: Int): Array<Class?> {
                return arrayOfNulls(size)
            }

        }

    }

}
