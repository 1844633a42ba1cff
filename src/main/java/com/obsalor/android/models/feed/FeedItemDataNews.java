/*
 * Holds the data of a news feed entry: title, body, source domain, type, link and an optional
 * author. toJSON writes the same keys that createWithData reads.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemDataNews extends FeedItemData {

    public String title;
    public String body;
    public String domain;
    /**
     * This is the news data's own "type" key, separate from the entry type held in FeedItem.
     */
    public String type;
    public String url;

    public FeedItemDataAuthor author;

    public FeedItemDataNews () {
        super();
    }

    public static FeedItemDataNews createWithData(JSONObject json) {
        FeedItemDataNews data = null;
        if (json != null) {
            data = new FeedItemDataNews();
            data.body = json.optString("body", null);
            data.domain = json.optString("domain", null);
            // title may be null here; FeedItem.createWithData drops news entries with a null,
            // empty or "null" title.
            data.title = json.optString("title", null);
            data.type = json.optString("type", null);
            data.url = json.optString("url", null);
            // author is null when the object is absent or has no name.
            data.author = FeedItemDataAuthor.createWithData(json.optJSONObject("author"));
        }
        return data;
    }

    @Override
    public JSONObject toJSON () {
        JSONObject output = null;
        try {
            output = new JSONObject();
            output.put("body", body);
            output.put("domain", domain);
            output.put("title", title);
            output.put("type", type);
            output.put("url", url);
            // The author key is written only when an author is present.
            if (author != null) {
                output.put("author", author.toJSON());
            }
        } catch (JSONException e) {
            Log.e(e);
            output = null;
        }
        return output;
    }
}
