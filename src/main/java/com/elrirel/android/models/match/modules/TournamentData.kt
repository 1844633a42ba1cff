/*
 * Holds tournament info for a match module, which Gson maps from JSON and which moves between
 * components as a Parcelable. writeToParcel emits six strings, then three optional values, each
 * guarded by a presence int. createFromParcel reads them back in the same order through the
 * constructor's argument list. The presence ints keep the reader aligned, since without them a
 * missing value would shift every later read.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.Event
import com.elrirel.android.models.Money
import com.elrirel.android.models.match.ModuleData

data class TournamentData(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("location") val location: String,
        @SerializedName("banner") val banner: String?,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("end_date") val endDate: String,
        @SerializedName("part_of") val partOf: Event?,
        @SerializedName("prize_pool") val prizePool: Money?,
        @SerializedName("participants") val participants: Int?
): ModuleData(ModuleKey.TournamentInfo) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(location)
        // banner is the only nullable string here; writeString and readString keep null, so it
        // needs no presence flag.
        out.writeString(banner)
        out.writeString(startDate)
        out.writeString(endDate)
        // Each optional field writes 0 alone when null, or 1 followed by its payload.
        if (partOf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            partOf.writeToParcel(out, flags)
        }
        if (prizePool == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            prizePool.writeToParcel(out, flags)
        }
        // Example: 16 participants write 1 then 16, while null writes only 0, so the reader yields
        // null without consuming another int.
        if (participants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(participants)
        }
    }

    companion object CREATOR : Parcelable.Creator<TournamentData> {
        override fun createFromParcel(parcel: Parcel): TournamentData {
            // Arguments are evaluated left to right, so each presence int is read immediately
            // before the value it guards.
            return TournamentData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TournamentData?> {
            return arrayOfNulls(size)
        }
    }
}
