/*
 * Wraps a list of challenges as a single value object.
 */
package com.elrirel.android.models.gametab

data class ChallengeList(val challenges: List<Challenge>)
