package com.elrirel.android.models.leaderboard;

/**
 * Detailed leaderboard data including previous league instance.
 *
 * @param previous League details for the previous league
 * @param next League details for the next league
 * @param basic LeaderboardEntry instance to extend
 */
public final class LeaderboardWithPreviousLeague extends LeaderboardEntry {

    private final League previous;
    private final League next;

    /**
     * Detailed leaderboard data including previous league instance.
     *
     * @param previous League details for the previous league
     * @param next League details for the next league
     * @param basic LeaderboardEntry instance to extend
     */
    public LeaderboardWithPreviousLeague(League previous, League next, LeaderboardEntry basic) {
        // Copies basic's values, so basic must be non-null. The previous and next League objects
        // sit alongside the inherited name strings, and nothing checks that they match.
        super(basic.getId(), basic.getRank(), basic.getSport(), basic.getScore(), basic.getPeriod(), basic.getLeague(), basic.getNextLeagueName(), basic.getPreviousLeagueName(), basic.getDivision());
        this.previous = previous;
        this.next = next;
    }

    public final League getNext() {
        return this.next;
    }

    public final League getPrevious() {
        return this.previous;
    }
}
