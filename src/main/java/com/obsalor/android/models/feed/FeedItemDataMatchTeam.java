/*
 * Parses a match team's id, name and logo from the keys of the same names.
 */
package com.obsalor.android.models.feed;

import org.json.JSONObject;

public class FeedItemDataMatchTeam {

    public long id;
    public String name;
    public String logo;

    public class Team {
    }

    public static FeedItemDataMatchTeam createWithData (JSONObject json) {
        FeedItemDataMatchTeam team = null;
        if (json != null) {
            team = new FeedItemDataMatchTeam();
            // Unlike players, a team is kept even without a name; a missing id reads as 0.
            team.id = json.optLong("id");
            team.name = json.optString("name", null);
            team.logo = json.optString("logo", null);
        }
        return team;
    }
}
