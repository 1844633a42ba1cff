/*
 * Parses a linked account, an id plus one Type constant, from JSON and builds its profile address.
 * createWithData returns null unless both an id and a recognised type are present, so getUrl finds
 * type set on any account it built.
 */
package com.elrirel.android.models;

import com.elrirel.android.R;

import org.json.JSONObject;

public class EntityInfoAccount {

    //region Variables
    public Type type;
    public String id;
    //endregion

    //region Types
    public enum Type {
        Twitch("twitch", "Twitch", R.drawable.ic_twitch_purple),
        Twitter("twitter", "Twitter", R.drawable.ic_twitter_blue);

        public String key;
        public String real;
        public int res;

        /**
         * The display name is stored in real; key is the JSON text and res a drawable resource.
         */
        Type(String key, String name, int res) {
            this.key = key;
            this.real = name;
            this.res = res;
        }

        public static Type getFromText(String text) {
            if (text != null) {
                for (Type type : Type.values()) {
                    // Matching is exact and case-sensitive: "Twitch" does not match the key
                    // "twitch".
                    if (text.equals(type.key)) {
                        return type;
                    }
                }
            }
            return null;
        }
    }
    //endregion

    //region Public methods
    public static EntityInfoAccount createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfoAccount account = new EntityInfoAccount();
        account.id = object.optString("id", null);

        String type = object.optString("type", null);
        account.type = Type.getFromText(type);

        if (account.type == null || account.id == null) {
            return null;
        }

        return account;
    }

    public String getUrl() {
        String value = null;

        // Both enum constants are handled, so value is set for any account built by
        // createWithData.
        switch (type) {
            case Twitch:
                value = "http://twitch.tv/" + id;
                break;
            case Twitter:
                value = "http://twitter.com/" + id;
                break;
        }

        return value;
    }
    //endregion
}
