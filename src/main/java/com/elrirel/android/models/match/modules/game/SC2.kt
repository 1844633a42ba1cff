/*
 * Models a game module as a sealed set of status-specific records: upcoming, live, finished and
 * walkover games, where finished and walkover games have an optional winner and live and finished
 * games have home and away players. Each type writes its fields to a Parcel in a fixed order, and
 * its CREATOR reads them back in that same order. Every nullable field is preceded by an int flag,
 * and enum values are written as their names. The status itself is never put in the parcel,
 * because each subclass passes a fixed Status to the base constructor.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Race
import com.elrirel.android.enums.Status
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

/**
 * Status is fixed by each subclass constructor and is not written to parcels, so an unparceled
 * object gets it from whichever subclass CREATOR builds it.
 */
sealed class SC2(
    @SerializedName("status") val status: Status,
) : ModuleData(ModuleKey.GameSC2) {

    data class Player(
        @SerializedName("player") val player: SmallPlayer,
        @SerializedName("race") val race: Race?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            player.writeToParcel(dest, flags)
            // Nullable values are preceded by a 0/1 presence flag
            if (race == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The race is written by its enum name; Race.valueOf in the CREATOR throws
                // IllegalArgumentException if the name matches no constant, for example after a
                // rename between writing and reading.
                dest.writeString(race.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Player> {

                // Reads the SmallPlayer first and then the flag; when race is null the writer put
                // only a 0, so no string is read and the next field in the parcel stays aligned.
                override fun createFromParcel(parcel: Parcel) =
                    Player(
                        SmallPlayer.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Race.valueOf(parcel.readString()!!)
                    )

                override fun newArray(size: Int) = arrayOfNulls<Player>(size)
            }
        }
    }

    data class Upcoming(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
    ) : SC2(Status.Upcoming) {

        override fun describeContents() = 0

        /**
         * The order is index, map flag, then the map if present; the CREATOR reads the same
         * sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Upcoming> {

                override fun createFromParcel(parcel: Parcel) =
                    Upcoming(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<Upcoming>(size)
            }
        }
    }

    data class Live(
        @SerializedName("index") val index: Int,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val players: HomeAway<Player>,
    ) : SC2(Status.Live) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            if (map == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                map.writeToParcel(dest, flags)
            }
            // The players go last, after the optional map, so the CREATOR reads HomeAway only
            // after the map flag and any map have been consumed.
            players.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Live> {

                // The result of HomeAway.CREATOR is cast to HomeAway<Player>; because the generic
                // type is erased, the cast checks only that it is a HomeAway, and the warning is
                // suppressed.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    Live(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(parcel),
                        HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Player>
                    )

                override fun newArray(size: Int) = arrayOfNulls<Live>(size)
            }
        }
    }

    data class Finished(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
        @SerializedName("game") val players: HomeAway<Player>,
    ) : SC2(Status.Finished) {

        override fun describeContents() = 0

        /**
         * Writes index, winner flag and name, map flag and map, then players; for a finished game
         * with no winner but with a map, the ints go index, 0, 1, followed by the map.
         */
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
            players.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Finished> {

                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    Finished(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                        if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null,
                        HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Player>
                    )

                override fun newArray(size: Int) = arrayOfNulls<Finished>(size)
            }
        }
    }

    /**
     * Walkover carries the same index, winner and map as Finished but no players, so its parcel
     * ends after the map.
     */
    data class Walkover(
        @SerializedName("index") val index: Int,
        @SerializedName("winner") val winner: MatchResult?,
        @SerializedName("map") val map: ModularNameUrlEntity?,
    ) : SC2(Status.Walkover) {

        override fun describeContents() = 0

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
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Walkover> {

                override fun createFromParcel(parcel: Parcel) =
                    Walkover(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString()!!),
                        if (parcel.readInt() != 0) ModularNameUrlEntity.CREATOR.createFromParcel(parcel) else null
                    )

                override fun newArray(size: Int) = arrayOfNulls<Walkover>(size)
            }
        }
    }
}
