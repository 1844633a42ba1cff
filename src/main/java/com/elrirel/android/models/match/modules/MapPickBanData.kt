/*
 * Holds the ordered map pick and ban actions of a match module, parsed from JSON by Gson, and
 * turns each action into a colored HTML-styled sentence for display. The module and each Action
 * are Parcelable. The module writes the action count and then each action inline, and its creator
 * reads them back in that same order, so reading and writing must stay in step.
 */
package com.elrirel.android.models.match.modules

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import app.util.AppUtils

import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.PickBanType
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData

data class MapPickBanData(
    @SerializedName("entries") val entries: ArrayList<Action>
) : ModuleData(ModuleKey.MapPickBan) {

    /**
     * One pick or ban. side is null when no team is attached, and name is also accepted under the
     * JSON keys map or hero.
     */
    data class Action(
        @SerializedName("side") val side: Side?,
        @SerializedName("type") val type: PickBanType,
        @SerializedName("name", alternate = ["map", "hero"]) val name: String
    ) : Parcelable {
        fun getText(ctx: Context, teams: HomeAway<Competitor>): Spanned {
            // Only Home and Away resolve to a team. Null or any other side leaves team null, which
            // selects the default wording below that names no team.
            val team = when (side) {
                Side.Home -> teams.home
                Side.Away -> teams.away
                else -> null
            }
            // Map names prefixed with "de_" or "cs_" are shown without the prefix
            val title = if (name.startsWith("de_") || name.startsWith("cs_")) {
                // Drops the three-character prefix before title-casing, so de_dust2 is passed on
                // as dust2.
                AppUtils.toTitleCase(name.substring(3))
            } else {
                name
            }
            // The team name and the bold title are both wrapped in a font tag whose color is
            // font_title written as hex.
            val color = "#" + AppUtils.toHexColor(AppUtils.getColorCompat(ctx, R.color.font_title))
            val colorTag = "<font color=\"$color\">"
            // Four string resources cover pick or ban, with or without a team. The team variants
            // take two format arguments: team name first, then title.
            val html = when (type) {
                PickBanType.Pick -> if (team == null) {
                    ctx.getString(R.string.module_map_picks_bans_text_picked_default, "$colorTag<b>$title</b></font>")
                } else {
                    ctx.getString(R.string.module_map_picks_bans_text_picked_team, "$colorTag${team.name}</font>", "$colorTag<b>$title</b></font>")
                }
                PickBanType.Ban -> if (team == null) {
                    ctx.getString(R.string.module_map_picks_bans_text_banned_default, "$colorTag<b>$title</b></font>")
                } else {
                    ctx.getString(R.string.module_map_picks_bans_text_banned_team, "$colorTag${team.name}</font>", "$colorTag<b>$title</b></font>")
                }
            }

            return AppUtils.fromHtmlCompat(html)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A 0 or 1 flag comes before the side name so the creator knows whether a side string
            // follows. 0 means there is no side.
            if (side == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(side.name)
            }
            out.writeString(type.name)
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Action> {
            /**
             * Arguments are evaluated in order, reading the side flag and side name, then type,
             * then name, exactly as writeToParcel wrote them. valueOf throws if a stored name is
             * not a constant of its enum.
             */
            override fun createFromParcel(parcel: Parcel) = Action(
                if (parcel.readInt() == 0) null else Side.valueOf(parcel.readString()!!),
                PickBanType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val N = entries.size
        out.writeInt(N)
        for (i in 0 until N) {
            entries[i].writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapPickBanData> = object : Parcelable.Creator<MapPickBanData> {
            override fun createFromParcel(parcel: Parcel): MapPickBanData {
                // Reads the count first, then that many actions in sequence.
                val N = parcel.readInt()
                val entries = ArrayList<Action>(N)
                for (i in 0 until N) {
                    entries.add(Action.CREATOR.createFromParcel(parcel))
                }
                return MapPickBanData(entries)
            }

            override fun newArray(size: Int): Array<MapPickBanData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
