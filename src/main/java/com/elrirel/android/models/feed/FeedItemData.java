package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrirel.android.api.Deserializer;

import java.io.Serializable;

/**
 * Base class for all specific feed item data implementations.
 * Contains a Deserializer for the generic JSON data format.
 */
@Keep
public class FeedItemData implements Serializable {

    /**
     * Picks the data subclass from the JSON "type". The element must be an object with a "type"
     * member, or getAsString fails.
     */
    public static Deserializer<FeedItemData> getDeserializer() {
        return new Deserializer<FeedItemData>() {
            @Override
            public FeedItemData get(JsonElement json) {
                JsonObject jsonObject = json.getAsJsonObject();
                FeedItemData feedItemData;

                String feedItemType = json.getAsJsonObject().get("type").getAsString();

                switch (feedItemType) {
                    // A tournament's data names its kind in its own "type": "t" or "st".
                    case "t":
                    case "st":
                    case FeedItem.TYPE_TOURNAMENT :
                        // We will check if the tournament is a subTournament or not.

                        String feedItemDataType = json.getAsJsonObject().get("type").getAsString();
                        if (feedItemDataType != null && feedItemDataType.equals("t")) {
                            return new Gson().fromJson(jsonObject, FeedItemDataTournament.class);
                        } else if (feedItemDataType != null && feedItemDataType.equals("st")) {
                            return new Gson().fromJson(jsonObject, FeedItemDataSubTournament.class);
                        }
                        break;

                    default:
                        break;
                }

                // Every payload that did not return earlier is parsed as news, whatever its type.
                feedItemData = new Gson().fromJson(jsonObject, FeedItemDataNews.class);
                FeedItemDataNews newsItem = (FeedItemDataNews) feedItemData;
                // if backend returns type 'other' and no title / author, it's an invalid / empty news item - we don't want to show that
                if ("other".equals(newsItem.type)) {
                    if (newsItem.title == null || newsItem.author == null) {
                        feedItemData = null; // empty news item
                    }
                }

                // May be null, so callers must check before use.
                return feedItemData;
            }
        };
    }
}
