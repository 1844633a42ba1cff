/*
 * Turns a feed entry's media object into a subclass chosen by its "type" key. Every video-like
 * type, plain "video" included, goes to FeedItemMediaVideo, which switches on the same key again
 * to pick a provider-specific class. "image" reads its url from a nested "data" object. A missing
 * type, an unknown type or null JSON gives null, and the base toJSON returns null.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

/**
 * Base class representing FeedItem media
 */
public class FeedItemMedia {

    /**
     * Values of the media "type" key; they overlap with some FeedItem entry types but are matched
     * separately.
     */
    public final static String TYPE_AZUBU = "azubu";
    public final static String TYPE_TWITCH = "twitch";
    public final static String TYPE_YOUTUBE = "youtube";
    public final static String TYPE_YOUTUBE_GAMING = "youtube-gaming";
    public final static String TYPE_VIDEO = "video";
    public final static String TYPE_IMAGE = "image";

    public static FeedItemMedia createWithData(JSONObject json) {
        FeedItemMedia data = null;
        if (json != null) {
            String type = json.optString("type", null);
            // e.g. {"type":"image","data":{"url":"u"}} builds an image with url "u", while
            // {"type":"twitch"} takes the video path.
            if (type != null) {
                switch (type) {
                    case FeedItemMedia.TYPE_VIDEO:
                        Log.x("Feed", "Creating media: " + type);
                        data = FeedItemMediaVideo.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_TWITCH:
                        Log.x("Feed", "Creating media: " + type);
                        data = FeedItemMediaVideo.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_AZUBU:
                        Log.x("Feed", "Creating media: " + type);
                        data = FeedItemMediaVideo.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_YOUTUBE:
                        Log.x("Feed", "Creating media: " + type);
                        data = FeedItemMediaVideo.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_YOUTUBE_GAMING:
                        Log.x("Feed", "Creating media: " + type);
                        data = FeedItemMediaVideo.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_IMAGE:
                        // The image factory returns null when "data" or its url is missing.
                        data = FeedItemMediaImage.createWithData(json.optJSONObject("data"));
                        break;
                }
            }
        }
        return data;
    }

    public JSONObject toJSON () {
        return null;
    }
}
