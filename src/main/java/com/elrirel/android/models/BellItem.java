/*
 * Reads muted and subscribed flags from a JSON object, or from its nested "data" object when one
 * is present, and keeps that object so toJSON returns it as is.
 */
package com.elrirel.android.models;

import app.util.Logger;

import org.json.JSONObject;

public class BellItem extends Logger {

    public JSONObject json;

    public boolean muted;
    public boolean subscribed;


    /**
     * Returns null only for null input. A missing flag reads as false through optBoolean.
     */
    public static BellItem createWithData(JSONObject json) {
        if (json != null) {
            JSONObject data = json;
            if (json.optJSONObject("data") != null) {
                data = json.optJSONObject("data");
            }
            BellItem bellItem = new BellItem();
            bellItem.json = data;
            bellItem.muted = data.optBoolean("muted");
            bellItem.subscribed = data.optBoolean("subscribed");

            return bellItem;
        }
        return null;
    }

    public JSONObject toJSON() {
        return json;
    }

}
