/*
 * Holds a ranking built from JSON: a list of ranked entries plus an optional pinned entry, each an
 * EntityRankItem wrapping a Competitor with rank, rating and an optional change. The wrapper's
 * create parses the pinned entry, walks the entries array and hands each object to
 * EntityRankItem.create, keeping only those that parse. Each item also formats its rank and its
 * rating change for display, the change as coloured HTML.
 */
package com.elrirel.android.models

import android.content.Context
import android.text.Spanned
import app.util2.ListUtils
import app.util2.NumberUtils
import app.util.Logger
import app.util.AppUtils as Utils
import app.util.optIntOrNull
import app.util.optJSONArrayOrNull
import app.util.optJSONObjectAt
import app.util.optJSONObjectOrNull
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import org.json.JSONObject

data class EntityRankWrapper(
        @SerializedName("entries")
        val entries: ArrayList<EntityRankItem>?,
        @SerializedName("pinned_entry")
        val pinnedEntry: EntityRankItem?
) {
    data class EntityRankItem(
            @SerializedName("competitors")
            val competitor: Competitor,
            @SerializedName("rank")
            val rank: Int,
            @SerializedName("rating")
            val rating: Int,
            @SerializedName("change")
            val change: Int?
    ) {
        companion object {
            /**
             * Competitor, rank and rating are required, and a missing one ends parsing through
             * Logger.fail; change is optional and stays null when absent.
             */
            fun create(json: JSONObject?): EntityRankItem? {
                if (json == null) {
                    return null
                }

                val c = Competitor.createWithData(json.optJSONObjectOrNull("competitor"), null)
                        ?: return Logger.fail("EntityRankWrapper.EntityRankItem", "Competitor")

                val rank = json.optIntOrNull("rank") ?: return Logger.fail("EntityRankWrapper.EntityRankItem", "Rank")
                val rating = json.optIntOrNull("rating") ?: return Logger.fail("EntityRankWrapper.EntityRankItem", "Rating")
                val change = json.optIntOrNull("change")
                return EntityRankItem(c, rank, rating, change)
            }
        }

        /**
         * Gives null for a missing or zero change, so only real moves are shown. Otherwise the
         * text is "[", a "+" only for positive values, NumberUtils.toStringValue(change) and "]",
         * wrapped in a font tag coloured green for positive and red for negative values and turned
         * into a Spanned.
         */
        fun change(ctx: Context): Spanned? {
            change ?: return null

            if (change == 0) {
                return null
            }

            val red = Utils.getColorCompat(ctx, R.color.change_red)
            val green = Utils.getColorCompat(ctx, R.color.change_green)

            // Positive changes are shown in green, negative ones in red
            val color = Utils.toHexColor(if (change > 0) green else red)
            val format = "[%s%s]"
            val plus = if (change > 0) "+" else ""
            val string = format.format(plus, NumberUtils.toStringValue(change))
            val rawString = "<html><font color=\"$color\">$string</font></html>"
            return Utils.fromHtmlCompat(rawString)
        }

        /**
         * Appends a period to the formatted rank for list display.
         */
        fun rank(): String {
            return "%s.".format(NumberUtils.toStringValue(rank))
        }
    }

    companion object {
        /**
         * A null json gives null. A missing entries array gives a null list, while an empty array
         * gives an empty list. Entries that fail to parse are skipped, so the list can be shorter
         * than the array. pinned is null when pinned_entry is absent or fails to parse.
         */
        fun create(json: JSONObject?): EntityRankWrapper? {
            if (json != null) {
                val pinned = EntityRankItem.create(json.optJSONObjectOrNull("pinned_entry"))
                val entries = json.optJSONArrayOrNull("entries")

                val entriesCount = entries?.length() ?: 0
                val allEntries = if (entries != null) arrayListOf<EntityRankItem>() else null

                // allEntries is non-null exactly when entries is, so the inner check only
                // satisfies the nullable types. With no array the count is 0 and the loop never
                // runs.
                for (i in 0 until entriesCount) {
                    if (allEntries != null) {
                        val rank = entries?.optJSONObjectAt(i)
                        ListUtils.addIfNotNull(allEntries, EntityRankItem.create(rank))
                    }
                }

                return EntityRankWrapper(allEntries, pinned)
            } else {
                return null
            }
        }
    }

}
