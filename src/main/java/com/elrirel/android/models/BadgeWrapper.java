/*
 * Parses badge entries, each a count plus a Badge, from JSON. createListWithData builds a list
 * through createWithData and skips entries that are not objects or whose badge text is not
 * recognised.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.Badge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BadgeWrapper {

    //region Variables
    public int count;
    public Badge badge;
    //endregion

    //region Public methods
    public static BadgeWrapper createWithData(JSONObject object) {
        if (object == null) return null;

        BadgeWrapper wrapper = new BadgeWrapper();
        // optInt gives 0 when "count" is missing.
        wrapper.count = object.optInt("count");
        wrapper.badge = Badge.getFromText(object.optString("badge", null));

        if (wrapper.badge == null) {
            return null;
        }

        return wrapper;
    }

    public static ArrayList<BadgeWrapper> createListWithData(JSONArray array) {
        // A null array gives null, while an empty array gives an empty list.
        if (array == null) return null;

        ArrayList<BadgeWrapper> items = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            BadgeWrapper item = BadgeWrapper.createWithData(array.optJSONObject(i));

            if (item != null) {
                items.add(item);
            }
        }

        return items;
    }
    //endregion
}
