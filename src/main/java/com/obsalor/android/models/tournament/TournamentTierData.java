/*
 * Base tier entry with a name and multiplier; isGroup tells group entries apart by runtime type.
 */
package com.obsalor.android.models.tournament;

public class TournamentTierData {

    public String name;
    public int multiplier;

    public boolean isGroup(){
        return this instanceof TournamentGroupTier;
    }
}
