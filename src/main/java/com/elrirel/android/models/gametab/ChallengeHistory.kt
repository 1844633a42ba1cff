/*
 * Wraps one integer id whose default lets it be built without arguments.
 */
package com.elrirel.android.models.gametab

data class ChallengeHistory(val id: Int = 1337)
