package com.elrirel.android.models;

import org.json.JSONObject;

/**
 * Model class that represents the score of a season.
 */
public class SeasonQuickStats {

  public SimpleSeason season;
  public int score;
  public boolean hasAccount;

  /**
   * Factory method, creates model from JSONObject.
   *
   * @param data json object
   * @return initialized model if json object is provided, null - otherwise
   */
  public static SeasonQuickStats createWithData(JSONObject data) {
    SeasonQuickStats instance = null;
    if (data != null) {
      instance = new SeasonQuickStats();
      instance.hasAccount = data.optBoolean("has_account");
      instance.score = data.optInt("score");
      instance.season = SimpleSeason.Companion.create(data.optJSONObject("season"));
    }
    return instance;
  }
}
