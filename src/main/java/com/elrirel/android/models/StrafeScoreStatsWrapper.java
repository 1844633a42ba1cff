/*
 * Pairs a current and an overall statistics block, each parsed by StrafeScoreStats and left null
 * when its key is missing; a null object gives a null wrapper.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class StrafeScoreStatsWrapper {

  public StrafeScoreStats current;
  public StrafeScoreStats overall;

  public static StrafeScoreStatsWrapper createWithData(JSONObject object) {
    StrafeScoreStatsWrapper instance = null;
    if (object != null) {
      instance = new StrafeScoreStatsWrapper();
      instance.current = StrafeScoreStats.createWithData(object.optJSONObject("current"));
      instance.overall = StrafeScoreStats.createWithData(object.optJSONObject("overall"));
    }
    return instance;
  }
}
