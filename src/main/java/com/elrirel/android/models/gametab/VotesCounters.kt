/*
 * Counts a sport's total, correct and incorrect votes; only the total is mutable.
 */
package com.elrirel.android.models.gametab

import com.elrirel.android.models.Sport

data class VotesCounters(
    val sport: Sport,
    var totalVotes: Int,
    val correctVotes: Int,
    val incorrectVotes: Int
)
