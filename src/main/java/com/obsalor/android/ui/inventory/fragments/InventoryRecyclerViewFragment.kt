package com.obsalor.android.ui.inventory.fragments

import app.base2.BaseScreenFragment
import matchscreen.MatchFragment

/**
 * Base of the inventory screens that list their items in a recycler view. A GearDetailsDialog shown
 * as their child asks them through openGear to open the match a gear is placed in.
 */
abstract class InventoryRecyclerViewFragment : BaseScreenFragment() {

    fun openGear(matchUuid: String) {
        findParentTab()?.showFragment(MatchFragment.FACTORY.newInstanceByUuid(matchUuid))
    }
}
