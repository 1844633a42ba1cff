/*
 * Holds gears whose entries are swapped as actions on them start or end; each update assigns a
 * fresh list and returns this same instance.
 */
package app.gear

import com.elrirel.android.models.gear.Gear

class GearList(
    gears: List<Gear>,
) {
    var gears: List<Gear> = gears
        private set

    /**
     * Stores a copy with the new state instead of changing the passed gear; a gear not in the list
     * gives index -1, and the assignment then throws.
     */
    fun withGearState(gear: Gear, state: Gear.ActionState): GearList {
        val updatedGears = gears.toMutableList()
        val copy = gear.copy()
        copy.actionInProgress = state
        updatedGears[updatedGears.indexOf(gear)] = copy
        gears = updatedGears
        return this
    }

    /**
     * A null replacement only resets oldGear's entry to Idle.
     */
    fun replaceGear(oldGear: Gear, gear: Gear?): GearList {
        val updatedGears = gears.toMutableList()
        return if (gear != null) {
            gear.actionInProgress = Gear.ActionState.Idle
            updatedGears[updatedGears.indexOf(oldGear)] = gear
            gears = updatedGears
            this
        } else {
            withGearState(oldGear, Gear.ActionState.Idle)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GearList) return false
        return gears == other.gears
    }

    override fun hashCode(): Int = gears.hashCode()

    override fun toString(): String = "Gears(gears=$gears)"
}
