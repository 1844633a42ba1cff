/*
 * Parses one player of a match side, keeping id, name, picture, race and country from the keys of
 * the same names.
 */
package com.obsalor.android.models.feed;

import org.json.JSONObject;

public class FeedItemDataMatchPlayer {

    public long id;
    public String name;
    public String picture;
    public String race;
    public String country;

    public class Team {
    }

    public static FeedItemDataMatchPlayer createWithData (JSONObject json) {
        FeedItemDataMatchPlayer player = null;
        if (json != null) {
            player = new FeedItemDataMatchPlayer();
            // A missing id reads as 0; missing strings stay null.
            player.id = json.optLong("id");
            player.name = json.optString("name", null);
            player.picture = json.optString("picture", null);
            player.race = json.optString("race", null);
            player.country = json.optString("country", null);
            // A player without a name is dropped by returning null.
            if (player.name == null) {
                player = null;
            }
        }
        return player;
    }
}
