/*
 * Holds a participant's played, won, lost and drawn counts. They are read from JSON, with missing
 * keys defaulting to 0, or filled with random values to give sample data.
 */
package com.obsalor.android.models.tournament;

import java.util.Random;

import org.json.JSONObject;

public class TournamentStats {

    public int pld;
    public int won;
    public int lost;
    public int drawn;

    public static TournamentStats createWithData(JSONObject jsonObject){
        if (jsonObject != null){
            TournamentStats tournamentStats = new TournamentStats();
            // optInt returns 0 when the key is missing or its value is not a number.
            tournamentStats.pld = jsonObject.optInt("pld");
            tournamentStats.won = jsonObject.optInt("won");
            tournamentStats.lost = jsonObject.optInt("lost");
            tournamentStats.drawn = jsonObject.optInt("drawn");

            return tournamentStats;
        }

        return null;
    }

    /* Dummy data util */
    public static TournamentStats createDummy(){
        TournamentStats tournamentStats = new TournamentStats();
        // Ranges: won 0 to 9, lost 0 to 4, drawn 0 to 1.
        tournamentStats.won = new Random().nextInt(10);
        tournamentStats.lost = new Random().nextInt(5);
        tournamentStats.drawn = new Random().nextInt(2);
        // pld is derived, so it always equals the sum; for example 7 won, 2 lost and 1 drawn gives
        // 10 played.
        tournamentStats.pld = tournamentStats.won + tournamentStats.lost + tournamentStats.drawn;
        return tournamentStats;
    }
}
