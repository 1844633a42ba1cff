package com.elrirel.android.user;

import android.content.Context;

import com.elrirel.android.models.ProfileScore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile of a user
 */
public class StrafeProfile implements Serializable {

    public SimpleUser user;

    public UserProfileChart chart;

    public UserProfileHistory history;

    public ProfileScore score;

    public boolean hasVoted;

    /**
     * deserializing data as string
     * @param string with data for the user profile
     * @return profile instance if string was not null and could be parsed
     */
    public static StrafeProfile createWithData(Context context, String string) {
        // Null input and unparsable text both yield null; the parse error is only printed.
        if (string != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                return StrafeProfile.createWithData(context, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * deserializing data as json object
     * @param jsonObject with data for the user profile
     * @return profile instance if the json object was not null
     */
    public static StrafeProfile createWithData(Context context, JSONObject jsonObject) {
        if (jsonObject != null) {
            StrafeProfile profile = new StrafeProfile();
            // user is null when the object lacks "user" or that object lacks a name.
            profile.user = SimpleUser.createWithData(jsonObject.optJSONObject("user"));
            profile.chart = UserProfileChart.createWithData(jsonObject.optJSONArray("chart"));
            profile.history = UserProfileHistory.createWithData(jsonObject.optJSONArray("history"));
            profile.score = ProfileScore.createWithData(jsonObject.optJSONObject("stats"));
            // Scores are read from "stats" first, then "score"; toJSON writes "stats", so its
            // output takes the first path.
            if (profile.score == null) {
                profile.score = ProfileScore.createWithData(jsonObject.optJSONObject("score"));
            }
            // Reads false when "has_voted" is absent or not a boolean.
            profile.hasVoted = jsonObject.optBoolean("has_voted", false);
            return profile;
        }
        return null;
    }

    /**
     * @return serialized data with all necessary fields
     * @throws JSONException
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // A null part is put as null, which org.json treats as removing the key, so it is left out
        // of the output.
        json.put("user", user != null ? user.toJSON() : null);
        json.put("chart", chart != null ? chart.toJSON() : null);
        json.put("history", history != null ? history.toJSON() : null);
        json.put("stats", score != null ? score.toJSON() : null);
        json.put("has_voted", hasVoted);
        return json;
    }
}
