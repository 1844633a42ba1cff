/*
 * Holds one context tag of a feed item (type, numeric id, text). It can be built from an org.json
 * object and turned back into one, as well as filled by Gson.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import app.util.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class FeedItemContext implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public long id;

    @SerializedName("text")
    public String text;


    /**
     * A null input gives null. A missing id becomes 0 through optLong, and a missing type or text
     * becomes null because of the explicit null fallback.
     */
    public static FeedItemContext createWithData(JSONObject data) {

        if (data != null) {
            FeedItemContext feedItemContext = new FeedItemContext();
            feedItemContext.id = data.optLong("id");
            feedItemContext.type = data.optString("type", null);
            feedItemContext.text = data.optString("text", null);

            return feedItemContext;
        }

        return null;
    }

    /**
     * org.json drops a key whose put value is null, so a null type or text is left out of the
     * result. On JSONException this logs the error and returns null.
     */
    public JSONObject toJSON() {
        try {
            JSONObject data = new JSONObject();

            data.put("type", type);
            data.put("id", id);
            data.put("text", text);

            return data;
        } catch (JSONException e) {
            Logger.logException(e);
            return null;
        }
    }
}
