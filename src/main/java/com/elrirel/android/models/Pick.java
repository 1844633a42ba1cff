package com.elrirel.android.models;

import org.json.JSONObject;

public class Pick {
    public String name;
    public String url;

    /**
     * Plain factory with no checks; either value may be null.
     */
    public static Pick create(String name, String url) {
        Pick pick = new Pick();
        pick.name = name;
        pick.url = url;
        return pick;
    }

    /**
     * Null input gives null. A missing key leaves its field null, because null is passed as the
     * fallback.
     */
    public static Pick createWithData(JSONObject json) {
        if (json == null) {
            return null;
        }
        Pick pick = new Pick();
        pick.name = json.optString("name", null);
        pick.url = json.optString("url", null);
        return pick;
    }
}
