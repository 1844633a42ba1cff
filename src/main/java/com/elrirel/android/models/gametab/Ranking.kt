/*
 * A user's rank and score in one sport and league; @Parcelize generates the Parcel code, so every
 * property type must be parcelable too.
 */
package com.elrirel.android.models.gametab

import android.os.Parcelable
import com.elrirel.android.models.Sport
import com.elrirel.android.models.User
import com.elrirel.android.models.leaderboard.League
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ranking(
    val id: Int,
    val rank: Int,
    val score: Int,
    val sport: Sport,
    val user: User,
    val league: League,
) : Parcelable
