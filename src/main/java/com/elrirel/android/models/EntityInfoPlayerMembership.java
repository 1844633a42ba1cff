/*
 * Parses one player membership entry: the nested "player" object plus an optional "left_on" value,
 * which stays null when absent. The entry is dropped by returning null when the player does not
 * parse.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class EntityInfoPlayerMembership {
    public Competitor player;
    public String leftOn;

    public static EntityInfoPlayerMembership createWithData(JSONObject data) {
        if (data != null) {
            EntityInfoPlayerMembership eipm = new EntityInfoPlayerMembership();
            eipm.player = Competitor.createWithData(data.optJSONObject("player"));
            eipm.leftOn = data.optString("left_on", null);

            if (eipm.player != null) {
                return eipm;
            }
        }

        return null;
    }
}
