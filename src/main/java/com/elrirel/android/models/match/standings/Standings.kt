/*
 * Models a match's standings module as either a group table or a bracket. The data arrives as JSON
 * through the companion deserializer, which picks the concrete StandingsData subclass from the
 * "type" string. The same objects travel between Android components as Parcelables. Every
 * writeToParcel writes its fields in a fixed order, and the matching CREATOR must read them back
 * in exactly that order. Nullable children carry a 0/1 presence flag and lists carry a leading
 * size. Nested children are written inline, except where writeParcelable records the class name.
 */
package com.elrirel.android.models.match.standings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.BracketMatch
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.match.ModuleData

data class Standings(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: StandingsData
) : Parcelable {
    /**
     * Open base for the two module payloads; the key goes to ModuleData, with GroupData fixing
     * ModuleKey.Groups and BracketData fixing ModuleKey.Standings.
     */
    open class StandingsData(private val _key: ModuleKey) : ModuleData(_key) {
        data class GroupData(
            @SerializedName("event") val event: String,
            @SerializedName("stage") val stage: String,
            @SerializedName("group") val group: Group
        ) : StandingsData(ModuleKey.Groups) {
            /**
             * Zero means the parcel holds no file descriptors; every describeContents here returns
             * the same value.
             */
            override fun describeContents() = 0

            data class Group(
                @SerializedName("id") val id: String,
                @SerializedName("name") val name: String,
                @SerializedName("type") val type: String,
                @SerializedName("entries") val entries: List<GroupItem>
            ) : Parcelable {
                override fun describeContents() = 0

                data class GroupItem(
                    @SerializedName("competitor") val competitor: Competitor?,
                    @SerializedName("data") val data: GroupItemData?
                ) : Parcelable {
                    override fun describeContents() = 0

                    data class GroupItemData(
                        @SerializedName("losses") val losses: Int,
                        @SerializedName("rank") val rank: Int,
                        @SerializedName("ties") val ties: Int,
                        @SerializedName("wins") val wins: Int
                    ) : Parcelable {
                        /**
                         * Derived rather than parsed, and rank is not part of it; for example, 3
                         * wins, 1 tie and 2 losses give 6 played.
                         */
                        val played: Int get() { return losses + ties + wins }

                        override fun describeContents() = 0

                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<GroupItemData> = object : Parcelable.Creator<GroupItemData> {
                                // Arguments are read positionally as losses, rank, ties, wins,
                                // matching the write order below; swapping two writes would
                                // silently swap those stats.
                                override fun createFromParcel(parcel: Parcel) = GroupItemData(
                                    parcel.readInt(),
                                    parcel.readInt(),
                                    parcel.readInt(),
                                    parcel.readInt()
                                )

                                override fun newArray(size: Int) = arrayOfNulls<GroupItemData>(size)
                            }
                        }

                        override fun writeToParcel(out: Parcel, flags: Int) {
                            out.writeInt(losses)
                            out.writeInt(rank)
                            out.writeInt(ties)
                            out.writeInt(wins)
                        }
                    }

                    companion object {
                        @JvmField val CREATOR: Parcelable.Creator<GroupItem> = object : Parcelable.Creator<GroupItem> {
                            // Each nullable field is preceded by an int flag where 0 means null.
                            // Competitor is read through its CREATOR directly with no class name,
                            // so it must mirror competitor.writeToParcel exactly.
                            override fun createFromParcel(parcel: Parcel) = GroupItem(
                                if (parcel.readInt() == 0) null else Competitor.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else GroupItemData.CREATOR.createFromParcel(parcel)
                            )

                            override fun newArray(size: Int) = arrayOfNulls<GroupItem>(size)
                        }
                    }

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        // Writes 0 for absent and 1 followed by the contents otherwise; competitor
                        // must stay before data to match the creator's read order.
                        if (competitor == null) out.writeInt(0) else {
                            out.writeInt(1)
                            competitor.writeToParcel(out, flags)
                        }

                        if (data == null) out.writeInt(0) else {
                            out.writeInt(1)
                            data.writeToParcel(out, flags)
                        }
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
                        // The !! assertions make reading throw if id, name or type came through as
                        // a null string; entries are rebuilt from a size prefix followed by that
                        // many inline GroupItems.
                        override fun createFromParcel(parcel: Parcel) = Group(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            arrayListOf<GroupItem>().apply {
                                val size = parcel.readInt()
                                for (i in 0 until size) add(GroupItem.CREATOR.createFromParcel(parcel))
                            }
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Group>(size)
                    }
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(id)
                    out.writeString(name)
                    out.writeString(type)

                    // The size prefix lets the creator know how many items follow; an empty list
                    // writes 0 and reads back as an empty list.
                    out.writeInt(entries.size)
                    for (item in entries) item.writeToParcel(out, flags)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<GroupData> = object : Parcelable.Creator<GroupData> {
                    // Reads event and stage, then the Group inline through Group.CREATOR,
                    // mirroring writeToParcel below.
                    override fun createFromParcel(parcel: Parcel) = GroupData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        Group.CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<GroupData>(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(event)
                out.writeString(stage)
                group.writeToParcel(out, flags)
            }
        }

        data class BracketData(
            @SerializedName("event") val event: String,
            @SerializedName("stage") val stage: String,
            @SerializedName("bracket") val bracket: Bracket
        ) : StandingsData(ModuleKey.Standings) {
            override fun describeContents() = 0

            data class Bracket(
                @SerializedName("id") val id: String,
                @SerializedName("name") val name: String,
                @SerializedName("matches") val matches: List<BracketMatch>
            ) : Parcelable {
                override fun describeContents(): Int = 0

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Bracket> = object : Parcelable.Creator<Bracket> {
                        override fun createFromParcel(parcel: Parcel) = Bracket(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            arrayListOf<BracketMatch>().apply {
                                val size = parcel.readInt()
                                // Unlike group entries, each match is stored with writeParcelable,
                                // so its class name is recorded and resolved with this class
                                // loader; a null element read back would fail the !!.
                                for (i in 0 until size) add(parcel.readParcelable<BracketMatch>(Bracket::class.java.classLoader)!!)
                            }
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Bracket>(size)
                    }
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(id)
                    out.writeString(name)

                    out.writeInt(matches.size)
                    // Each match is written with its class name so the creator above can
                    // reconstruct it by readParcelable.
                    for (m in matches) out.writeParcelable(m, flags)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<BracketData> = object : Parcelable.Creator<BracketData> {
                    // Same layout as GroupData: two strings, then the nested Bracket written
                    // inline without a class name.
                    override fun createFromParcel(parcel: Parcel) = BracketData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        Bracket.CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<BracketData>(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(event)
                out.writeString(stage)
                bracket.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<StandingsData> = object : Parcelable.Creator<StandingsData> {
                // Restores only the key, giving a bare StandingsData with no event, stage or
                // payload. ModuleKey.valueOf throws IllegalArgumentException for a name that is
                // not a constant. When a subclass instance was written through writeParcelable,
                // readParcelable picks that subclass's CREATOR from the recorded class name
                // instead of this one.
                override fun createFromParcel(parcel: Parcel) = StandingsData(ModuleKey.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<StandingsData>(size)
            }
        }

        /**
         * The base payload persists just the key's enum name, which the base CREATOR feeds back to
         * valueOf.
         */
        override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(_key.name) }
    }

    companion object {
        /**
         * A getter, so each access builds a new Deserializer object.
         */
        val deserializer: Deserializer<Standings> get() { return object : Deserializer<Standings>() {
            override fun get(je: JsonElement): Standings? {
                val jo = je.asJsonObject
                // A missing or non-string "type", or a missing or non-object "data", makes these
                // calls throw instead of returning null.
                val type = jo.get("type").asString
                val data = jo.get("data").asJsonObject
                // A fresh Gson is built from CustomGsonBuilder on every call, so whatever adapters
                // that builder registers apply to the nested data.
                val gson = CustomGsonBuilder.createBuilder().create()
                // The discriminator decides the concrete class: "group" maps to GroupData,
                // "bracket" maps to BracketData, and any other string leaves model null.
                val model: StandingsData? = when (type) {
                    "group" -> gson.fromJson(data, StandingsData.GroupData::class.java)
                    "bracket" -> gson.fromJson(data, StandingsData.BracketData::class.java)
                    else -> null
                }

                // The inner return leaves get with the new Standings; when model is null the let
                // block is skipped and get returns null, so unknown types are dropped rather than
                // failing.
                return model?.let { return Standings(type, model) }
            }
        } }

        @JvmField val CREATOR: Parcelable.Creator<Standings> = object : Parcelable.Creator<Standings> {
            // The type string is read first, then the payload through readParcelable, which
            // selects GroupData's or BracketData's CREATOR by the class name writeToParcel
            // recorded.
            override fun createFromParcel(parcel: Parcel) = Standings(
                parcel.readString()!!,
                parcel.readParcelable<StandingsData>(Standings::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Standings>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Order matters: type before data, as the creator expects. writeParcelable stores the
     * payload's runtime class name so its subclass survives the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeParcelable(data, flags)
    }
}
