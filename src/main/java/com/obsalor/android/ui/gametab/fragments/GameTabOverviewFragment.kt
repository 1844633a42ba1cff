package com.obsalor.android.ui.gametab.fragments

import app.base2.BaseScreenFragment
import matchscreen.MatchFragment

/**
 * Base of the game tab's overview screens. A GearDetailsDialog shown as their child asks them
 * through openGear to open the match a gear is placed in.
 */
abstract class GameTabOverviewFragment : BaseScreenFragment() {

    fun openGear(matchUuid: String) {
        findParentTab()?.showFragment(MatchFragment.FACTORY.newInstanceByUuid(matchUuid))
    }
}
