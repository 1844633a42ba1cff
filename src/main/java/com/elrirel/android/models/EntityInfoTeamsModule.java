/*
 * Parses a teams info module into team memberships by passing each element of "teams" to
 * EntityInfoTeamMembership.createWithData. Elements whose team does not parse are skipped.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoTeamsModule extends EntityInfoModule {
    public ArrayList<EntityInfoTeamMembership> teams;

    /**
     * Returns null only for null data; teams stays null without the array and is empty when no
     * element survives.
     */
    public static EntityInfoTeamsModule createWithData(JSONObject data) {
        EntityInfoTeamsModule eim = null;
        if (data != null) {
            eim = new EntityInfoTeamsModule();
            if (data.optJSONArray("teams") != null) {
                JSONArray teams = data.optJSONArray("teams");
                eim.teams = new ArrayList<EntityInfoTeamMembership>();

                for(int i = 0; i < teams.length(); i++) {
                    EntityInfoTeamMembership etm = EntityInfoTeamMembership.createWithData(teams.optJSONObject(i));
                    if (etm != null) {
                        eim.teams.add(etm);
                    }
                }
            }
        }
        return eim;
    }
}
