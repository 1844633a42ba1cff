/*
 * Sends one info-module JSON object to the subclass parser picked by its "key" field, then sets
 * the key and a title on the result. For "teams" and "members" the raw title is first rewritten to
 * a key-specific name before the EntityInfoModuleTitleKey lookup. A module survives only if its
 * key matches a case and its title maps to an enum value. createListWithData applies this to every
 * element of an array and drops the elements that come back null.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoModule {
    public EntityInfoModuleTitleKey title;
    public String key;

    public static EntityInfoModule createWithData(JSONObject data) {
        if (data != null) {
            Log.logJsonObject("EntityInfo", data);
            EntityInfoModule eim = null;
            // optString gives a non-null string, so the switch and the title comparisons below
            // cannot throw on a missing field; an absent or unknown key matches no case and leaves
            // eim null.
            String key = data.optString("key");
            String title = data.optString("title");

            switch (key) {
                case "matches":
                    eim = EntityInfoMatchesModule.createWithData(data);
                    break;
                case "attributes":
                // Both keys are handled by the attributes parser.
                case "simple_stats_module":
                    eim = EntityInfoAttributesModule.createWithData(data);
                    break;
                case "simple_stats":
                    eim = EntityInfoTeamStatsModule.createWithData(data);
                    break;
                case "table":
                    eim = EntityInfoMapTableModule.createWithData(data);
                    break;
                case "teams":
                    eim = EntityInfoTeamsModule.createWithData(data);
                    // Any title other than "current", including a missing one, becomes
                    // "recent_teams".
                    if (title.equals("current")) {
                        title = "current_team";
                    } else {
                        title = "recent_teams";
                    }
                    break;
                case "members":
                    eim = EntityInfoCompetitorModule.createWithData(data);
                    // Same rewrite as for teams, mapping to the member-specific title names.
                    if (title.equals("current")) {
                        title = "current_members";
                    } else {
                        title = "recent_members";
                    }
                    break;
                case "social":
                    eim = EntityInfoSocialModule.createWithData(data);
                    break;
            }

            if (eim != null) {
                eim.key = key;
                // A title the enum lookup does not recognise leaves title null, and the check
                // below then discards the whole module.
                eim.title = EntityInfoModuleTitleKey.getFromText(title);
            }

            if (eim != null && eim.title != null && eim.key != null) {
                return eim;
            }
        }

        return null;
    }

    /**
     * Returns null for a null array, but an empty list when no element parses.
     */
    public static ArrayList<EntityInfoModule> createListWithData(JSONArray entities) {
        if (entities != null) {
            ArrayList<EntityInfoModule> infos = new ArrayList<EntityInfoModule>();
            for (int i = 0; i < entities.length(); i++) {
                EntityInfoModule info = EntityInfoModule.createWithData(entities.optJSONObject(i));
                if (info != null) {
                    infos.add(info);
                }
            }
            return infos;
        }

        return null;
    }
}
