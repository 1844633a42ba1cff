/*
 * Bundles several leaderboard rows into one group, in list order.
 */
package com.elrirel.android.models.gametab

data class ChallengeLeaderboardGroupedEntry(
    val entries: List<ChallengeLeaderboardEntry>
)
