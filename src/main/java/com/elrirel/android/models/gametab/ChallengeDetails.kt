/*
 * Groups a Challenge with its match and participant counts and leaderboard entries.
 */
package com.elrirel.android.models.gametab

data class ChallengeDetails(
    val basic: Challenge,
    val numMatches: Int,
    val numParticipants: Int,
    val leaderboardTop: List<ChallengeLeaderboardEntry>,
    val friends: List<ChallengeLeaderboardEntry>,
    val friendCount: Int
)
