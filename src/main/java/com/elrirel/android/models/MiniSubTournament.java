/*
 * Parses a sub-tournament's id, name, dates and nested tournament; the result is null only for
 * null input.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

public class MiniSubTournament {

    public long id;
    public String name;
    public String startDate;
    public String endDate;

    public MiniTournament tournament;

    private MiniSubTournament() {
    }


    public static MiniSubTournament createWithData(JSONObject jsonObject) {
        if (jsonObject != null) {
            MiniSubTournament subTournament = new MiniSubTournament();

            // A missing id reads as -1 through the optInt default and is then widened into the
            // long field.
            subTournament.id = jsonObject.optInt("id", -1);
            subTournament.name = jsonObject.optString("name");
            subTournament.startDate = jsonObject.optString("start_date");
            subTournament.endDate = jsonObject.optString("end_date");

            // The nested tournament is null when the key is absent.
            subTournament.tournament = MiniTournament.createWithData(jsonObject.optJSONObject("tournament"));

            return subTournament;
        }
        return null;
    }
}
