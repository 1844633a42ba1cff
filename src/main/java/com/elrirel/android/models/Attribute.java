/*
 * Parses one JSON attribute into a typed AttributeKey with primary and secondary strings; a key
 * text that AttributeKey.getFromText does not resolve makes the result null.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.AttributeKey;

import org.json.JSONObject;

public class Attribute {

    //region Variables
    public AttributeKey key;
    public String primary;
    public String secondary;
    //endregion

    //region Public methods
    public static Attribute createWithData(JSONObject object) {
        if (object == null) return null;

        Attribute attribute = new Attribute();
        String key = object.optString("key", null);
        attribute.key = AttributeKey.getFromText(key);
        // The null fallback keeps absent fields null rather than empty strings.
        attribute.primary = object.optString("primary", null);
        attribute.secondary = object.optString("secondary", null);

        if (attribute.key == null) {
            return null;
        }

        return attribute;
    }
    //endregion
}
