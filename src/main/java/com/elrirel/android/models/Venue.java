/*
 * Maps a venue's name and location between a JSON object and this plain holder.
 */
package com.elrirel.android.models;

import app.util.Logger;

import org.json.JSONObject;

public class Venue {
  public String name;
  public String location;

  public static Venue createWithData(JSONObject data) {
    if (data != null) {
      Venue venue = new Venue();
      // optString gives an empty string, not null, for a missing key.
      venue.name = data.optString("name");
      venue.location = data.optString("location");
      return venue;
    }
    return null;
  }

  public JSONObject toJSON() {
    try {
      JSONObject object = new JSONObject();
      object.put("name", this.name);
      object.put("location", this.location);
      return object;
    } catch (Exception e) {
      Logger.logException(e);
    }
    return null;
  }
}
