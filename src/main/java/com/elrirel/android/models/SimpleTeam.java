/*
 * Reads a team's id, name and logo from JSON; null JSON gives null, and missing fields become 0 or
 * empty strings with no further checks.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class SimpleTeam {
    public long id;
    public String name;
    public String logo;

    public static SimpleTeam createWithData(JSONObject json) {
        if (json != null) {
            SimpleTeam team = new SimpleTeam();
            team.id = json.optInt("id");
            team.name = json.optString("name");
            team.logo = json.optString("logo");
            return team;
        }
        return null;
    }
}
