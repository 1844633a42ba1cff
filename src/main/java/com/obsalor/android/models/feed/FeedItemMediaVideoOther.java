/*
 * Models a video feed item described by a provider type and channel details nested under a "data"
 * object. createWithData reads that JSON, toJSON writes the same {"type", "data": {...}} shape
 * back with matching keys, and getFullUrl builds an embed address from type and channelName.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemMediaVideoOther extends FeedItemMediaVideo {

    public String          type;
    public String          channelName;
    public String          thumbnailUrl;
    public boolean         isLive;
    public boolean         isMature;
    public String          game;
    public int             viewers;

    /**
     * Returns null only when data is null; any other input yields an object, even if every field
     * is missing.
     */
    public static FeedItemMediaVideoOther createWithData(JSONObject data) {
        FeedItemMediaVideoOther feed = null;

        if (data != null) {
            feed = new FeedItemMediaVideoOther();
            feed.type = data.optString("type", null);

            JSONObject rootObj = data.optJSONObject("data");
            // Falling back to an empty object lets a missing "data" still parse: strings stay
            // null, both flags false, and viewers 0 because optInt defaults to 0.
            if (rootObj == null) rootObj = new JSONObject();
            feed.channelName = rootObj.optString("channel_name", null);
            feed.thumbnailUrl = rootObj.optString("thumbnail", null);
            feed.isLive = rootObj.optBoolean("is_live", false);
            feed.isMature = rootObj.optBoolean("is_mature", false);
            feed.game = rootObj.optString("game", null);
            feed.viewers = rootObj.optInt("viewers");

            Log.x("Feed", "Checking if video: twitch: " + feed.channelName);
        }

        return feed;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject dataObject = null;

        try {
            JSONObject informationObject = new JSONObject();
            informationObject.put("game", game);
            informationObject.put("viewers", viewers);
            informationObject.put("thumbnail", thumbnailUrl);
            informationObject.put("channel_name", channelName);
            informationObject.put("is_live", isLive);
            informationObject.put("is_mature", isMature);

            // dataObject is assigned only after every inner put succeeds, so a failure there is
            // logged and null is returned. Null string fields are left out, since JSONObject.put
            // removes a key when given null.
            dataObject = new JSONObject();
            dataObject.put("data", informationObject);
            dataObject.put("type", type);
        } catch (JSONException e) {
            Log.e(e);
        }

        return dataObject;
    }

    public String getFullUrl() {
        String url = null;

        // Only "azubu", "youtube" and "youtube-gaming" produce a URL; any other type falls through
        // and returns null.
        switch (type) {
            case "azubu":
                url = "http://embed.azubu.tv/" + channelName;
                break;
            case "youtube":
                url = "https://www.youtube.com/embed/" + channelName +
                        "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
                break;
            case "youtube-gaming":
                url = "https://gaming.youtube.com/embed/" + channelName +
                        "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
                break;
        }

        return url;
    }
}
