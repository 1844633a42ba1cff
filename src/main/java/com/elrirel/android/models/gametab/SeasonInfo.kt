/*
 * Pairs a season's end time with the number of correct votes.
 */
package com.elrirel.android.models.gametab

import java.util.Calendar

data class SeasonInfo(
    val seasonEnds: Calendar,
    val correctVotes: Int
)
