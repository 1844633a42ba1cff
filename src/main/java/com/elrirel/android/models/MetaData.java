/*
 * Per-player statistics for a round: identifier, kills, assists, deaths, nickname, country, player
 * and pick. toJSON writes only the fields that are set.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class MetaData {
    /**
     * Boxed types let a stat be null, and toJSON skips null fields, so an unset stat is left out
     * rather than written as 0.
     */
    public Integer playerIdentifier;

    public Integer kill;
    public Integer assist;
    public Integer death;
    public String nick;
    public String country;

    public String player;
    public String pick;

    public MetaData() {

    }

    /**
     * Keys are snake_case where they differ, as with player_identifier; returns null after logging
     * if a put throws.
     */
    public JSONObject toJSON() {
        JSONObject json;

        try {
            json = new JSONObject();

            if (this.playerIdentifier != null) {
                json.put("player_identifier", this.playerIdentifier);
            }

            if (this.kill != null) {
                json.put("kill", this.kill);
            }

            if (this.assist != null) {
                json.put("assist", this.assist);
            }

            if (this.death != null) {
                json.put("death", this.death);
            }

            if (this.nick != null) {
                json.put("nick", this.nick);
            }

            if (this.country != null) {
                json.put("country", this.country);
            }

            if (this.player != null) {
                json.put("player", this.player);
            }

            if (this.pick != null) {
                json.put("pick", this.pick);
            }

        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }


}
