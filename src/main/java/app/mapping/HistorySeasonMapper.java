/*
 * Converts a statistics fragment into the season statistics model. It reads one counter from the
 * consumables group and six from the votes group; LeaderboardMapper uses it for the optional
 * statistics of an extended entry.
 */
package app.mapping;

import app.fragments.StatisticsFragment;
import com.elrirel.android.models.profile.history.HistorySeasonStatistics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySeasonMapper {
    @NotNull
    public static final HistorySeasonStatistics toHistorySeasonStatistics(@NotNull StatisticsFragment statisticsFragment) {
        Intrinsics.checkNotNullParameter(statisticsFragment, "<this>");
        // Arguments are positional, so their order must match the model constructor: used health
        // kits first, then the six vote counters.
        return new HistorySeasonStatistics(statisticsFragment.getConsumablesCounters().getUsedHealthKits(), statisticsFragment.getVotesCounters().getTotalVotes(), statisticsFragment.getVotesCounters().getHighestPoints(), statisticsFragment.getVotesCounters().getLongestCorrectStreak(), statisticsFragment.getVotesCounters().getCorrectVotes(), statisticsFragment.getVotesCounters().getUsedGears(), statisticsFragment.getVotesCounters().getUsedGearsCorrectly());
    }
}
