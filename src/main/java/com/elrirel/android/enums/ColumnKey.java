package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

/**
 * Table column headers. Each JSON key maps to the string resource in res that labels the column.
 */
@Keep
public enum ColumnKey {
    @SerializedName("kdr") KDR(R.string.attr_table_column_kdr),
    @SerializedName("games") Games(R.string.attr_table_column_games),
    @SerializedName("matches") Matches(R.string.attr_table_column_matches),
    @SerializedName("playrate") PlayRate(R.string.attr_table_column_play_rate),
    @SerializedName("pickrate") PickRate(R.string.attr_table_column_pick_rate),
    @SerializedName("banrate") BanRate(R.string.attr_table_column_ban_rate),
    @SerializedName("winrate") WinRate(R.string.attr_table_column_win_rate);
    public int res;
    ColumnKey(int res) {
        this.res = res;
    }

    /**
     * The constant whose wire name (its @SerializedName value or alternate) is text, as Gson
     * reads it; null for null or unknown text.
     */
    public static ColumnKey getFromText(String text) {
        return text == null ? null : new com.google.gson.Gson().fromJson(new com.google.gson.JsonPrimitive(text), ColumnKey.class);
    }
}
