/*
 * Holds a match encounter's name and home and away labels read from JSON, with toJSON writing
 * those three keys back.
 */
package com.obsalor.android.models.modules.match;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class Encounter {
    public String name;
    public String home;
    public String away;
    public String title;

    /**
     * A null j throws inside the try and is only logged, leaving every field null.
     */
    public Encounter(JSONObject j) {
        try {
            name = j.optString("name", null);
            home = j.optString("home", null);
            away = j.optString("away", null);
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public JSONObject toJSON() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("name", name);
            json.put("away", away);
            json.put("home", home);
        } catch (Exception e) {
            Log.e(e);
        }

        return json;
    }
}
