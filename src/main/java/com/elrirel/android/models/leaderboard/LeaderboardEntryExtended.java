package com.elrirel.android.models.leaderboard;

import com.elrirel.android.models.PeriodExtended;
import com.elrirel.android.models.profile.history.HistorySeasonStatistics;

/**
 * {@link LeaderboardEntry} data with a friend-specific rank, and season statistics
 *
 * @param basic LeaderboardEntry instance to extend
 */
public final class LeaderboardEntryExtended extends LeaderboardEntry {

    private final Integer rankAmongFriends;
    private final HistorySeasonStatistics statistics;
    private final PeriodExtended periodExtended;

    /**
     * {@link LeaderboardEntry} data with a friend-specific rank, and season statistics
     *
     * @param basic LeaderboardEntry instance to extend
     */
    public LeaderboardEntryExtended(Integer rankAmongFriends, HistorySeasonStatistics statistics, PeriodExtended periodExtended, LeaderboardEntry basic) {
        // Java requires the super call first, so basic is dereferenced before any other work and a
        // null basic throws here. The new object shares basic's Division, League, Sport and Period
        // references.
        super(basic.getId(), basic.getRank(), basic.getSport(), basic.getScore(), basic.getPeriod(), basic.getLeague(), basic.getNextLeagueName(), basic.getPreviousLeagueName(), basic.getDivision());
        // rankAmongFriends is boxed and may be null.
        this.rankAmongFriends = rankAmongFriends;
        this.statistics = statistics;
        this.periodExtended = periodExtended;
    }

    public final PeriodExtended getPeriodExtended() {
        return this.periodExtended;
    }

    public final Integer getRankAmongFriends() {
        return this.rankAmongFriends;
    }

    public final HistorySeasonStatistics getStatistics() {
        return this.statistics;
    }
}
