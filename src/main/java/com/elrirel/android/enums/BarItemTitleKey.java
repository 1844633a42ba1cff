/*
 * Maps the header keys of statistic bar items to constants that carry the string resource of their
 * header title, plus two display flags. getFromText resolves server text through the
 * @SerializedName names. Callers read res for the title and ask isExpanded and showArrow how to
 * draw the item.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

@Keep
public enum BarItemTitleKey {
    @SerializedName("rank") Rank(R.string.attr_header_rank),
    @SerializedName("winrate") Winrate(R.string.attr_header_win_rate),
    @SerializedName("kdr") Kdr(R.string.attr_header_kdr),
    @SerializedName("role") Role(R.string.attr_header_role),
    @SerializedName("race") Race(R.string.attr_header_race),
    @SerializedName("kills_per_game") KillsPerGame(R.string.attr_header_kills_per_game),
    @SerializedName("assists_per_game") AssistsPerGame(R.string.attr_header_assists_per_game),
    @SerializedName("deaths_per_game") DeathsPerGame(R.string.attr_header_deaths_per_game),
    @SerializedName("goals_per_game") GoalsPerGame(R.string.attr_header_goals_per_game),
    @SerializedName("shots_per_game") ShotsPerGame(R.string.attr_header_shots_per_game),
    @SerializedName("saves_per_game") SavesPerGame(R.string.attr_header_saves_per_game),
    /**
     * The wire name is conceded_goals_per_game, whereas AttributeKey uses goals_conceded_per_game,
     * so the same text does not resolve in both enums.
     */
    @SerializedName("conceded_goals_per_game") ConcededGoalsPerGame(R.string.attr_header_conceded_goals_per_game),
    @SerializedName("most_fielded_player") MostFieldedPlayer(R.string.attr_header_most_fielded_player),
    @SerializedName("best_map") BestMap(R.string.attr_header_best_map),
    @SerializedName("best_matchup") BestMatchup(R.string.attr_header_best_matchup),
    @SerializedName("best_player") BestPlayer(R.string.attr_header_best_player),
    @SerializedName("best_hero") BestHero(R.string.attr_header_best_hero),
    @SerializedName("most_picked_hero") MostPickedHero(R.string.attr_header_most_picked_hero),
    @SerializedName("most_banned_hero") MostBannedHero(R.string.attr_header_most_banned_hero),
    @SerializedName("most_played_hero") MostPlayedHero(R.string.attr_header_most_played_hero),
    @SerializedName("most_played_class") MostPlayedClass(R.string.attr_header_most_played_class),
    @SerializedName("favorite_car") FavoriteCar(R.string.attr_header_favorite_car);

    /**
     * String resource id of the header title, set by the constructor.
     */
    public int res;

    BarItemTitleKey(int res) {
        this.res = res;
    }
    /**
     * True only for Rank and Race; every other key gives false.
     */
    public boolean isExpanded() {
        return this == Rank || this == Race;
    }

    /**
     * True only for Rank, so Rank is both expanded and arrowed, while Race is expanded without an
     * arrow.
     */
    public boolean showArrow() {
        return this == Rank;
    }

    /**
     * The constant whose wire name (its @SerializedName value or alternate) is text, as Gson
     * reads it; null for null or unknown text.
     */
    public static BarItemTitleKey getFromText(String text) {
        // Text goes in as a JsonPrimitive so Gson reads it as a string value, not as JSON source;
        // a name no constant declares gives null.
        return text == null ? null : new com.google.gson.Gson().fromJson(new com.google.gson.JsonPrimitive(text), BarItemTitleKey.class);
    }
}
