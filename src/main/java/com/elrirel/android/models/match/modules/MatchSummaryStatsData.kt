/*
 * Carries a match summary module made of a list of top-player stat entries, any slot of which may
 * be null, and an optional pistol result, both parsed by Gson. TopPlayerEntry.format turns one
 * stat into a localized sentence. Parceling nests each part's own writeToParcel call and marks
 * every nullable value with a 0 or 1 flag, so the creators must read fields in exactly the order
 * they were written.
 */
package com.elrirel.android.models.match.modules

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Winner
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

import kotlin.math.roundToInt

data class MatchSummaryStatsData(
    @SerializedName("tops") val tops: List<TopPlayerEntry?>,
    @SerializedName("pistol") val pistol: PistolEntry?
) : ModuleData(ModuleKey.MatchSummaryStats) {

    /**
     * count holds whole tallies for most keys and a fraction for kill participation.
     */
    data class TopPlayerEntry(
        @SerializedName("key") val key: Key,
        @SerializedName("player") val player: SmallPlayer,
        @SerializedName("count") val count: Double
    ) : Parcelable {

        /**
         * Tallies are truncated with toInt, so 12.9 kills shows 12. Kill participation is scaled
         * to a percentage and rounded, so 0.456 becomes 46. The when must cover every Key, so a
         * new constant needs a branch here.
         */
        fun format(ctx: Context) = when (key) {
            Key.Kills -> ctx.getString(R.string.module_match_summary_kills, count.toInt())
            Key.Assists -> ctx.getString(R.string.module_match_summary_assists, count.toInt())
            Key.Shots -> ctx.getString(R.string.module_match_summary_shots, count.toInt())
            Key.Saves -> ctx.getString(R.string.module_match_summary_saves, count.toInt())
            Key.Gpm -> ctx.getString(R.string.module_match_summary_gpm, count.toInt())
            Key.HighestKillsPartecipation -> ctx.getString(R.string.module_match_summary_highest_kill_partecipation, (count * 100).roundToInt())
            Key.CreepScore -> ctx.getString(R.string.module_match_summary_creeps, count.toInt())
        }

        @Keep
        enum class Key {
            @SerializedName("kill_participation") HighestKillsPartecipation,
            @SerializedName("creep_score") CreepScore,
            @SerializedName("kills") Kills,
            @SerializedName("assists") Assists,
            @SerializedName("shots") Shots,
            @SerializedName("saves") Saves,
            @SerializedName("gpm") Gpm
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as the key name, then the player through SmallPlayer's own writer, then count.
         * createFromParcel reads them in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key.name)
            player.writeToParcel(out, flags)
            out.writeDouble(count)
        }

        companion object CREATOR : Parcelable.Creator<TopPlayerEntry> {
            override fun createFromParcel(parcel: Parcel) = TopPlayerEntry(
                Key.valueOf(parcel.readString()!!),
                SmallPlayer.CREATOR.createFromParcel(parcel),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<TopPlayerEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PistolEntry(
        @SerializedName("wins") val wins: Int,
        @SerializedName("total") val total: Int,
        @SerializedName("winner") val winner: Winner
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(wins)
            out.writeInt(total)
            out.writeString(winner.name)
        }

        companion object CREATOR : Parcelable.Creator<PistolEntry> {
            /**
             * The two readInt calls run left to right, so wins is read before total, which matches
             * the write order.
             */
            override fun createFromParcel(parcel: Parcel) = PistolEntry(parcel.readInt(), parcel.readInt(), Winner.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<PistolEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the list size, then for each slot either a 0 for null or a 1 followed by the
        // entry. The pistol uses the same flag scheme last.
        out.writeInt(tops.size)
        for (entry in tops) {
            if (entry == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                entry.writeToParcel(out, flags)
            }
        }
        if (pistol == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pistol.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchSummaryStatsData> {
        override fun createFromParcel(parcel: Parcel): MatchSummaryStatsData {
            val tops = mutableListOf<TopPlayerEntry?>()
            val nTops = parcel.readInt()
            for (i in 0 until nTops) {
                // Null slots are rebuilt in place, so the list keeps its original size and
                // positions. Any nonzero flag counts as present.
                tops.add(if (parcel.readInt() != 0) TopPlayerEntry.CREATOR.createFromParcel(parcel) else null)
            }
            val pistol = if (parcel.readInt() != 0) PistolEntry.CREATOR.createFromParcel(parcel) else null
            return MatchSummaryStatsData(tops, pistol)
        }

        override fun newArray(size: Int): Array<MatchSummaryStatsData?> {
            return arrayOfNulls(size)
        }
    }
}
