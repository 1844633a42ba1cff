/*
 * Compares mixed lists of events and EventItemHeader section headers for DiffUtil. Items with ids
 * match by id, and items without ids match only as headers with equal titles. Contents are
 * compared by title for header pairs and by prize pool, name and participant count for other
 * pairs. No change payload is supplied.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.EventItemHeader;

import java.util.List;

public class EventItemDiffUtil extends DiffUtil.Callback {
    private final List<EventItem> oldList;
    private final List<EventItem> newList;

    public EventItemDiffUtil(List<EventItem> oldList, List<EventItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // When both items and both ids are non-null, the ids are compared with equals. Otherwise
        // only two headers can match, and only by equal non-null titles. Anything else counts as
        // different. For example, two headers titled "Upcoming" with null ids match, but a header
        // against an event with a null id never does.
        EventItem oldItem = oldList.get(oldItemPosition);
        EventItem newItem = newList.get(newItemPosition);
        return (oldItem != null && oldItem.id != null && newItem != null && newItem.id != null) ? oldList.get(oldItemPosition).id.equals(newList.get(newItemPosition).id ) : (oldItem instanceof EventItemHeader) && (newItem instanceof EventItemHeader) ? ( ((EventItemHeader) oldItem).title != null & ((EventItemHeader) newItem).title != null  && ((EventItemHeader) newItem).title.equals(((EventItemHeader) oldItem).title )) : false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EventItem oldItem = oldList.get(oldItemPosition);
        EventItem newItem = newList.get(newItemPosition);
        return same(oldItem, newItem);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * A null item on either side yields true. A pair of headers is unchanged only when both titles
     * are non-null and equal. Any other pair, including a header paired with a non-header, goes
     * through the event checks.
     */
    public boolean same(EventItem oldItem, EventItem newItem) {
        boolean same = true;
        if ((newItem != null) && (oldItem != null)) {
            if ((newItem instanceof EventItemHeader) && (oldItem instanceof EventItemHeader)) {
                EventItemHeader newHeader = (EventItemHeader) newItem;
                EventItemHeader oldHeader = (EventItemHeader) oldItem;
                same = (newHeader.title != null && oldHeader.title != null  && newHeader.title.equals(oldHeader.title));
            } else {
                // The prize pool counts only when present on both sides, and its getValue()
                // results are compared with !=. A name difference counts only when the old name is
                // non-null. Participants are compared with !=, so going from 8 to 16 marks the row
                // changed.
                if ((oldItem.prizePool != null && newItem.prizePool != null) && oldItem.prizePool.getValue() != newItem.prizePool.getValue()) {
                    same = false;
                }
                if (oldItem.name != null && !oldItem.name.equals(newItem.name)) {
                    same = false;
                }
                if (oldItem.participants != newItem.participants) {
                    same = false;
                }
            }
        }
        return same;
    }

}
