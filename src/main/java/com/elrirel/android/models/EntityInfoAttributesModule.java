/*
 * Builds an attributes module from JSON by parsing each "attributes" entry with
 * Attribute.createWithData and keeping only non-null results.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoAttributesModule extends EntityInfoModule {

    //region Variables
    public ArrayList<Attribute> attrs;
    //endregion

    //region Public methods
    public static EntityInfoAttributesModule createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfoAttributesModule module = new EntityInfoAttributesModule();

        // attrs stays null when the key is absent, so callers see null rather than an empty list;
        // an empty array gives an empty list.
        if (object.optJSONArray("attributes") != null) {
            JSONArray array = object.optJSONArray("attributes");
            module.attrs = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                Attribute etm = Attribute.createWithData(array.optJSONObject(i));

                if (etm != null) {
                    module.attrs.add(etm);
                }
            }
        }

        return module;
    }
    //endregion
}
