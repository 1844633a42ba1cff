/*
 * Reads a player's identity fields from JSON and writes them back out. The constructor turns
 * absent or blank strings into null and strips the team prefix from the name. toJSON emits only
 * the non-null strings, so a round trip drops blank fields instead of writing empty ones. Any
 * exception while reading is logged, and the fields not yet read keep their defaults.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

/**
 * An object to contain overall player stats for the match, inside of the TopFragger object, along
 * with TopFraggerStats. Contains all player data fields.
 */
public class TopFraggerPlayer {
    public long id;
    public String name;
    public String romanizedName;
    public String shortName;
    public String fullName;
    public String country;
    public String picture;

    public Object disbanded;
    public Object created;

    public TopFraggerPlayer(JSONObject j) {
        try {
            // getInt throws when id is missing or not numeric; the catch then leaves id at 0 and
            // every string null.
            id = j.getInt("id");
            // has() keeps an absent key as null, while a present one is read by optString and
            // trimmed-checked below.
            name = j.has("name") ? j.optString("name") : null;
            romanizedName = j.has("romanized_full_name") ? j.optString("romanized_full_name") : null;
            shortName = j.has("short_name") ? j.optString("short_name") : null;
            fullName = j.has("full_name") ? j.optString("full_name") : null;
            picture = j.has("picture") ? j.optString("picture") : null;
            country = j.has("country") ? j.optString("country") : null;

            if (picture != null && picture.trim().length() == 0) {
                picture = null;
            }

            if (name != null && name.trim().length() == 0) {
                name = null;
            }

            if (romanizedName != null && romanizedName.trim().length() == 0) {
                romanizedName = null;
            }

            if (shortName != null && shortName.trim().length() == 0) {
                shortName = null;
            }

            if (fullName != null && fullName.trim().length() == 0) {
                fullName = null;
            }

            if (country != null && country.trim().length() == 0) {
                country = null;
            }

            // Once the name starts with the prefix, replace removes every occurrence of it, so
            // "Team.Alpha" becomes "Alpha".
            if (name != null && name.startsWith("Team.")) {
                name = name.replace("Team.", "");
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public JSONObject toJSON() {
        JSONObject j = null;
        try {
            j = new JSONObject();
            // id is always written, even when it stayed 0 after a failed read.
            j.put("id", id);
            if (name != null) {
                j.put("name", name);
            }
            if (romanizedName != null) {
                j.put("romanized_full_name", romanizedName);
            }
            if (shortName != null) {
                j.put("short_name", shortName);
            }
            if (picture != null) {
                j.put("picture", picture);
            }
            if (fullName != null) {
                j.put("full_name", fullName);
            }
            if (country != null) {
                j.put("country", country);
            }
        } catch (Exception e) {
            j = null;
        }

        return j;
    }
}
