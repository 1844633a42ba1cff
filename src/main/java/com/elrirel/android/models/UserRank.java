/*
 * Parses leaderboard entries, each a user with rank, score, global rank and per-game scores,
 * either singly or as a list. It also compares an entry's set of games with another map.
 */
package com.elrirel.android.models;

import androidx.annotation.Nullable;

import com.elrirel.android.user.SimpleUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserRank {

  public SimpleUser user;
  public int score;
  public int rank;
  public int globalRank;

  public StrafeScore games;

  @Nullable
  public static UserRank createWithData(JSONObject object) {
    if (object != null) {
      final UserRank instance = new UserRank();
      instance.user = SimpleUser.createWithData(object.optJSONObject("user"));
      instance.rank = object.optInt("rank");
      instance.score = object.optInt("score");
      instance.games = StrafeScore.createWithData(object.optJSONObject("games"));
      // A missing global_rank defaults to 0, as do rank and score through optInt.
      instance.globalRank = object.optInt("global_rank", 0);

      // An entry is kept only when its user parses, and list building drops null entries, so a
      // list never holds an entry without a user.
      if (instance.user != null) {
        return instance;
      }
    }
    return null;
  }

  public static ArrayList<UserRank> createListWithData(JSONArray array) {
    ArrayList<UserRank> list = null;
    if (array != null) {
      list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        final UserRank item = UserRank.createWithData(array.optJSONObject(i));
        if (item != null) {
          list.add(item);
        }
      }
    }
    return list;
  }

  public boolean diff(HashMap<String, Integer> map) {
    boolean difference = false;
    if (map != null && games != null) {
      // Only the game identifiers are compared, not the scores; the result is false when either
      // side is null.
      difference = !map.keySet().equals(games.keySet());
    }
    return difference;
  }
}
