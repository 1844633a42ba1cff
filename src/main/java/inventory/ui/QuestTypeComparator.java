/*
 * Orders quests ascending by the declaration order of their type enum; both arguments must be
 * Quest instances or the casts throw ClassCastException.
 */
package inventory.ui;

import com.elrirel.android.models.gear.quest.Quest;

import java.util.Comparator;

public final class QuestTypeComparator<T>
    implements Comparator<T>
{
    @Override
    public final int compare(T o1, T o2)
    {
        Quest q1 = (Quest)o1;
        Quest q2 = (Quest)o2;

        return kotlin.comparisons.ComparisonsKt.compareValues(
                q1.getType().ordinal(),
                q2.getType().ordinal()
        );
    }
}
