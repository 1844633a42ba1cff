/*
 * Pairs a division with one leaderboard entry and the entries just before and after it. The
 * constructor copies the base division's seven values through its getters, then stores the three
 * entries as given.
 */
package com.elrirel.android.models.leaderboard;

/**
 * Extended data for a {@link Division} including an entry and its previous and next entries.
 */
public final class DivisionExtended extends Division {

    private final LeaderboardEntryExtended entry;
    private final LeaderboardEntryExtended next;
    private final LeaderboardEntryExtended previous;

    /**
     * previous comes before next here, unlike the field order, so swapped arguments would swap the
     * neighbours without any error.
     */
    public DivisionExtended(Division basic, LeaderboardEntryExtended entry, LeaderboardEntryExtended previous, LeaderboardEntryExtended next) {
        // A null basic throws a NullPointerException at this line.
        super(basic.getId(), basic.getName(), basic.getLeague(), basic.getTotalSlots(), basic.getMovementEnabled(), basic.getPromotionSlots(), basic.getRelegationSlots());
        this.entry = entry;
        this.previous = previous;
        this.next = next;
    }

    public final LeaderboardEntryExtended getEntry() {
        return this.entry;
    }

    public final LeaderboardEntryExtended getNext() {
        return this.next;
    }

    public final LeaderboardEntryExtended getPrevious() {
        return this.previous;
    }
}
