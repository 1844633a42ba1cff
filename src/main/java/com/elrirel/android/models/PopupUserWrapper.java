/*
 * Parses a user together with that user's badge collection from one JSON object. The wrapper is
 * discarded when the user does not parse; the badge list is kept as whatever
 * BadgeWrapper.createListWithData returns.
 */
package com.elrirel.android.models;

import com.elrirel.android.user.SimpleUser;

import java.util.ArrayList;

import org.json.JSONObject;

public class PopupUserWrapper {
    public SimpleUser user;

    public ArrayList<BadgeWrapper> badgeCollection;

    public static PopupUserWrapper createWithData(JSONObject data) {
        PopupUserWrapper user = null;
        if (data != null) {
            user = new PopupUserWrapper();
            user.user = SimpleUser.createWithData(data.optJSONObject("user"));
            // Parsed before the user check, so it runs even when the wrapper is then dropped.
            user.badgeCollection = BadgeWrapper.createListWithData(data.optJSONArray("badge_collection"));

            if (user.user != null) {
                return user;
            }
        }

        return null;
    }

}
