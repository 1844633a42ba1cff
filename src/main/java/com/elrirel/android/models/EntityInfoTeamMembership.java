/*
 * Parses one team membership: the nested team, a primary flag and when the membership ended. An
 * entry whose team fails to parse is dropped by returning null.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class EntityInfoTeamMembership {
    public Competitor team;
    public boolean primary;
    public String leftOn;

    public static EntityInfoTeamMembership createWithData(JSONObject data) {
        if (data != null) {
            EntityInfoTeamMembership eitm = new EntityInfoTeamMembership();
            eitm.team = Competitor.createWithData(data.optJSONObject("team"));
            // optBoolean yields false when the key is absent; leftOn uses optString without a null
            // default, so it is never null here.
            eitm.primary = data.optBoolean("primary");
            eitm.leftOn = data.optString("left_on");

            if (eitm.team != null) {
                return eitm;
            }
        }

        return null;
    }
}
