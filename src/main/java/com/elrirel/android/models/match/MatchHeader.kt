/*
 * Carries one match's header, built by Gson from JSON keys given in the SerializedName annotations
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: the reader consumes values in exactly the order
 * the writer emits them, so the two must change together. Each nullable nested value or enum is
 * preceded by an int flag, 0 for null and 1 for present. Lists are written as a count followed by
 * that many longs.
 */
package com.elrirel.android.models.match

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.match.match.Scores
import com.elrirel.android.models.match.modules.edges.MatchLiveData

data class MatchHeader(
    @SerializedName("stageish")
    val stageish: String,
    @SerializedName("start_time")
    val time: String?,
    @SerializedName("status")
    val status: Status,
    @SerializedName("result")
    val result: MatchResult?,
    @SerializedName("format")
    val format: String,
    @SerializedName("home_ids")
    val homeIds: ArrayList<Long>,
    @SerializedName("away_ids")
    val awayIds: ArrayList<Long>,
    @SerializedName("players")
    val players: HomeAway<String>?,
    @SerializedName("competitors")
    val competitors: HomeAway<Competitor>,
    @SerializedName("camps")
    val camps: HomeAway<Camp>?,
    @SerializedName("scores")
    val scores: Scores,
    @SerializedName("warning")
    val warning: MatchLiveData.Warning?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchHeader> = object : Parcelable.Creator<MatchHeader> {
            // Reads must follow writeToParcel step for step, because Parcel keeps only a position
            // and no field names, so one misplaced read shifts every later value.
            override fun createFromParcel(parcel: Parcel): MatchHeader {
                val stageish = parcel.readString()
                // Nullable time needs no flag, since writeString accepts null and readString
                // returns it.
                val time = parcel.readString()
                // The enum is rebuilt from the name writeToParcel stored, so renaming a Status
                // constant breaks parcels written under the old name.
                val status = Status.valueOf(parcel.readString())
                // A flag of 0 means writeToParcel wrote no name; otherwise the name string
                // follows.
                val result = if(parcel.readInt() == 0) null else MatchResult.valueOf(parcel.readString())
                val format = parcel.readString()
                // For example, homeIds [7, 9] was written as 2, 7L, 9L, so this reads the count 2
                // and then two longs; a count of 0 yields an empty list.
                val homeIds = arrayListOf<Long>().apply {
                    val descriptors = parcel.readInt()
                    repeat(descriptors) {
                        add(parcel.readLong())
                    }
                }
                val awayIds = arrayListOf<Long>().apply {
                    val descriptors = parcel.readInt()
                    repeat(descriptors) {
                        add(parcel.readLong())
                    }
                }
                // HomeAway reads its own payload from the current position, so it must consume
                // exactly what its writeToParcel wrote.
                val players =  if(parcel.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<String>
                val competitors =  HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Competitor>
                val camps =  if(parcel.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<Camp>
                val scores = Scores.CREATOR.createFromParcel(parcel)
                val warning = if(parcel.readInt() == 0) null else MatchLiveData.Warning.valueOf(parcel.readString())

                return MatchHeader(stageish, time, status, result, format, homeIds, awayIds, players, competitors, camps, scores, warning)
            }
            override fun newArray(size: Int): Array<MatchHeader?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, i: Int)
    {
        out.writeString(stageish)
        out.writeString(time)
        out.writeString(status.name)
        if(result == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(result.name)
        }
        out.writeString(format)
        // Each list's length goes first so the reader knows how many longs belong to it.
        out.writeInt(homeIds.count())
        for (homeId in homeIds) out.writeLong(homeId)
        out.writeInt(awayIds.count())
        for (awayId in awayIds) out.writeLong(awayId)
        if(players == null) out.writeInt(0) else {
            out.writeInt(1)
            players.writeToParcel(out, i)
        }
        competitors.writeToParcel(out, i)
        if(camps == null) out.writeInt(0) else {
            out.writeInt(1)
            camps.writeToParcel(out, i)
        }
        scores.writeToParcel(out, i)
        if(warning == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(warning.name)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
