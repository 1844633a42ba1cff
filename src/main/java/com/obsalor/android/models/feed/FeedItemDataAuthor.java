/*
 * Holds a news author's name and image URL, with the image stored under the JSON key "image" both
 * when reading and when writing.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemDataAuthor {

    public String name;
    public String imgUrl;

    public static FeedItemDataAuthor createWithData(JSONObject json) {
        FeedItemDataAuthor author = null;
        if (json != null) {
            author = new FeedItemDataAuthor();
            author.name = json.optString("name", null);
            author.imgUrl = json.optString("image", null);
            // An author without a name is discarded, so parsing never yields a nameless author.
            if (author.name == null) {
                author = null;
            }
        }
        return author;
    }

    public JSONObject toJSON () {
        JSONObject output = null;
        try {
            output = new JSONObject();
            output.put("name", name);
            output.put("image", imgUrl);
        } catch (JSONException e) {
            Log.e(e);
            output = null;
        }
        return output;
    }
}
