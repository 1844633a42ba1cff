/*
 * Holds a user's basic fields and converts between them and JSON. createWithData reads every field
 * from a JSON object but returns a user only when a name is present. toJSON writes name, picture,
 * email and country, and adds the badge key only when a badge is set; the id is not written.
 * createEmpty builds placeholder users, and diff reports whether email, name or picture differ.
 */
package com.elrirel.android.user;

import com.elrirel.android.enums.Badge;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Wrapper for only the SimpleUser data
 */
public class SimpleUser implements Serializable {

    public long id;

    public String name;

    @Nullable
    public String picture;

    public String email;

    @Nullable
    public String country;

    @Nullable
    public Badge badge;

    /**
     * deserializing
     * @param jsonObject with data for the user
     * @return user instance if the json object was not null and contained a name
     */
    public static SimpleUser createWithData(JSONObject jsonObject) {
        if (jsonObject != null) {
            SimpleUser user = new SimpleUser();
            // A missing id reads as 0.
            user.id = jsonObject.optLong("id");
            // The null fallback leaves name null when the key is absent, which makes the method
            // return null below.
            user.name = jsonObject.optString("name", null);
            user.picture = jsonObject.optString("picture", null);
            user.email = jsonObject.optString("email", null);
            user.country = jsonObject.optString("country", null);
            user.badge = Badge.getFromText(jsonObject.optString("badge", null));
            if (user.name != null) {
                return user;
            }
        }
        return null;
    }

    /**
     * @return serialized data with all necessary fields
     * @throws JSONException
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("picture", picture);
        json.put("email", email);
        json.put("country", country);
        // The badge key is added only when a badge is set.
        if (badge != null) {
            json.put("badge", badge.key);
        }
        return json;
    }

    public static SimpleUser createEmpty(int number) {
        SimpleUser user = new SimpleUser();
        user.email = "robin@mail.example";
        if (number == 1) {
            user.name = "Robin";
        } else {
            // For example, number 3 gives "Test3".
            user.name = "Test" + number;
        }
        user.picture = "http://images.clipartpanda.com/crosshair-clipart-crosshair-hi.png";
        return user;
    }

    /**
     * Returns true when the argument is null, when any of this user's email, name or picture is
     * null, or when any of the three differ. It ignores id, country and badge, so two users that
     * differ only by country give false.
     */
    public boolean diff(SimpleUser simpleUser) {
        return (simpleUser == null ||
                email == null ||
                name == null ||
                picture == null ||
                !email.equals(simpleUser.email) ||
                !name.equals(simpleUser.name) ||
                !picture.equals(simpleUser.picture)
        );
    }

    public String getBadge() {
        // Returns the badge key, or "no badge" when the badge is null.
        return badge != null ? badge.key : "no badge";
    }
}
