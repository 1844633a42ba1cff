/*
 * Data class holding only an id, defaulting to 0 when omitted.
 */
package com.elrirel.android.models.gametab

data class ChallengeEmpty(
    val id: Int = 0
)
