/*
 * Parses one tournament participant from JSON, pairing its match stats with the team or player
 * entity it represents. A null object yields null rather than an empty participant.
 */
package com.obsalor.android.models.tournament;

import com.elrirel.android.models.TeamOrPlayerEntity;

import org.json.JSONObject;

public class TournamentParticipant {

    public TournamentStats stats;
    public TeamOrPlayerEntity entity;

    public static TournamentParticipant createWithData(JSONObject jsonObject){
        if (jsonObject != null){
            TournamentParticipant tournamentParticipant = new TournamentParticipant();
            // optJSONObject returns null when "stats" is absent, and
            // TournamentStats.createWithData then returns null, so stats can be null here.
            tournamentParticipant.stats = TournamentStats.createWithData(jsonObject.optJSONObject("stats"));
            tournamentParticipant.entity = TeamOrPlayerEntity.Companion.createWithData(jsonObject.optJSONObject("entity"));

            return tournamentParticipant;
        }

        return null;
    }

}
