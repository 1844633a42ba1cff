/*
 * Gear predicate that answers false for every gear, used as GearAdapter's isItemActivated.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import com.elrirel.android.models.gear.Gear

internal object AlwaysFalseGearPredicate : ((Gear) -> Boolean) {
    override fun invoke(gear: Gear): Boolean {
        return false
    }
}
