/*
 * A game type that can be built from JSON and written back out under the same keys. createWithData
 * fills identifier, name, description, type and url; toJSON emits those fields, skipping any that
 * are null. Because parsing fills every field with a default, a round-tripped instance always
 * writes all five keys.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GameType {
    public Integer identifier;
    public String type;
    public String name;
    public String description;
    public String url;

    public GameType() { }

    /**
     * Returns null after logging if any put throws; the key order of the output has no meaning.
     */
    public JSONObject toJSON() {
        JSONObject json;

        try {
            json = new JSONObject();

            // identifier is boxed, so an instance built by hand can leave it null and have it
            // omitted.
            if (identifier != null) {
                json.put("identifier", identifier);
            }

            if (type != null) {
                json.put("type", type);
            }

            if (url != null) {
                json.put("url", url);
            }

            if (name != null) {
                json.put("name", name);
            }
            if (description != null) {
                json.put("description", description);
            }
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }

    /**
     * Returns null only for null data; optInt gives 0 and optString a non-null string for absent
     * keys, so no field of a parsed GameType is null.
     */
    public static GameType createWithData(JSONObject data) {
        GameType item = null;
        if (data != null) {
            item = new GameType();
            item.identifier = data.optInt("identifier");
            item.name = data.optString("name");
            item.description = data.optString("description");
            item.type = data.optString("type");
            item.url = data.optString("url");
        }
        return item;
    }
}
