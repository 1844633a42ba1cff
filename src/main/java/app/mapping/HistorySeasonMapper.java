package app.mapping;

import app.fragments.StatisticsFragment;
import com.elrirel.android.models.profile.history.HistorySeasonStatistics;
import org.jetbrains.annotations.NotNull;
import collectionsutil.k_2;

public final class HistorySeasonMapper {
    @NotNull
    public static final HistorySeasonStatistics toHistorySeasonStatistics(@NotNull StatisticsFragment statisticsFragment) {
        k_2.f(statisticsFragment, "<this>");
        // Consumables come first, then the vote counters in the order total, wins, losses, draws,
        // points, rank. Keep this in step with the constructor.
        return new HistorySeasonStatistics(statisticsFragment.getConsumablesCounters().getConsumables(), statisticsFragment.getVotesCounters().getTotal(), statisticsFragment.getVotesCounters().getWins(), statisticsFragment.getVotesCounters().getLosses(), statisticsFragment.getVotesCounters().getDraws(), statisticsFragment.getVotesCounters().getPoints(), statisticsFragment.getVotesCounters().getRank());
    }
}
