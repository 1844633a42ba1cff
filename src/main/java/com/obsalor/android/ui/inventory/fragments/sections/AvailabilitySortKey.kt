/*
 * Sort key that inverts availability, so available gears (false) sort before unavailable ones
 * (true).
 */
package com.obsalor.android.ui.inventory.fragments.sections

import com.elrirel.android.models.gear.Gear

internal object AvailabilitySortKey : ((Gear) -> Comparable<*>) {
    override fun invoke(gear: Gear): Comparable<*> {
        return !gear.mold.available
    }
}
