/*
 * Builds a competitor module from JSON. Its members list holds each "members" entry that parses
 * into an EntityInfoPlayerMembership with a non-null player.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoCompetitorModule extends EntityInfoModule {

    //region Variables
    public ArrayList<EntityInfoPlayerMembership> members;
    //endregion

    //region Public methods
    public static EntityInfoCompetitorModule createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfoCompetitorModule module = new EntityInfoCompetitorModule();

        // members stays null when the key is absent.
        if (object.optJSONArray("members") != null) {
            JSONArray array = object.optJSONArray("members");
            module.members = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                EntityInfoPlayerMembership comp = EntityInfoPlayerMembership.createWithData(array.optJSONObject(i));

                // Entries without a player are dropped along with unparsable ones, so every stored
                // member has player set.
                if (comp != null && comp.player != null) {
                    module.members.add(comp);
                }
            }
        }

        return module;
    }
    //endregion
}
