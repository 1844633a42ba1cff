package com.elrirel.android.models.leaderboard;

import com.elrirel.android.models.Period;
import com.elrirel.android.models.Sport;

/**
 * Detailed leaderboard result data
 *
 * @param id Numeric id of leaderboard result
 * @param rank Leaderboard rank of user
 * @param sport The sport this leaderboard result is associated with
 * @param score User's score for leaderboard
 * @param period The time period of this leaderboard result
 * @param league League instance
 * @param nextLeagueName Name of next league, if available
 * @param previousLeagueName Name of previous league, if available
 * @param division Division instance
 */
public class LeaderboardEntry {

    private final int id;
    /**
     * rank is boxed and may be null, unlike score, which is a primitive int.
     */
    private final Integer rank;
    private final Sport sport;
    private final int score;
    private final Period period;
    private final League league;
    /**
     * The two league names are plain strings kept apart from league. Nothing ties them to a League
     * instance, and either may be null when not available.
     */
    private final String nextLeagueName;
    private final String previousLeagueName;
    private final Division division;

    /**
     * Detailed leaderboard result data
     *
     * @param id Numeric id of leaderboard result
     * @param rank Leaderboard rank of user
     * @param sport The sport this leaderboard result is associated with
     * @param score User's score for leaderboard
     * @param period The time period of this leaderboard result
     * @param league League instance
     * @param nextLeagueName Name of next league, if available
     * @param previousLeagueName Name of previous league, if available
     * @param division Division instance
     */
    public LeaderboardEntry(int id, Integer rank, Sport sport, int score, Period period, League league, String nextLeagueName, String previousLeagueName, Division division) {
        // Values are stored as given. The subclasses rebuild an entry from these getters, so a new
        // field needs a getter and a place in their super calls.
        this.id = id;
        this.rank = rank;
        this.sport = sport;
        this.score = score;
        this.period = period;
        this.league = league;
        this.nextLeagueName = nextLeagueName;
        this.previousLeagueName = previousLeagueName;
        this.division = division;
    }

    public final Division getDivision() {
        return this.division;
    }

    public final int getId() {
        return this.id;
    }

    public final League getLeague() {
        return this.league;
    }

    public final String getNextLeagueName() {
        return this.nextLeagueName;
    }

    public final Period getPeriod() {
        return this.period;
    }

    public final String getPreviousLeagueName() {
        return this.previousLeagueName;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final int getScore() {
        return this.score;
    }

    public final Sport getSport() {
        return this.sport;
    }
}
