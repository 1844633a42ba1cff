/*
 * Holds an image media item's url, parsed from the nested data object that FeedItemMedia passes
 * in, and written back in the same nested shape with type "image".
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemMediaImage extends FeedItemMedia {

    public String url;

    public FeedItemMediaImage () {
        super();
    }

    /**
     * Receives the inner "data" object, not the media object itself.
     */
    public static FeedItemMediaImage createWithData (JSONObject json) {
        FeedItemMediaImage mediaImage = null;
        if (json != null) {
            mediaImage = new FeedItemMediaImage();
            mediaImage.url = json.optString("url", null);
            // An image without a url is dropped by returning null.
            if (mediaImage.url == null) {
                mediaImage = null;
            }
        }
        return mediaImage;
    }

    @Override
    public JSONObject toJSON () {
        JSONObject output = null;
        try {
            JSONObject informationObject = new JSONObject();
            informationObject.put("url", url);

            // Written as FeedItemMedia.createWithData reads it: the "type" key and the url under
            // a nested "data" object.
            output = new JSONObject();
            output.put("data", informationObject);
            output.put("type", FeedItemMedia.TYPE_IMAGE);
        } catch (JSONException e) {
            Log.e(e);
            output = null;
        }
        return output;
    }
}
