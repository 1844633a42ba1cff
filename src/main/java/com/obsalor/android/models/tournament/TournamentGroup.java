/*
 * Group tier that adds nothing to the name and data list it inherits.
 */
package com.obsalor.android.models.tournament;

public class TournamentGroup extends TournamentTier {

    
}
