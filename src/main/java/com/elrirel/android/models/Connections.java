/*
 * Parses four integer links, winnerTo, loserTo, awayFrom and homeFrom, from JSON. Missing keys
 * read as 0 through optInt, so a stored 0 cannot be told apart from an absent key.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class Connections {

    //region Variables
    public int winnerTo;
    public int loserTo;
    public int awayFrom;
    public int homeFrom;
    //endregion

    //region Types
    public enum Type {
        Player,
        Team,
    }
    //endregion

    //region Public methods
    public static Connections createWithData(JSONObject object) {
        if (object == null) return null;

        Connections connections = new Connections();
        connections.winnerTo = object.optInt("winner_to");
        connections.loserTo = object.optInt("loser_to");
        connections.awayFrom = object.optInt("away_from");
        connections.homeFrom = object.optInt("home_from");

        return connections;
    }
    //endregion
}
