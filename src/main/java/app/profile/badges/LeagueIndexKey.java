/*
 * First sort key for the parent's leaderboard list: the league index, negated so that an ascending
 * sort puts higher indices first.
 */
package app.profile.badges;

import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;
import com.elrirel.android.models.leaderboard.League;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class LeagueIndexKey extends Lambda<Comparable<?>> implements Function1<StrafeScoreLeaderboardSummary, Comparable<?>> {
    public static final LeagueIndexKey INSTANCE = new LeagueIndexKey();

    LeagueIndexKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(StrafeScoreLeaderboardSummary it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StrafeScoreDivision division = it.getDivision();
        // A summary with no division or no league keeps 0. With league indices 3, 1 and none, the
        // keys are -3, -1 and 0, so the order is 3, 1, none.
        int index = 0;
        if (division != null) {
            League league = division.getLeague();
            if (league != null)
                index = league.getIndex();
        }
        return -index;
    }
}
