/*
 * Groups available and participating challenges, two season lists, and a flag saying whether
 * challenge history exists.
 */
package com.elrirel.android.models.gametab

data class ChallengesWrapper(
    val availableChallenges: List<Challenge>,
    val participatingChallenges: List<Challenge>,
    val hasChallengeHistory: Boolean,
    val seasons: List<SportExtras>,
    val availableSeasons: List<SportExtras>
)
