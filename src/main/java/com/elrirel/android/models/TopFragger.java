package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

/**
 * An object to contain overall player stats for the match. Contains two inner objects: player
 * and stats. See TopFraggerPlayer and TopFraggerStats for more info.
 */
public class TopFragger {

    public TopFraggerPlayer player;
    public TopFraggerStats stats;

    /**
     * A missing "player" throws before "stats" is read, so both stay null. A null argument is also
     * caught and logged.
     */
    public TopFragger(JSONObject j) {
        try {
            player = new TopFraggerPlayer(j.getJSONObject("player"));
            stats = new TopFraggerStats(j.getJSONObject("stats"));
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Null parts are left out. Returns null if building fails.
     */
    public JSONObject toJSON() {
        JSONObject j = null;
        try {
            j = new JSONObject();
            if (player != null) {
                j.put("player", player.toJSON());
            }
            if (stats != null) {
                j.put("stats", stats.toJSON());
            }
        } catch (Exception e) {
            j = null;
        }

        return j;
    }
}
