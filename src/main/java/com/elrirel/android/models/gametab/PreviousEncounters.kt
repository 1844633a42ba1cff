/*
 * Head-to-head record between two sides: home wins, away wins and total meetings.
 */
package com.elrirel.android.models.gametab

data class PreviousEncounters(
    val homeWins: Int,
    val total: Int,
    val awayWins: Int
)
