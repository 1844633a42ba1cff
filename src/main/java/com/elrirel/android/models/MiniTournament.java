/*
 * Parses a tournament's id, name, dates and color from a JSON object; the result is null only for
 * null input.
 */
package com.elrirel.android.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MiniTournament {

    public long id;
    public String name;
    public String startDate;
    public String endDate;
    public String color;

    /**
     * Starts empty, and createWithData leaves it that way, so any matches must be added after
     * parsing.
     */
    public List<CalendarMatchItem> matches = new ArrayList<>();


    private MiniTournament() {
    }


    public static MiniTournament createWithData(JSONObject jsonObject) {
        if (jsonObject != null) {
            MiniTournament tournament = new MiniTournament();

            // A missing id reads as -1 through the optInt default.
            tournament.id = jsonObject.optInt("id", -1);
            tournament.name = jsonObject.optString("name");
            tournament.startDate = jsonObject.optString("start_date");
            tournament.endDate = jsonObject.optString("end_date");
            tournament.color = jsonObject.optString("color");

            return tournament;
        }
        return null;
    }
}
