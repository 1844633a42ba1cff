/*
 * A user's score record: rank, score, season, streak and a nested games score. createWithData is
 * the only way to build one, because the constructor is private. toJSON writes the numbers back
 * and serialises games separately.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class ProfileScore implements Serializable {
    public int rank;
    public int score;
    public int season;
    public int streak;
    public StrafeScore games;

    private ProfileScore() { }

    public static ProfileScore createWithData(JSONObject data) {
        ProfileScore score = null;

        if (data != null) {
            score = new ProfileScore();
            // Absent numeric fields default to 0 via optInt; games is whatever
            // StrafeScore.createWithData returns for the nested object.
            score.games = StrafeScore.createWithData(data.optJSONObject("games"));
            score.rank = data.optInt("rank");
            score.score = data.optInt("score");
            score.streak = data.optInt("streak");
            score.season = data.optInt("season");
            // Logs the parsed rank on every successful parse.
            Log.d("StrafeUser", "Rank: " + score.rank);
        }

        return score;
    }

    public JSONObject toJSON() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("rank", this.rank);
            json.put("score", this.score);
            json.put("season", this.season);
            json.put("streak", this.streak);

            if (games != null) {
                // games goes through the JSONObject bean constructor, which builds the object from
                // its public getters rather than from a toJSON method.
                json.put("games", new JSONObject(this.games));
            }

        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            json = null;
        }

        return json;
    }
}
