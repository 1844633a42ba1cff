/*
 * Secondary sort key, the gear's mold id, which orders gears of equal availability.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import com.elrirel.android.models.gear.Gear

internal object MoldIdSortKey : ((Gear) -> Comparable<*>) {
    override fun invoke(gear: Gear): Comparable<*> {
        return gear.mold.id
    }
}
