/*
 * Groups an entity's header with two lists of info modules, all parsed from JSON by the header and
 * module factories. getUrl exposes the header image, or null when no header was parsed.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class EntityInfo {

    //region Variables
    public EntityInfoHeader header;
    public ArrayList<EntityInfoModule> stats;
    public ArrayList<EntityInfoModule> info;
    //endregion

    //region Public methods
    public static EntityInfo createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfo info = new EntityInfo();
        info.header = EntityInfoHeader.createWithData(object.optJSONObject("header"));
        // Both lists come from EntityInfoModule.createListWithData, so that method decides how
        // empty or missing arrays are handled.
        info.info = EntityInfoModule.createListWithData(object.optJSONArray("info"));
        info.stats = EntityInfoModule.createListWithData(object.optJSONArray("stats"));

        return info;
    }

    public String getUrl() {
        if (header != null) {
            return header.image;
        }
        return null;
    }
    //endregion
}
