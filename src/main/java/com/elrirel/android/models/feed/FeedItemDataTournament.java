/*
 * Feed item data that wraps a tournament. Gson fills it from a nested "tournament" key, or
 * createWithData builds it by hand.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.SimpleTournament;

import org.json.JSONObject;

@Keep
public class FeedItemDataTournament extends FeedItemData {

    @SerializedName("tournament")
    public SimpleTournament tournament;


    /**
     * A null input gives null. Otherwise the whole object is passed to
     * SimpleTournament.createWithData, unlike the Gson path, which reads the "tournament" key.
     */
    public static FeedItemDataTournament createWithData(JSONObject data) {

        if (data != null) {
            FeedItemDataTournament feedItemDataTournament = new FeedItemDataTournament();
            feedItemDataTournament.tournament = SimpleTournament.createWithData(data);
            return feedItemDataTournament;
        }

        return null;
    }
}
