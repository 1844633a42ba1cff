/*
 * Parses a score statistics block: per-game scores, a total score, the season, and three optional
 * lists of stats, ranks and match history. Each list is created only when its JSON array is
 * present, so a missing array leaves the field null while an empty array gives an empty list.
 * Entries whose factory returns null are dropped. The whole object and each array are written to
 * the log as they are read.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public class StrafeScoreStats {

  public StrafeScore games;
  public int score;
  public SimpleSeason season;
  public ArrayList<RankData> ranks;
  public ArrayList<StrafeScoreInformation> stats;
  public ArrayList<ScheduleMatchItem> history;

  public static StrafeScoreStats createWithData(JSONObject object) {
    StrafeScoreStats instance = null;
    if (object != null) {
      Log.logJsonObject("StrafeScoreStats", object);
      instance = new StrafeScoreStats();
      instance.games = StrafeScore.createWithData(object.optJSONObject("games"));
      instance.score = object.optInt("score");
      instance.season = SimpleSeason.Companion.create(object.optJSONObject("season"));
      if (object.optJSONArray("stats") != null) {
        instance.stats = new ArrayList<>();
        final JSONArray array = object.optJSONArray("stats");
        Log.logJsonArray("StrafeScoreStats.Stats", array);
        for (int i = 0; i < array.length(); i++) {
          final StrafeScoreInformation item = StrafeScoreInformation.Companion.create(array.optJSONObject(i));
          if (item != null) {
            instance.stats.add(item);
          }
        }
      }
      if (object.optJSONArray("ranks") != null) {
        instance.ranks = new ArrayList<>();
        final JSONArray array = object.optJSONArray("ranks");
        Log.logJsonArray("StrafeScoreStats.Ranks", array);
        for (int i = 0; i < array.length(); i++) {
          final RankData item = RankData.createWithData(array.optJSONObject(i));
          if (item != null) {
            instance.ranks.add(item);
          }
        }
      }
      if (object.optJSONArray("history") != null) {
        instance.history = new ArrayList<>();
        final JSONArray array = object.optJSONArray("history");
        Log.logJsonArray("StrafeScoreStats.History", array);
        for (int i = 0; i < array.length(); i++) {
          final ScheduleMatchItem item = ScheduleMatchItem.createWithData(array.optJSONObject(i));
          if (item != null) {
            instance.history.add(item);
          }
        }
      }
    }
    return instance;
  }

  /**
   * One per-game rank row, built only from an object whose game id resolves and whose rank is
   * present.
   */
  public static class RankData {

    public int rank;
    public GameInfo game;
    public int points;

    @Nullable
    public static RankData createWithData(@Nullable JSONObject object) {
      if (object != null) {
        final RankData instance = new RankData();
        // An absent rank defaults to -1 so the check below rejects it; points come from the score
        // key and default to 0.
        instance.rank = object.optInt("rank", -1);
        instance.game = GameInfo.getGameById(object.optInt("game", 0));
        instance.points = object.optInt("score", 0);

        // A game id that does not resolve, or a missing or negative rank, makes the factory return
        // null, so the ranks list drops the row.
        if (instance.game != null && instance.rank > -1) {
          return instance;
        }
      }
      return null;
    }
  }
}
