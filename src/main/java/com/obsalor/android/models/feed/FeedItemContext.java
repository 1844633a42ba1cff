/*
 * Holds one context tag of a feed entry: a type, display text and a numeric id, read from and
 * written back to the same three JSON keys.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemContext {

    public String type;
    public String text;
    public long id;

    public static FeedItemContext createWithData (JSONObject in) {
        FeedItemContext out = null;
        if (in != null) {
            out = new FeedItemContext();
            // A missing id reads as 0 and missing strings as null; a null input returns null.
            out.id = in.optLong("id");
            out.type = in.optString("type", null);
            out.text = in.optString("text", null);
        }

        return out;
    }

    public JSONObject toJSON () {
        JSONObject output = null;
        try {
            output = new JSONObject();
            output.put("type", type);
            output.put("id", id);
            output.put("text", text);
        } catch (JSONException e) {
            Log.e(e);
            output = null;
        }
        return output;
    }
}
