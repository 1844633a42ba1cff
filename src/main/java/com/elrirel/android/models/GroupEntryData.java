/*
 * Holds one standings row of rank, wins, ties and losses, where a missing key reads as 0.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class GroupEntryData {

    public int rank;
    public int wins;
    public int ties;
    public int losses;

    public static GroupEntryData createWithData(JSONObject json) {
        if (json != null) {
            GroupEntryData data = new GroupEntryData();
            data.rank = json.optInt("rank");
            data.wins = json.optInt("wins");
            data.ties = json.optInt("ties");
            data.losses = json.optInt("losses");

            return data;
        }
        return null;
    }

    /**
     * Matches played is the sum of the three results; for example, 3 wins, 1 tie and 2 losses give
     * 6.
     */
    public int getPlayed() {
        return wins + ties + losses;
    }
}
