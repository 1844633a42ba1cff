/*
 * Wraps a leaderboard response: the caller's own entry, the full list, and a game id passed in by
 * the caller rather than read from JSON. A null object gives null.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserRankWrapper {

  public UserRank me;
  public ArrayList<UserRank> leaderboard;
  public Long game;

  public static UserRankWrapper createWithData(JSONObject object, Long game) {
    UserRankWrapper instance = null;
    if (object != null) {
      instance = new UserRankWrapper();
      instance.me = UserRank.createWithData(object.optJSONObject("me"));
      instance.leaderboard = UserRank.createListWithData(object.optJSONArray("leaderboard"));
      instance.game = game;
    }
    return instance;
  }
}
