/*
 * Base type for a feed item's media, with a deserializer that reads the JSON "type" field and lets
 * Gson fill the matching subclass. Both YouTube type strings map to FeedItemMediaVideoYouTube,
 * twitch and azubu map to FeedItemMediaVideoOther, and image maps to FeedItemMediaImage.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrirel.android.api.Deserializer;

import java.io.Serializable;

@Keep
public class FeedItemMedia implements Serializable {

    public static Deserializer<FeedItemMedia> getDeserializer() {

        return new Deserializer<FeedItemMedia>() {
            @Override
            public FeedItemMedia get(JsonElement json) {
                // The element must be a JSON object with a string "type". If the key is missing,
                // get returns null and the getAsString call throws.
                String feedItemMediaType = json.getAsJsonObject().get("type").getAsString();
                JsonObject jsonObject = json.getAsJsonObject();

                FeedItemMedia feedItemMedia = null;

                // Each branch parses the same object again with a fresh Gson instance.
                switch (feedItemMediaType) {
                    case FeedItem.TYPE_YOUTUBE:
                    case FeedItem.TYPE_YOUTUBE_GAMING:
                        feedItemMedia = new Gson().fromJson(jsonObject, FeedItemMediaVideoYouTube.class);
                        break;
                    case FeedItem.TYPE_TWITCH:
                    case FeedItem.TYPE_AZUBU:
                        feedItemMedia = new Gson().fromJson(jsonObject, FeedItemMediaVideoOther.class);
                        break;
                    case FeedItem.TYPE_IMAGE:
                        feedItemMedia = new Gson().fromJson(jsonObject, FeedItemMediaImage.class);
                        break;
                    // Any other type, such as twitter, reddit or video, makes the deserializer
                    // return null rather than a base FeedItemMedia.
                    default:
                        //not supported
                        break;
                }

                return feedItemMedia;
            }
        };
    }
}
