/*
 * Models the substitutions module as a list of entries, each pairing a side with an incoming and
 * an outgoing player. Gson deserializes it, and it passes between components as nested
 * Parcelables. The outer writeToParcel writes an entry count, then delegates to Entry, which
 * delegates to Player for both players; createFromParcel mirrors that exact sequence. No field
 * carries a length or tag besides the count, so any change to one writer needs the matching change
 * in its reader.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Side
import com.elrirel.android.models.match.ModuleData

import java.util.ArrayList

data class SubstituteData(
        @SerializedName("entries") val entries: ArrayList<Entry>
): ModuleData(ModuleKey.Substitutions){

    data class Entry(
            @SerializedName("side") val side: Side,
            @SerializedName("in") val subIn: Player,
            @SerializedName("out") val subOut: Player
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Side is stored by its enum name and restored with valueOf, which throws for a name that
         * is not a constant of Side.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(side.name)
            // The incoming player is written before the outgoing one, matching the argument order
            // of the constructor call in createFromParcel.
            subIn.writeToParcel(out, flags)
            subOut.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel): Entry {
                return Entry(Side.valueOf(parcel.readString()), Player.CREATOR.createFromParcel(parcel), Player.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class Player(
            @SerializedName("nick") val nick: String,
            @SerializedName("real_name") val realName: String?
    ): Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // realName may be null; writeString and readString carry null through without a
            // separate flag.
            out.writeString(nick)
            out.writeString(realName)
        }

        companion object CREATOR : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                return Player(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Example: two entries write int 2, then for each entry a side name, the incoming player's
     * nick and real name, and the outgoing player's nick and real name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(entries.size)
        for(entry in entries){
            entry.writeToParcel(out, flags)
        }
    }



    companion object CREATOR : Parcelable.Creator<SubstituteData> {
        override fun createFromParcel(parcel: Parcel): SubstituteData {
            val entrySize = parcel.readInt()
            // Capacity is sized from the stored count, and the loop reads exactly that many
            // entries, so the parcel position ends right after the list.
            val list = ArrayList<Entry>(entrySize)
            for(i in 0 until entrySize){
                list.add(Entry.CREATOR.createFromParcel(parcel))
            }
            return SubstituteData(
                    list
            )
        }

        override fun newArray(size: Int): Array<SubstituteData?> {
            return arrayOfNulls(size)
        }
    }
}
