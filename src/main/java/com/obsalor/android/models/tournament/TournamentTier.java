/*
 * Named tier holding an ordered list of tier entries, which may include group entries.
 */
package com.obsalor.android.models.tournament;

import java.util.List;

public class TournamentTier {

    public String name;
    public List<TournamentTierData> data;

}
