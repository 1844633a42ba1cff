/*
 * Turns one info-module JSON object into a list of match summaries for an entity. createWithData
 * walks the "matches" array and passes each element to Match.createWithData, keeping only elements
 * that parse into a complete match. Match reads the id, status, start time, score, winner and
 * competitor type. It then builds the home and away competitors using that type, so the type must
 * be parsed first.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.Status;
import com.elrirel.android.enums.Winner;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoMatchesModule extends EntityInfoModule {
    /**
     * Stays null when the data has no "matches" array, and is empty when the array exists but no
     * element validates.
     */
    public ArrayList<Match> matches;

    /**
     * Returns null only for null data; any other input yields a module, even one with no matches
     * at all.
     */
    public static EntityInfoMatchesModule createWithData(JSONObject data) {
        EntityInfoMatchesModule eim = null;
        if (data != null) {
            eim = new EntityInfoMatchesModule();
            if (data.optJSONArray("matches") != null) {
                eim.matches = new ArrayList<Match>();
                JSONArray teams = data.optJSONArray("matches");

                for(int i = 0; i < teams.length(); i++) {
                    Match match = EntityInfoMatchesModule.Match.createWithData(teams.optJSONObject(i));
                    if (match != null) {
                        eim.matches.add(match);
                    }
                }
            }
        }
        return eim;
    }

    public static class Match implements Serializable {
        public long id;
        public Status status;
        public String startTime;
        public Score score;
        public Winner winner;
        public Competitor.Type type;
        public Competitor home;
        public Competitor away;

        /**
         * Returns null for null data, for a missing id (the -1 default), or when the status or
         * type lookup yields null; a returned match may still hold a null score, winner, start
         * time or competitor.
         */
        public static Match createWithData(JSONObject data) {
            if (data != null) {
                Match match = new Match();

                match.id = data.optLong("id", -1);
                match.status = Status.getFromString(data.optString("status", null));
                match.startTime = data.optString("start_time", null);
                match.score = Score.Companion.createWithData(data.optJSONObject("score"));
                match.winner = Winner.getFromText(data.optString("winner", null));
                // Read before home and away because both competitors are built with this type.
                match.type = Competitor.Type.getFromString(data.optString("type", null));
                match.home = Competitor.createWithData(data.optJSONObject("home"), match.type);
                match.away = Competitor.createWithData(data.optJSONObject("away"), match.type);

                if (match.id != -1
                        && match.status != null
                        && match.type != null) {
                    return match;
                }
            }

            return null;
        }
    }
}
