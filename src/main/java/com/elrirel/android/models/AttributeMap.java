/*
 * Copies four optional string fields from a JSON row into an AttributeMap. Absent fields stay null
 * because of the null fallbacks. Only a null input yields null.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class AttributeMap {

    //region Variables
    public String value1;
    public String value2;
    public String description;
    public String image;
    //endregion

    //region Public methods
    public static AttributeMap createWithData(JSONObject object) {
        if (object == null) return null;

        AttributeMap map = new AttributeMap();
        map.value1 = object.optString("value1", null);
        map.value2 = object.optString("value2", null);
        map.description = object.optString("description", null);
        map.image = object.optString("image", null);

        return map;
    }
    //endregion
}
