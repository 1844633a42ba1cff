/*
 * Models a YouTube video feed item: a type plus an id and thumbnail nested under "data".
 * createWithData parses it, toJSON writes the same shape back, and getFullUrl builds the embed
 * address from id.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemMediaVideoYouTube extends FeedItemMediaVideo {
    public String type;
    public String id;
    public String thumbnailUrl;

    public static FeedItemMediaVideoYouTube createWithData(JSONObject data) {
        FeedItemMediaVideoYouTube feed = null;

        if (data != null) {
            feed = new FeedItemMediaVideoYouTube();
            feed.type = data.optString("type", null);

            JSONObject rootObj = data.optJSONObject("data");
            if (rootObj != null) {
                feed.id = rootObj.optString("id", null);
                feed.thumbnailUrl = rootObj.optString("thumbnail", null);
            }

            // Rejects input carrying neither id nor type: {"data":{"thumbnail":"t"}} gives null,
            // while {"type":"youtube"} with no "data" still returns an object whose id is null.
            if (feed.id == null && feed.type == null)
                return null;
        }

        return feed;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject dataObject = null;

        try {
            JSONObject informationObject = new JSONObject();
            informationObject.put("id", id);
            informationObject.put("thumbnail", thumbnailUrl);

            dataObject = new JSONObject();
            dataObject.put("data", informationObject);
            dataObject.put("type", type);
        } catch (JSONException e) {
            Log.e(e);
        }

        return dataObject;
    }

    /**
     * type is not consulted here, unlike in FeedItemMediaVideoOther; the URL depends only on id.
     */
    public String getFullUrl() {
        return "https://www.youtube.com/embed/" + this.id +
                "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
    }
}
