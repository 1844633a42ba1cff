/*
 * Orders quests by the declaration order (ordinal) of their type enum.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import com.elrirel.android.models.gear.quest.Quest

class QuestTypeComparator : Comparator<Quest> {
    override fun compare(o1: Quest, o2: Quest): Int = compareValues(o1.type.ordinal, o2.type.ordinal)
}
