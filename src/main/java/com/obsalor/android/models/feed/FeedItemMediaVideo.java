/*
 * Picks the concrete video media class from the media "type": twitch and azubu go to
 * FeedItemMediaVideoOther, youtube and youtube-gaming to FeedItemMediaVideoYouTube.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class FeedItemMediaVideo extends FeedItemMedia {

    public FeedItemMediaVideo () {
        super();
    }

    public static FeedItemMediaVideo createWithData (JSONObject json) {
        FeedItemMediaVideo mediaVideo = null;
        if (json != null) {
            // This plain instance is the result for "video", a missing type or any type without a
            // case; a null input returns null.
            mediaVideo = new FeedItemMediaVideo();
            String type = json.optString("type", null);
            Log.x("Feed", "Checking if video inside: " + type);
            if (type != null) {
                switch (type) {
                    case FeedItemMedia.TYPE_TWITCH:
                        // The subclass factory's result replaces the default and may itself be
                        // null.
                        mediaVideo = FeedItemMediaVideoOther.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_AZUBU:
                        mediaVideo = FeedItemMediaVideoOther.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_YOUTUBE:
                        mediaVideo = FeedItemMediaVideoYouTube.createWithData(json);
                        break;
                    case FeedItemMedia.TYPE_YOUTUBE_GAMING:
                        mediaVideo = FeedItemMediaVideoYouTube.createWithData(json);
                        break;
                }
            }
        }
        return mediaVideo;
    }

    @Override
    public JSONObject toJSON () {
        // A plain FeedItemMediaVideo serializes to null; only subclasses can write JSON.
        return null;
    }
}
