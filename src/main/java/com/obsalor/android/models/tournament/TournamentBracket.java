/*
 * Builds a bracket tier by setting the inherited name and data list from the arguments, storing
 * the given list reference itself.
 */
package com.obsalor.android.models.tournament;

import java.util.List;

public class TournamentBracket extends TournamentTier {

    public static TournamentBracket create(String name, List<TournamentTierData> data){
        TournamentBracket tournamentBracket = new TournamentBracket();
        tournamentBracket.name = name;
        tournamentBracket.data = data;

        return tournamentBracket;
    }
}
