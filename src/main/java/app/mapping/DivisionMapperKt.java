/*
 * Converts leaderboard division data from query fragments into the app's division models.
 * toDivisionFromQuery first builds the base Division from the DivisionFragment. It then passes
 * that Division to toDivisionExtendedFromDto, which maps the caller's own entry and its
 * neighbouring entries, and copies those three entries into a new DivisionExtended.
 * toStrafeScoreDivision reshapes a Division into the StrafeScoreDivision model field for field. No
 * state is shared, and each method reads only its arguments.
 */
package app.mapping;

import app.auth.LeaderboardDivisionQuery;
import app.fragments.DivisionExtendedFragment;
import app.fragments.DivisionFragment;
import app.fragments.LeaderboardExtendedFragment;
import app.fragments.LeaderboardFragment;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.leaderboard.Division;
import com.elrirel.android.models.leaderboard.DivisionExtended;
import com.elrirel.android.models.leaderboard.LeaderboardEntryExtended;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DivisionMapperKt {
    /**
     * Returns a DivisionExtended typed as Division. The base Division must be built first, because
     * toDivisionExtendedFromDto returns null without one. Entry, previous and next are then copied
     * out of that result, and each is null if the result is null.
     */
    public static final Division toDivisionFromQuery(LeaderboardDivisionQuery.Division division2) {
        Intrinsics.checkNotNullParameter(division2, "<this>");
        Division division = toDivisionFromDto(division2.getFragments().getDivisionFragment());
        DivisionExtended extendedDto = toDivisionExtendedFromDto(division2.getFragments().getDivisionExtendedFragment(), division);
        return new DivisionExtended(division, extendedDto != null ? extendedDto.getEntry() : null, extendedDto != null ? extendedDto.getPrevious() : null, extendedDto != null ? extendedDto.getNext() : null);
    }

    public static final Division toDivisionFromDto(DivisionFragment divisionFragment) {
        Intrinsics.checkNotNullParameter(divisionFragment, "<this>");
        // The league fragment is reached through chained getters with no null checks, so it must
        // be present. LeagueMapper converts it to the model league, and the other fields pass
        // through unchanged.
        return new Division(divisionFragment.getId(), divisionFragment.getName(), LeagueMapper.toLeague(divisionFragment.getLeague().getFragments().getLeagueFragment()), divisionFragment.getTotalSlots(), divisionFragment.getMovementEnabled(), divisionFragment.getPromotionSlots(), divisionFragment.getRelegationSlots());
    }

    /**
     * Returns null only when division is null. Otherwise it always returns a DivisionExtended
     * whose three entries may each be null.
     */
    public static final DivisionExtended toDivisionExtendedFromDto(DivisionExtendedFragment divisionExtendedFragment, Division division) {
        LeaderboardExtendedFragment leaderboardExtendedFragment;
        LeaderboardFragment leaderboardFragment;
        LeaderboardExtendedFragment leaderboardExtendedFragment2;
        LeaderboardFragment leaderboardFragment2;
        List<DivisionExtendedFragment.NextEntry> nextEntries;
        List<DivisionExtendedFragment.PreviousEntry> previousEntries;
        Intrinsics.checkNotNullParameter(divisionExtendedFragment, "<this>");
        if (division == null) {
            return null;
        }
        // The caller's own entry is read several times. If it is missing, its fragments are null,
        // and so are the previous and next entries, since both lists hang off it.
        DivisionExtendedFragment.MyEntry myEntry = divisionExtendedFragment.getMyEntry();
        LeaderboardFragment leaderboardFragment3 = null;
        DivisionExtendedFragment.MyEntry.MyEntryFragments fragments = myEntry != null ? myEntry.getFragments() : null;
        DivisionExtendedFragment.MyEntry myEntry2 = divisionExtendedFragment.getMyEntry();
        DivisionExtendedFragment.MyEntry.MyEntryFragments fragments2 = myEntry2 != null ? myEntry2.getFragments() : null;
        DivisionExtendedFragment.MyEntry myEntry3 = divisionExtendedFragment.getMyEntry();
        // Only the first element of previousEntries is used. getOrNull gives null for an empty
        // list, and a list [a, b] maps a and drops b.
        DivisionExtendedFragment.PreviousEntry previousEntry2 = (myEntry3 == null || (previousEntries = myEntry3.getPreviousEntries()) == null) ? null : CollectionsKt.getOrNull(previousEntries, 0);
        DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments fragments3 = previousEntry2 != null ? previousEntry2.getFragments() : null;
        DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments fragments4 = previousEntry2 != null ? previousEntry2.getFragments() : null;
        DivisionExtendedFragment.MyEntry myEntry4 = divisionExtendedFragment.getMyEntry();
        // The same first-element rule applies to nextEntries.
        DivisionExtendedFragment.NextEntry nextEntry2 = (myEntry4 == null || (nextEntries = myEntry4.getNextEntries()) == null) ? null : CollectionsKt.getOrNull(nextEntries, 0);
        DivisionExtendedFragment.NextEntry.NextEntryFragments fragments5 = nextEntry2 != null ? nextEntry2.getFragments() : null;
        DivisionExtendedFragment.NextEntry.NextEntryFragments fragments6 = nextEntry2 != null ? nextEntry2.getFragments() : null;
        if (fragments3 != null) {
            leaderboardExtendedFragment = fragments3.getLeaderboardExtendedFragment();
        } else {
            leaderboardExtendedFragment = null;
        }
        if (fragments4 != null) {
            leaderboardFragment = fragments4.getLeaderboardFragment();
        } else {
            leaderboardFragment = null;
        }
        // An entry is mapped only when its extended fragment exists. The plain LeaderboardFragment
        // may still be null and is passed to LeaderboardMapper as is.
        LeaderboardEntryExtended leaderboardEntryExtended = leaderboardExtendedFragment != null ? LeaderboardMapper.toLeaderboardEntryExtended(leaderboardExtendedFragment, leaderboardFragment) : null;
        if (fragments5 != null) {
            leaderboardExtendedFragment2 = fragments5.getLeaderboardExtendedFragment();
        } else {
            leaderboardExtendedFragment2 = null;
        }
        if (fragments6 != null) {
            leaderboardFragment2 = fragments6.getLeaderboardFragment();
        } else {
            leaderboardFragment2 = null;
        }
        LeaderboardEntryExtended leaderboardEntryExtended2 = leaderboardExtendedFragment2 != null ? LeaderboardMapper.toLeaderboardEntryExtended(leaderboardExtendedFragment2, leaderboardFragment2) : null;
        LeaderboardExtendedFragment leaderboardExtendedFragment3 = fragments2 != null ? fragments2.getLeaderboardExtendedFragment() : null;
        if (fragments != null) {
            leaderboardFragment3 = fragments.getLeaderboardFragment();
        }
        LeaderboardEntryExtended entry = leaderboardExtendedFragment3 != null ? LeaderboardMapper.toLeaderboardEntryExtended(leaderboardExtendedFragment3, leaderboardFragment3) : null;
        // Arguments go in the order division, own entry, previous, next, and toDivisionFromQuery
        // reads them back with the matching getters.
        return new DivisionExtended(division, entry, leaderboardEntryExtended, leaderboardEntryExtended2);
    }

    public static final StrafeScoreDivision toStrafeScoreDivision(Division division) {
        Intrinsics.checkNotNullParameter(division, "<this>");
        // Copies the seven fields and passes the league object itself rather than converting it
        // again.
        return new StrafeScoreDivision(division.getId(), division.getName(), division.getLeague(), division.getTotalSlots(), division.getMovementEnabled(), division.getPromotionSlots(), division.getRelegationSlots());
    }
}
