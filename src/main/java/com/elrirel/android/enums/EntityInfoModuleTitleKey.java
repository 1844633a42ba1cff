/*
 * Identifies the info modules of a team or player page and gives each one the string resource of
 * its title. A module is found either by its @SerializedName wire name or, through
 * getFromKeyAndTitle, by the key and title pair the page data carries, matched against each
 * constant's own key field. Several constants share a wire name or a key, so the lookup used
 * decides which of them comes back.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

@Keep
public enum EntityInfoModuleTitleKey {
  @SerializedName("team_stats")
  TeamStats("team_stats", R.string.attr_title_team_stats),
  /**
   * Shares the wire name simple_stats with PlayerInfo, so that name alone cannot tell the two
   * apart; its key team_info can.
   */
  @SerializedName("simple_stats")
  TeamInfo("team_info", R.string.attr_title_team_info),
  @SerializedName("player_stats")
  PlayerStats("player_stats", R.string.attr_title_player_stats),
  @SerializedName("simple_stats")
  PlayerInfo("player_info", R.string.attr_title_player_info),
  @SerializedName("best_and_worst_maps")
  BestAndWorstMaps("best_and_worst_maps", R.string.attr_title_best_and_worst_maps),
  @SerializedName("most_picked_banned_maps")
  MostPickedBannedMaps("most_picked_banned_maps", R.string.attr_title_most_picked_banned_maps),
  @SerializedName("most_picked_heroes")
  MostPickedHeroes("most_picked_heroes", R.string.attr_title_most_picked_heroes),
  @SerializedName("score_stats")
  ScoreStats("score_stats", R.string.attr_title_score_stats),
  @SerializedName("most_picked_heroes_table")
  MostPickedHeroesTable("most_picked_heroes_table", R.string.attr_title_most_picked_heroes),
  @SerializedName("most_banned_heroes_table")
  MostBannedHeroesTable("most_banned_heroes_table", R.string.attr_title_most_banned_heroes),
  @SerializedName("most_played_heroes_table")
  MostPlayedHeroesTable("most_played_heroes_table", R.string.attr_title_most_played_heroes),
  @SerializedName("most_played_classes_table")
  MostPlayedClassesTable("most_played_classes_table", R.string.attr_title_most_played_classes),
  @SerializedName("class_winrates_table")
  ClassWinratesTable("class_winrates_table", R.string.attr_title_class_winrates),
  @SerializedName("map_winrates_table")
  MapWinratesTable("map_winrates_table", R.string.attr_title_map_winrates),
  @SerializedName("map_kdrs_table")
  MapKdrsTable("map_kdrs_table", R.string.attr_title_map_kdrs),
  /**
   * CurrentMembers and CurrentTeam share both the wire name and the key "current", just as
   * RecentMembers and RecentTeams share "recent". getFromKeyAndTitle tells them apart by the key
   * members or team.
   */
  @SerializedName("current")
  CurrentMembers("current", R.string.attr_title_current_members),
  @SerializedName("recent")
  RecentMembers("recent", R.string.attr_title_recent_members),
  @SerializedName("current")
  CurrentTeam("current", R.string.attr_title_current_team),
  @SerializedName("recent")
  RecentTeams("recent", R.string.attr_title_recent_teams),
  @SerializedName("most_played_classes")
  MostPlayedClasses("most_played_classes", R.string.attr_title_most_played_classes),
  @SerializedName("most_played_heroes")
  MostPlayedHeroes("most_played_heroes", R.string.attr_title_most_played_heroes),
  @SerializedName("most_banned_heroes")
  MostBannedHeroes("most_banned_heroes", R.string.attr_title_most_banned_heroes),
  @SerializedName("map")
  Map("map", R.string.attr_map),
  @SerializedName("hero")
  Hero("hero", R.string.attr_hero),
  @SerializedName("class")
  Class("class", R.string.attr_class),
  @SerializedName("social")
  Social("social", R.string.attr_title_social),
  @SerializedName("upcoming_matches")
  UpcomingMatches("upcoming_matches", R.string.attr_title_upcoming_matches),
  @SerializedName("recent_matches")
  RecentMatches("recent_matches", R.string.attr_title_recent_matches),
  @SerializedName("recent_events")
  EventsRecent("recent_events", R.string.attr_title_recent_events),
  @SerializedName("upcoming_events")
  EventsUpcoming("upcoming_events", R.string.attr_title_upcoming_events);

  public int res;
  /**
   * The text getFromKeyAndTitle compares against; it can differ from the wire name, as TeamInfo
   * and PlayerInfo show.
   */
  public String key;

  EntityInfoModuleTitleKey(String key, int res) {
    this.res = res;
    this.key = key;
  }

  /**
   * Returns null when either argument is null. The keys members, teams and team choose the recent
   * or current constant by whether title is exactly "recent", so ("team", "past") gives
   * CurrentTeam. Any other key scans the constants in declaration order for the first whose key
   * equals key or title. For example, ("stats", "map") gives Map, and ("current", anything) gives
   * CurrentMembers, because CurrentMembers is declared before CurrentTeam.
   */
  public static EntityInfoModuleTitleKey getFromKeyAndTitle(String key, String title) {
    if (key == null || title == null) return null;
    switch (key) {
      case "members":
        return "recent".equals(title)
            ? RecentMembers
            : CurrentMembers;
      case "teams":
      case "team":
        return "recent".equals(title)
            ? RecentTeams
            : CurrentTeam;
      default:
        for (EntityInfoModuleTitleKey value : values())
          if (value.key.equals(key) || value.key.equals(title))
            return value;
    }

    // Reached only when the scan finds no constant matching key or title.
    return null;
  }

    /**
     * The constant whose wire name (its @SerializedName value or alternate) is text, as Gson
     * reads it; null for null or unknown text.
     */
    public static EntityInfoModuleTitleKey getFromText(String text) {
        return text == null ? null : new com.google.gson.Gson().fromJson(new com.google.gson.JsonPrimitive(text), EntityInfoModuleTitleKey.class);
    }
}
