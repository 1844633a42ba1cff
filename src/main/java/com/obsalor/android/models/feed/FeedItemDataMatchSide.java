/*
 * Parses one side of a match into its team and its player list, building each player through
 * FeedItemDataMatchPlayer.
 */
package com.obsalor.android.models.feed;

import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedItemDataMatchSide {

    public FeedItemDataMatchTeam team;
    public List<FeedItemDataMatchPlayer> players;

    public class Team {
    }

    public static FeedItemDataMatchSide createWithData (JSONObject json) {
        FeedItemDataMatchSide side = null;
        if (json != null) {
            side = new FeedItemDataMatchSide();
            // team is null when the "team" object is absent.
            side.team = FeedItemDataMatchTeam.createWithData(json.optJSONObject("team"));
            JSONArray playersArr = json.optJSONArray("players");
            // players stays null when the array is absent but is an empty list for an empty array.
            if (playersArr != null) {
                side.players = new ArrayList<>();
                for (int i = 0; i < playersArr.length(); i++) {
                    try {
                        // Elements that are not objects are logged and skipped; a player rejected
                        // for lacking a name is added as null, so readers must check each entry.
                        side.players.add(FeedItemDataMatchPlayer.createWithData(playersArr.getJSONObject(i)));
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                }
            }
        }
        return side;
    }
}
