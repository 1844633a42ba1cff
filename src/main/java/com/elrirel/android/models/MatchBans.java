/*
 * Holds the home and away ban lists for a match and converts them into a JSON object with one
 * string array per side. On any exception it logs and returns null.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchBans {
    public List<String> home;
    public List<String> away;

    public MatchBans() { }

    public JSONObject toJSON() {
        JSONObject json;

        try {
            json = new JSONObject();

            // A null list leaves its key out, while an empty list is written as an empty array.
            if (this.home != null) {
                JSONArray homeArrayBan = new JSONArray();

                for (String ban : this.home) {
                    homeArrayBan.put(ban);
                }

                json.put("home", homeArrayBan);
            }

            if (this.away != null) {
                JSONArray awayArrayBan = new JSONArray();

                for (String ban : this.away) {
                    awayArrayBan.put(ban);
                }

                json.put("away", awayArrayBan);
            }
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }
}
