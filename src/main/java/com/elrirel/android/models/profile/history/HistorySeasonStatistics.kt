/*
 * Holds one season's history totals: health kits used, votes, best points, longest streak and gear
 * use counts.
 */
package com.elrirel.android.models.profile.history

data class HistorySeasonStatistics(
        val healthKitsUsed: Int,
        val totalVotes: Int,
        val highestPoints: Int,
        val longestStreak: Int,
        val correctVotes: Int,
        val usedGears: Int,
        val usedGearsCorrectly: Int
)
