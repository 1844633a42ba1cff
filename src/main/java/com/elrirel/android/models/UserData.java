package com.elrirel.android.models;

import com.elrirel.android.user.SimpleUser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model class contains a user's score, rank and prize.
 */
public class UserData implements Serializable {

  public SimpleUser user;
  public int score;
  public int rank;
  public String prize;

  /**
   * Factory method, creates model from JSONObject.
   *
   * @param data json object
   * @return initialized model if json object is provided, null - otherwise
   */
  public static UserData createWithData(JSONObject data) {
    UserData instance = null;
    if (data != null) {
      instance = new UserData();
      instance.score = data.optInt("score");
      instance.rank = data.optInt("rank");
      // Null, not an empty string, when "prize" is absent.
      instance.prize = data.optString("prize", null);
      instance.user = SimpleUser.createWithData(data.optJSONObject("user"));
      // Entries without a usable user are rejected, so callers never see a null user.
      if (instance.user == null) {
        instance = null;
      }
    }
    return instance;
  }

  /**
   * Factory method, creates list of models from JSONArray.
   *
   * @param array contains data about user entries
   */
  public static ArrayList<UserData> createListWithData(JSONArray array) {
    ArrayList<UserData> list = null;
    if (array != null) {
      list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        UserData item = createWithData(array.optJSONObject(i));
        if (item != null) {
          list.add(item);
        }
      }
    }
    return list;
  }
}
