/*
 * Reads vote tallies from JSON and keeps the source object, which toJSON returns unchanged.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class VoteResults {
    public int correct;
    public int wrong;
    public int total;
    public int score;

    public JSONObject json;

    public VoteResults(JSONObject j) {
        try {
            json = j;

            // The fields are read in order, and the first missing key throws; that field and the
            // later ones stay 0, while json is already stored.
            correct = j.getInt("correct");
            wrong = j.getInt("wrong");
            total = j.getInt("total");
            score = j.getInt("score");
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public JSONObject toJSON() {
        return json;
    }
}
