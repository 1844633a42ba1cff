/*
 * Holds a header title and optional subtitle; the companion factories fill both from string
 * resources resolved through the supplied Context.
 */
package com.elrirel.android.models.gametab

import android.content.Context
import com.elrirel.android.R

data class ChallengeHeader(
    val title: String,
    val sub: String? = null
) {
    companion object {
        fun createChallenges(ctx: Context) = ChallengeHeader(ctx.getString(R.string.challenge_title_challenge), ctx.getString(R.string.challenge_title_challenge_sub))
        fun createSeasons(ctx: Context) = ChallengeHeader(ctx.getString(R.string.challenge_title_seasons_your), ctx.getString(R.string.challenge_title_seasons_your_sub))
        /**
         * Only this factory passes no subtitle, so sub stays at its null default.
         */
        fun createFriends(ctx: Context) = ChallengeHeader(ctx.getString(R.string.challenge_title_seasons_friends))
    }
}
