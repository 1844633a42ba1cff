/*
 * Records which side was voted for on the item with a given id, built either from JSON or from
 * explicit values, and turned back into JSON.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class Vote {
    public long id;
    public String side;

    public static Vote createWithData(JSONObject data) {
        Vote vote = null;
        if (data != null) {
            vote = new Vote();
            vote.id = data.optLong("id");
            // The null fallback keeps a missing side as null, unlike the empty string optString
            // gives by default.
            vote.side = data.optString("side", null);
        }
        return vote;
    }

    public static Vote createWithIdAndSide(long id, String side) {
        Vote vote = null;
        // Returns null unless the id is positive and a side is given.
        if (id > 0 && side != null) {
            vote = new Vote();
            vote.id = id;
            vote.side = side;
        }
        return vote;
    }

    /**
     * Private, so instances come only from the two factory methods.
     */
    private Vote() {

    }

    public JSONObject toJSON() {
        try {
            JSONObject object = new JSONObject();
            object.put("id", this.id);
            object.put("side", this.side);
            return object;
        } catch (Exception e) {
        }
        return null;
    }
}
