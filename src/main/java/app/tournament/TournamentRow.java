/*
 * Serializable abstract base for tournament rows that can be built only through its marker
 * constructor.
 */
package app.tournament;

import java.io.Serializable;

public abstract class TournamentRow implements Serializable {
    private TournamentRow() {
    }

    public TournamentRow(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
