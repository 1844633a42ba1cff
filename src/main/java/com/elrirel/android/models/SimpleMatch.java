/*
 * Parses a match from server JSON into public fields, attaches a game key that the caller passes
 * in, and writes it back with toJSON. Nested teams, score and tournament go to their own
 * factories, and the team id arrays are copied into integer lists.
 */
package com.elrirel.android.models;

import app.util.Logger;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * headerId, subTournament, colorInt and attachedGameInfo are never set by createWithData, so they
 * keep default values until a caller assigns them.
 */
public class SimpleMatch extends SimpleItem {
    public long id;
    public String startDate;
    public Status status;
    public MatchTeam home;
    public MatchTeam away;
    public Score score;
    public int headerId;
    public SimpleSubTournament subTournament;
    public SimpleTournament tournament;
    public String game;
    public String date;
    public String color;
    public int colorInt;
    public List<Integer> homeIds;
    public List<Integer> awayIds;
    public GameInfo attachedGameInfo;

    private SimpleMatch() {
    }

    /**
     * Returns null when json is null or when GameInfo.getByKey doesn't know the game argument.
     * That check comes last, so the nested objects are parsed even for a match that is then
     * dropped. id is read with optInt, so a missing id gives 0.
     */
    public static SimpleMatch createWithData(JSONObject json, String game) {
        if (json != null) {
            Logger.logJsonObject("SimpleMatch", json);
            SimpleMatch match = new SimpleMatch();
            match.id = json.optInt("id");
            match.startDate = json.optString("start_date");
            match.status = Status.getFromString(json.optString("status"));
            match.game = game;
            match.date = json.optString("date");
            // Falls back to "#252525" only when "color" is absent; colorInt is not derived from it
            // here.
            match.color = json.optString("color", "#252525");
            match.home = MatchTeam.Companion.createWithData(json.optJSONObject("home"));
            match.away = MatchTeam.Companion.createWithData(json.optJSONObject("away"));
            match.score = Score.Companion.createWithData(json.optJSONObject("score"));
            match.tournament = SimpleTournament.createWithData(json.optJSONObject("tournament"));
            try {
                // getJSONArray throws when "home_ids" is missing or not an array; the exception is
                // swallowed and homeIds stays null. An element that can't be read as an int ends
                // the loop, keeping the ids read so far.
                JSONArray idsArray = json.getJSONArray("home_ids");
                match.homeIds = new ArrayList<>();
                for (int i = 0; i < idsArray.length(); i++) {
                    match.homeIds.add(idsArray.getInt(i));
                }
            } catch (Exception e) {
            }
            try {
                JSONArray idsArray = json.getJSONArray("away_ids");
                match.awayIds = new ArrayList<>();
                for (int i = 0; i < idsArray.length(); i++) {
                    match.awayIds.add(idsArray.getInt(i));
                }
            } catch (Exception e) {
            }
            if (GameInfo.Companion.getByKey(match.game) != null) {
                return match;
            }
        }
        return null;
    }

    /**
     * Writes the keys createWithData reads (the game is not in the JSON: createWithData takes it
     * as an argument). Returns null on failure.
     */
    public JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("start_date", startDate);
            // Writes status through getName. Null fields are passed as null, which removes the
            // key, so they are absent from the output.
            json.put("status", status != null ? status.getName() : null);
            json.put("date", date);
            json.put("color", color);
            json.put("home", home != null ? home.toJSON() : null);
            json.put("away", away != null ? away.toJSON() : null);
            json.put("score", score != null ? score.toJSON() : null);
            json.put("tournament", tournament != null ? tournament.toJSON() : null);
            json.put("home_ids", homeIds != null ? new JSONArray(homeIds) : null);
            json.put("away_ids", awayIds != null ? new JSONArray(awayIds) : null);
            return json;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
