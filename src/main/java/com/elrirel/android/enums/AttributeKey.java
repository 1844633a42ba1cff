/*
 * Maps each attribute name the server sends, through its @SerializedName wire name, to a constant
 * that carries the string resource of its display label. getFromText turns raw text into a
 * constant, and callers then read resId for the label. @Keep stops code shrinking from removing or
 * renaming the constants that Gson reaches by reflection.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

@Keep
public enum AttributeKey {
    @SerializedName("age") Age(R.string.attr_age),
    @SerializedName("country") Country(R.string.attr_country),
    @SerializedName("real_name") RealName(R.string.attr_real_name),
    @SerializedName("rank") Rank(R.string.attr_rank),
    @SerializedName("winrate") Winrate(R.string.attr_win_rate),
    @SerializedName("total_games") TotalGames(R.string.attr_total_games),
    @SerializedName("total_matches") TotalMatches(R.string.attr_total_matches),
    @SerializedName("kills_per_game") KillsPerGame(R.string.attr_kills_per_game),
    @SerializedName("assists_per_game") AssistsPerGame(R.string.attr_assists_per_game),
    @SerializedName("deaths_per_game") DeathsPerGame(R.string.attr_deaths_per_game),
    @SerializedName("goals_per_game") GoalsPerGame(R.string.attr_goals_per_game),
    @SerializedName("goals_conceded_per_game") ConcededGoalsPerGame(R.string.attr_conceded_goals_per_game),
    @SerializedName("shots_per_game") ShotsPerGame(R.string.attr_shots_per_game),
    @SerializedName("saves_per_game") SavesPerGame(R.string.attr_saves_per_game),
    @SerializedName("favored_start") FavoredStart(R.string.attr_favored_start),
    @SerializedName("most_fielded_player") MostFieldedPlayer(R.string.attr_most_fielded_player),
    @SerializedName("highest_ranked_player") HighestRankedPlayer(R.string.attr_highest_ranked_player),
    @SerializedName("best_map") BestMap(R.string.attr_best_map),
    @SerializedName("worst_map") WorstMap(R.string.attr_worst_map),
    @SerializedName("most_picked_map") MostPickedMap(R.string.attr_most_picked_map),
    @SerializedName("most_banned_map") MostBannedMap(R.string.attr_most_banned_map);

    /**
     * String resource id of the label, set by the constructor from the value beside each constant;
     * for example, Age gets R.string.attr_age.
     */
    public int resId;

    AttributeKey(int resId) {
        this.resId = resId;
    }

    /**
     * The constant whose wire name (its @SerializedName value or alternate) is text, as Gson
     * reads it; null for null or unknown text.
     */
    public static AttributeKey getFromText(String text) {
        // Wrapping text in a JsonPrimitive makes Gson take it as a ready string value instead of
        // parsing it as JSON source, so "kills_per_game" maps straight to KillsPerGame. Gson's
        // enum adapter gives null for a name that no constant declares. A new Gson is built on
        // every call.
        return text == null ? null : new com.google.gson.Gson().fromJson(new com.google.gson.JsonPrimitive(text), AttributeKey.class);
    }
}
