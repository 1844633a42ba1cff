/*
 * Holds a vote's side and points, formats the points for display and writes both to JSON.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteResult {

    public String side;
    public int points;

    private VoteResult() {
    }

    public VoteResult(int points, String side) {
        this.points = points;
        this.side = side;
    }

    public String getPointsString() {
        // With 15 points this yields "15 pts".
        return "" + String.valueOf(points + " pts");
    }

    public JSONObject toJSON() {
        JSONObject j = null;
        try {
            j = new JSONObject();
            j.put("points", points);
            // The side is written under the vote key, not side.
            j.put("vote", side);
        } catch (JSONException e) {
            Log.e(e);
            j = null;
        }

        return j;
    }
}
