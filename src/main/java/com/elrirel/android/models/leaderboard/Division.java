package com.elrirel.android.models.leaderboard;

/**
 * Specific leaderboard division identified by its numeric id and display name
 *
 * @param id Numeric division id
 * @param name Display name for division
 * @param league League instance
 * @param totalSlots Number of total slots in division
 * @param movementEnabled If the division supports movements (promotions/relegations)
 * @param promotionSlots Number of division slots that are promoted
 * @param relegationSlots Number of division slots that are relegated
 */
public class Division {

    /**
     * Only id is a primitive. totalSlots, movementEnabled and the two slot counts are boxed and
     * may be null, so unboxing them without a check can throw.
     */
    private final int id;
    private final String name;
    private final League league;
    private final Integer totalSlots;
    private final Boolean movementEnabled;
    private final Integer promotionSlots;
    private final Integer relegationSlots;

    /**
     * Specific leaderboard division identified by its numeric id and display name
     *
     * @param id Numeric division id
     * @param name Display name for division
     * @param league League instance
     * @param totalSlots Number of total slots in division
     * @param movementEnabled If the division supports movements (promotions/relegations)
     * @param promotionSlots Number of division slots that are promoted
     * @param relegationSlots Number of division slots that are relegated
     */
    public Division(int id, String name, League league, Integer totalSlots, Boolean movementEnabled, Integer promotionSlots, Integer relegationSlots) {
        // Values are stored as given, with no range or consistency check between the slot counts
        // and totalSlots.
        this.id = id;
        this.name = name;
        this.league = league;
        this.totalSlots = totalSlots;
        this.movementEnabled = movementEnabled;
        this.promotionSlots = promotionSlots;
        this.relegationSlots = relegationSlots;
    }

    public final int getId() {
        return this.id;
    }

    public final League getLeague() {
        return this.league;
    }

    /**
     * Returns the boxed value, which may be null, so compare with Boolean.TRUE rather than
     * unboxing.
     */
    public final Boolean getMovementEnabled() {
        return this.movementEnabled;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPromotionSlots() {
        return this.promotionSlots;
    }

    public final Integer getRelegationSlots() {
        return this.relegationSlots;
    }

    public final Integer getTotalSlots() {
        return this.totalSlots;
    }
}
