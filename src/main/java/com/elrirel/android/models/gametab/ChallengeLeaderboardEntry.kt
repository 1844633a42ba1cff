/*
 * One leaderboard row; rank, images and reward may be null, but score and vote count may not.
 */
package com.elrirel.android.models.gametab

data class ChallengeLeaderboardEntry(
    val id: Int,
    val rank: Int?,
    val score: Int,
    val name: String,
    val image: String?,
    val badgeImage: String?,
    val numberOfVotes: Int,
    val reward: Reward? = null
)
