/*
 * Parses a stats info module into a list of attributes by passing each element of "attributes" to
 * Attribute.createWithData and keeping only the non-null results.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoTeamStatsModule extends EntityInfoModule {
    public ArrayList<Attribute> attributes;

    /**
     * Returns null only for null data; attributes stays null when the array is absent and may be
     * empty when no element parses.
     */
    public static EntityInfoTeamStatsModule createWithData(JSONObject data) {
        EntityInfoTeamStatsModule eim = null;
        if (data != null) {
            eim = new EntityInfoTeamStatsModule();
            if (data.optJSONArray("attributes") != null) {
                JSONArray teams = data.optJSONArray("attributes");
                eim.attributes = new ArrayList<Attribute>();

                for(int i = 0; i < teams.length(); i++) {
                    Attribute etm = Attribute.createWithData(teams.optJSONObject(i));
                    if (etm != null) {
                        eim.attributes.add(etm);
                    }
                }
            }
        }
        return eim;
    }
}
