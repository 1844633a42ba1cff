/*
 * Bundles sport extras, vote counters, the user's gear list and wallet into one value.
 */
package com.elrirel.android.models.gametab

import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.shop.Wallet

data class GameTabData(
    val sportExtras: List<SportExtras>,
    val votesCounters: List<VotesCounters>,
    val userGears: List<Gear>,
    val userWallet: Wallet
)
