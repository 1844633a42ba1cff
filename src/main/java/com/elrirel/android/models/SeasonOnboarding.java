/*
 * Builds a season onboarding snapshot from JSON: the current user's entry, a top-three list, and
 * the current and previous seasons, each parsed by its own factory. A null object gives null
 * rather than an empty instance.
 */
package com.elrirel.android.models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class SeasonOnboarding implements Serializable {

  public UserData me;
  public ArrayList<UserData> top3;
  public SeasonSpecial previous;
  public SeasonSpecial current;

  public static SeasonOnboarding createWithData(JSONObject object) {
    SeasonOnboarding instance = null;
    if (object != null) {
      instance = new SeasonOnboarding();
      instance.me = UserData.createWithData(object.optJSONObject("me"));
      instance.top3 = UserData.createListWithData(object.optJSONArray("top3"));
      instance.current = SeasonSpecial.createWithData(object.optJSONObject("current"));
      instance.previous = SeasonSpecial.createWithData(object.optJSONObject("previous"));
    }
    return instance;
  }
}
