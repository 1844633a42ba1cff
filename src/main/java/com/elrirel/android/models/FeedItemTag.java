/*
 * A feed tag with its kind, a value, and optionally the tagged team or player. toJSON writes only
 * the non-null fields and nests team and player through their own toJSON. It logs and returns null
 * if any step throws.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class FeedItemTag {
    /**
     * Candidate values for type; nothing in this class checks type against them.
     */
    public static final String TYPE_GAME = "game";
    public static final String TYPE_PLAYER = "player";
    public static final String TYPE_TEAM = "team";

    public String type;
    public String value;
    public Team team;
    public Player player;

    public FeedItemTag() {
    }

    public JSONObject toJSON() {
        JSONObject json = null;

        try {
            json = new JSONObject();

            if (type != null) {
                json.put("type", type);
            }

            if (value != null) {
                json.put("value", value);
            }

            if (team != null) {
                json.put("team", team.toJSON());
            }

            if (player != null) {
                json.put("player", player.toJSON());
            }
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }
}
