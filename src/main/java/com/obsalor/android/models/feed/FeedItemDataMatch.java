/*
 * Wraps the data of a "match" feed entry by passing the whole data object to CalendarMatchItem,
 * and serializes by delegating back to that item's toJSON.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.models.CalendarMatchItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedItemDataMatch extends FeedItemData {

    public CalendarMatchItem match;

    public FeedItemDataMatch () {
        super();
    }

    public static FeedItemDataMatch createWithData(JSONObject json) {
        FeedItemDataMatch data = null;
        if (json != null) {
            data = new FeedItemDataMatch();
            // The same JSON object is passed on unchanged; no keys are read here.
            data.match = CalendarMatchItem.createWithData(json);
        }
        return data;
    }

    private static List<Integer> createIdListFromJSONArray (JSONArray array) {
        List<Integer> ids = null;
        if (array != null) {
            ids = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optInt(i));
            }
        }
        return ids;
    }

    @Override
    public JSONObject toJSON () {
        // Null when no match was parsed.
        return (match != null) ? match.toJSON() : null;
    }
}
