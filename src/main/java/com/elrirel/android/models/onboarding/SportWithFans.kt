/*
 * Pairs a GameInfo sport with an optional follower count and a mutable selection flag that
 * isSelected reads back.
 */
package com.elrirel.android.models.onboarding

import android.os.Parcelable
import com.elrirel.android.enums.GameInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportWithFans(
    val sport: GameInfo,
    val numFollowers: Int? = null,
    var selected: Boolean
) : Parcelable {
    fun isSelected(): Boolean = selected
}
