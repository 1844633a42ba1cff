/*
 * Parses one stats-bar entry from JSON, holding a title key, value, image and rank Change, and
 * maps its Change to an arrow drawable. Apart from a null input, createWithData returns null only
 * when BarItemTitleKey.getFromText yields no key. An unknown change text just leaves change null.
 */
package com.elrirel.android.models;

import com.elrirel.android.R;
import com.elrirel.android.enums.BarItemTitleKey;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class EntityInfoBarItem {

    //region Variables
    public BarItemTitleKey key;
    public String value;
    public String image;
    public Change change;
    //endregion

    //region Types
    public enum Change {
        /**
         * The constructor text is the JSON value, so "no-change" maps to NoChange.
         */
        New("new"),
        Up("up"),
        Down("down"),
        NoChange("no-change");

        String key;

        Change(String key) {
            this.key = key;
        }

        /**
         * A linear scan over the constants; null text returns null without looping.
         */
        public static Change getFromText(String text) {
            if (text != null) {
                for (Change type : Change.values()) {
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
    public static EntityInfoBarItem createWithData(JSONObject object) {
        if (object == null) return null;

        Log.logJsonObject("EntityInfoBarItem", object);

        EntityInfoBarItem stat = new EntityInfoBarItem();
        stat.key = BarItemTitleKey.getFromText(object.optString("key", null));
        stat.value = object.optString("value", null);
        stat.change = Change.getFromText(object.optString("change", null));
        stat.image = object.optString("image", null);

        if (stat.key == null) {
            return null;
        }

        return stat;
    }

    /**
     * Returns 0, never a valid resource id, when no Change was parsed, for example from a missing
     * or unknown "change" text.
     */
    public int getArrow() {
        int res = 0;

        if (change != null) {
            switch (change) {
                case Up:
                    res = R.drawable.ic_rank_up;
                    break;
                case Down:
                    res = R.drawable.ic_rank_down;
                    break;
                case New:
                    res = R.drawable.ic_rank_new;
                    break;
                case NoChange:
                    res = R.drawable.ic_rank_no_change;
                    break;
            }
        }

        return res;
    }
    //endregion
}
