/*
 * Builds leaderboard models from query fragments. toLeaderboardEntry is the base: it unwraps the
 * sport, division, league and period fragments and hands each one to its own mapper. The extended
 * and history mappers both call it, then add data around the resulting entry. Optional nested
 * parts such as statistics and neighbouring leagues become null in the model, while required parts
 * are dereferenced directly.
 */
package app.mapping;

import app.auth.LeaderboardHistoryQuery;
import app.fragments.DivisionFragment;
import app.fragments.LeaderboardExtendedFragment;
import app.fragments.LeaderboardFragment;
import app.fragments.LeagueFragment;
import app.fragments.PeriodExtendedFragment;
import app.fragments.PeriodFragment;
import app.fragments.SportFragment;
import app.fragments.StatisticsFragment;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardEntryExtended;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardMapper {
    @NotNull
    public static final LeaderboardEntry toLeaderboardEntry(@NotNull LeaderboardFragment leaderboardFragment) {
        Intrinsics.checkNotNullParameter(leaderboardFragment, "<this>");
        // Sport, division, league and period are read without null checks, so a missing wrapper or
        // inner fragment throws NullPointerException here rather than producing a partial entry.
        SportFragment sportFragment = leaderboardFragment.getSport().getFragments().getSportFragment();
        DivisionFragment divisionFragment = leaderboardFragment.getDivision().getFragments().getDivisionFragment();
        LeagueFragment leagueFragment = leaderboardFragment.getLeague().getFragments().getLeagueFragment();
        PeriodFragment periodFragment = leaderboardFragment.getPeriod().getFragments().getPeriodFragment();
        // The period gets no counters here; only the extended path attaches them. Neighbouring
        // leagues contribute just their names, each null when the league fragment has no such
        // league.
        return new LeaderboardEntry(leaderboardFragment.getId(), leaderboardFragment.getRank(), SportMapper.toSport(sportFragment), leaderboardFragment.getScore(), PeriodMapper.toPeriod(periodFragment, null), LeagueMapper.toLeague(leagueFragment), leagueFragment.getNextLeague() == null ? null : leagueFragment.getNextLeague().getName(), leagueFragment.getPreviousLeague() == null ? null : leagueFragment.getPreviousLeague().getName(), DivisionMapperKt.toDivisionFromDto(divisionFragment));
    }

    @Nullable
    public static final LeaderboardEntryExtended toLeaderboardEntryExtended(@NotNull LeaderboardExtendedFragment leaderboardExtendedFragment, @Nullable LeaderboardFragment leaderboardFragment) {
        Intrinsics.checkNotNullParameter(leaderboardExtendedFragment, "<this>");
        // An absent base fragment yields null rather than an error, but the extended fragment is
        // checked first, so passing null for it still throws.
        if (leaderboardFragment == null) {
            return null;
        }
        LeaderboardEntry leaderboardEntry = toLeaderboardEntry(leaderboardFragment);
        LeaderboardExtendedFragment.Statistics statistics = leaderboardExtendedFragment.getStatistics();
        // Statistics are optional at two levels, the wrapper and the inner fragment; if either is
        // missing, the result's statistics are null.
        LeaderboardExtendedFragment.Statistics.StatisticsFragments statisticsFragments = statistics == null ? null : statistics.getFragments();
        StatisticsFragment statisticsFragment = statisticsFragments == null ? null : statisticsFragments.getStatisticsFragment();
        // Both period fragments come from the same wrapper. The basic one supplies the id and
        // dates, the extended one supplies counters and spotlight, and
        // PeriodMapper.toPeriodExtended combines them.
        PeriodFragment periodFragment = leaderboardExtendedFragment.getPeriod().getFragments().getPeriodFragment();
        PeriodExtendedFragment periodExtendedFragment = leaderboardExtendedFragment.getPeriod().getFragments().getPeriodExtendedFragment();
        return new LeaderboardEntryExtended(leaderboardExtendedFragment.getRankBetweenFriends(), statisticsFragment != null ? HistorySeasonMapper.toHistorySeasonStatistics(statisticsFragment) : null, PeriodMapper.toPeriodExtended(periodExtendedFragment, periodFragment), leaderboardEntry);
    }

    @NotNull
    public static final LeaderboardWithPreviousLeague toLeaderboardWithPreviousLeague(@NotNull LeaderboardHistoryQuery.History history) {
        Intrinsics.checkNotNullParameter(history, "<this>");
        // Only the first previous entry and the first next entry are used;
        // CollectionsKt.firstOrNull gives null for an empty list, which leads to a null league.
        LeaderboardEntry leaderboardEntry = toLeaderboardEntry(history.getFragments().getLeaderboardFragment());
        LeaderboardHistoryQuery.PreviousEntry previousEntry = CollectionsKt.firstOrNull(history.getPreviousEntries());
        LeaderboardHistoryQuery.PreviousEntryLeague previousEntryLeague = previousEntry == null ? null : previousEntry.getLeague();
        LeaderboardHistoryQuery.NextEntry nextEntry = CollectionsKt.firstOrNull(history.getNextEntries());
        LeaderboardHistoryQuery.NextEntryLeague nextEntryLeague = nextEntry != null ? nextEntry.getLeague() : null;
        LeaderboardHistoryQuery.PreviousEntryLeague.Fragments previousFragments;
        LeagueFragment previousLeagueFragment;
        LeaderboardHistoryQuery.NextEntryLeague.Fragments nextFragments;
        LeagueFragment nextLeagueFragment;
        // Each chain assigns the declared locals inside the condition and stops at the first null.
        // For example, previous entries with no league fragment give a null previous league, while
        // the entry itself is still built.
        return new LeaderboardWithPreviousLeague((previousEntryLeague == null || (previousFragments = previousEntryLeague.getFragments()) == null || (previousLeagueFragment = previousFragments.getLeagueFragment()) == null) ? null : LeagueMapper.toLeague(previousLeagueFragment), (nextEntryLeague == null || (nextFragments = nextEntryLeague.getFragments()) == null || (nextLeagueFragment = nextFragments.getLeagueFragment()) == null) ? null : LeagueMapper.toLeague(nextLeagueFragment), leaderboardEntry);
    }
}
