/*
 * Turns a feed entry's data object into a subclass chosen by the entry's type: news, match, or one
 * of two tournament kinds. Unknown types, a null type or null JSON give null. The base toJSON
 * returns null, so only subclasses serialize.
 */
package com.obsalor.android.models.feed;

import org.json.JSONObject;

/**
 * Base class representing FeedItem data
 */
public class FeedItemData {

    public static FeedItemData createWithData(JSONObject json, String type) {
        FeedItemData data = null;
        if (json != null && type != null) {
            switch (type) {
                case FeedItem.TYPE_NEWS:
                    data = FeedItemDataNews.createWithData(json);
                    break;
                case FeedItem.TYPE_MATCH:
                    data = FeedItemDataMatch.createWithData(json);
                    break;
                case FeedItem.TYPE_TOURNAMENT:
                    // The tournament kind comes from the data's own "type" key: "t" builds a
                    // tournament, "st" a sub-tournament, and anything else leaves null.
                    String refType = json.optString("type", null);
                    //reference type is tournament
                    if (refType != null && refType.equals("t")) {
                        data = FeedItemDataTournament.createWithData(json);
                    }
                    else if (refType != null && refType.equals("st")) {
                        data = FeedItemDataSubTournament.createWithData(json);
                    }
                    break;
                default:
                    //ignore
            }
        }
        return data;
    }

    public JSONObject toJSON () {
        return null;
    }
}
