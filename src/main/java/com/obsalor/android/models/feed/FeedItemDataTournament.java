/*
 * Holds the data of a tournament feed entry whose data "type" is "t". The whole data object goes
 * to SimpleTournament, and serialization is delegated back to it.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.models.SimpleTournament;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedItemDataTournament extends FeedItemData {

    public SimpleTournament tournament;

    public FeedItemDataTournament () {
        super();
    }

    public static FeedItemDataTournament createWithData(JSONObject json) {
        FeedItemDataTournament data = null;
        if (json != null) {
            data = new FeedItemDataTournament();
            // The keys are read by SimpleTournament, not here.
            data.tournament = SimpleTournament.createWithData(json);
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
        // Null when no tournament was parsed.
        return (tournament != null) ? tournament.toJSON() : null;
    }
}
