package com.obsalor.android.ui.gametab.views

import com.elrirel.android.enums.Side

/**
 * Told by VoteView when a side is picked for the bound vote, and how visible the gear info is
 * (1 at rest, 0 once a side is chosen or dragged open).
 */
interface VoteListener {
    fun voteSelected(voteId: Long, side: Side)

    fun gearAlphaChanged(alpha: Float)
}
