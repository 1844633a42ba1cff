package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

/**
 * An object to contain overall player stats for the match, inside of the TopFragger object, along
 * with TopFraggerPlayer. Contains all player stat fields.
 */
public class TopFraggerStats {
    public int assists;
    public int deaths;
    public double kdr;
    public int kills;

    public TopFraggerStats(JSONObject j) {
        try {
            // Fields are read in order. The first missing key stops parsing, and the fields after
            // it stay 0.
            assists = j.getInt("assists");
            deaths = j.getInt("deaths");
            kdr = j.getDouble("kdr");
            kills = j.getInt("kills");
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public JSONObject toJSON() {
        JSONObject j = null;
        try {
            j = new JSONObject();

            j.put("assists", assists);
            j.put("deaths", deaths);
            j.put("kdr", kdr);
            j.put("kills", kills);
        } catch (Exception e) {
            j = null;
        }

        return j;
    }
}
