/*
 * Feed item data that wraps a sub-tournament. Gson fills it from a nested "tournament" key, or
 * createWithData builds it by hand.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.SimpleSubTournament;

import org.json.JSONObject;

@Keep
public class FeedItemDataSubTournament extends FeedItemData{

    @SerializedName("tournament")
    public SimpleSubTournament tournament;


    /**
     * A null input gives null. Otherwise the whole object, not a nested "tournament" key, goes to
     * SimpleSubTournament.createWithData.
     */
    public static FeedItemDataSubTournament createWithData(JSONObject data) {

        if (data != null) {
            FeedItemDataSubTournament feedItemDataSubTournament = new FeedItemDataSubTournament();
            feedItemDataSubTournament.tournament = SimpleSubTournament.createWithData(data);
            return feedItemDataSubTournament;
        }

        return null;
    }
}
