/*
 * Parses a match JSON object, or its nested data object, into public fields and keeps that object
 * for toJSON. Nested subtournament, home, away and score objects go to their own parsers, and
 * readableDate is derived from start_date. Vote fields and id lists are filled only when the JSON
 * carries them. The helper methods read status, type and bestOf, or pick the first player of one
 * side.
 */
package com.elrirel.android.models;

import app.util.TimeUtils;

import com.elrirel.android.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarMatchItem extends CalendarItem {

    /**
     * Values compared with type; isPlayerVsPlayer tests only TYPE_PLAYER.
     */
    public static int TYPE_TEAM = 1;
    public static int TYPE_PLAYER = 2;

    public JSONObject json;


    public long id;
    public Status status;
    public String startDate;
    public String voteSide;
    public MiniSubTournament subTournament;
    public List<Integer> homeIds;
    public List<Integer> awayIds;
    public MatchTeam home;
    public MatchTeam away;
    public Score score;
    public int game;
    public int type;
    public int bestOf;

    /**
     * Stays null unless the JSON has a non-empty vote, unlike the primitive fields, which default
     * to 0.
     */
    public Integer votePoints;

    /**
     * Protected, so instances come from createWithData or from subclasses.
     */
    protected CalendarMatchItem() {
        super();
    }


    public static CalendarMatchItem createWithData(JSONObject matchJson) {
        if (matchJson != null) {
            CalendarMatchItem item = new CalendarMatchItem();
            JSONObject data = matchJson;
            if (matchJson.optJSONObject("data") != null) {
                data = matchJson.optJSONObject("data");
            }

            item.json = data;

            item.id = data.optLong("id");
            item.status = Status.getFromString(data.optString("status"));
            item.startDate = data.optString("start_date");
            item.game = data.optInt("game");
            // -1 marks a missing type key, keeping it apart from an explicit 0, which optInt alone
            // would also return for a missing key.
            item.type = data.has("type") ? data.optInt("type") : -1;

            // Subtournament
            item.subTournament = MiniSubTournament.createWithData(data.optJSONObject("subtournament"));

            item.home = MatchTeam.Companion.createWithData(data.optJSONObject("home"));
            item.away = MatchTeam.Companion.createWithData(data.optJSONObject("away"));
            item.score = Score.Companion.createWithData(data.optJSONObject("score"));

            item.bestOf = data.optInt("best_of");

            // Computed from the raw start_date string, which is empty when the key is missing.
            item.readableDate = TimeUtils.formatDateShort(item.startDate);

            // optString gives an empty string for a missing key, so the length test decides.
            // points_gained reads as 0 when vote is set but points are absent.
            if (data.optString("vote") != null && data.optString("vote").length() > 0) {
                item.voteSide = data.optString("vote");
                item.votePoints = data.optInt("points_gained");
            }

            // homeIds stays null when home_ids is missing or not an array, and elements that are
            // not numbers become 0 through optInt; awayIds below follows the same rules.
            if (data.has("home_ids") && data.optJSONArray("home_ids") != null) {
                JSONArray homeIdsArray = data.optJSONArray("home_ids");
                item.homeIds = new ArrayList<>();
                for (int i = 0; i < homeIdsArray.length(); i++) {
                    item.homeIds.add(homeIdsArray.optInt(i));
                }
            }
            if (data.has("away_ids") && data.optJSONArray("away_ids") != null) {
                JSONArray awayIdsArray = data.optJSONArray("away_ids");
                item.awayIds = new ArrayList<>();
                for (int i = 0; i < awayIdsArray.length(); i++) {
                    item.awayIds.add(awayIdsArray.optInt(i));
                }
            }

            return item;
        }
        return null;
    }


    public boolean isPlayerVsPlayer() {
        return type == TYPE_PLAYER;
    }

    public MatchPlayer getSinglePlayer(boolean home) {

        MatchTeam team;
        if (home) {
            team = this.home;
        } else {
            team = away;
        }

        // Returns the first player of the chosen side, or null when the side or its player list is
        // missing, the list is empty, or its first entry is null.
        if (team != null && team.getPlayers() != null && team.getPlayers().size() > 0) {
            if (team.getPlayers().get(0) != null) {
                return team.getPlayers().get(0);
            }
        }

        return null;
    }

    public boolean isFinished() {
        return this.status == Status.Finished;
    }

    public boolean isLive() {
        return this.status == Status.Live;
    }

    /**
     * True only when bestOf is exactly 2; a missing best_of reads as 0.
     */
    public boolean isBestOfTwo() {
        return bestOf == 2;
    }

    public JSONObject toJSON() {
        return json;
    }


}
