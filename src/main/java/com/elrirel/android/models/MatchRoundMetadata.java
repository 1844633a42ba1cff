/*
 * Holds per-side lists of player round metadata and writes them as "home" and "away" arrays. Each
 * element goes through MetaData.toJSON. A null list omits its key, and any exception is logged and
 * yields null.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchRoundMetadata {
    public List<MetaData> home;
    public List<MetaData> away;

    public MatchRoundMetadata() { }

    public JSONObject toJSON() {
        JSONObject json;

        try {
            json = new JSONObject();

            if (this.home != null) {
                JSONArray homeArray = new JSONArray();

                // An element whose toJSON returns null still takes a slot in the array.
                for (MetaData md : this.home) {
                    homeArray.put(md.toJSON());
                }

                json.put("home", homeArray);
            }

            if (this.away != null) {
                JSONArray awayArray = new JSONArray();

                for (MetaData md : this.away) {
                    awayArray.put(md.toJSON());
                }

                json.put("away", awayArray);
            }
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }
}
